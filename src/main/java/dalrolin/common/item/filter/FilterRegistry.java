/*
 * Builds the blueprint editor's palette once: a tree of folders holding node kinds. A folder keeps
 * its children in insertion order, keyed by tooltip name. The palette therefore lists them in the
 * order init adds them, and a second child with the same name replaces the first in place. Entries
 * make a fresh node from their factory every time they are built or rendered. getRootFolder
 * returns null until init has run.
 */
package dalrolin.common.item.filter;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

/**
 * The palette of the blueprint editor: folders of the node kinds in DrawableFilter.
 */
public class FilterRegistry
{
	private static Folder root;

	public static void init()
	{
		// Makes repeated init calls harmless, so the tree is built only once.
		if(root != null)
			return;
		root = new Folder("Nodes", null);
		// add returns its argument with its own type, so a new folder can be stored and filled
		// right away.
		Folder items = root.add(new Folder("Items", root));
		items.add(new Entry("Item", DrawableFilter.ItemFilter::new));
		items.add(new Entry("ItemStack", DrawableFilter.ItemStackFilter::new));
		Folder logic = root.add(new Folder("Logic", root));
		logic.add(new Entry("OR", DrawableFilter.LogicOR::new));
		logic.add(new Entry("AND", DrawableFilter.LogicAND::new));
		logic.add(new Entry("NOT", DrawableFilter.LogicNOT::new));
		logic.add(new Entry("NAND", DrawableFilter.LogicNAND::new));
		logic.add(new Entry("NOR", DrawableFilter.LogicNOR::new));
		logic.add(new Entry("XOR", DrawableFilter.LogicXOR::new));
		logic.add(new Entry("XNOR", DrawableFilter.LogicXNOR::new));
		logic.add(new Entry("Boolean", DrawableFilter.BooleanConstandValue::new));
		Folder math = root.add(new Folder("Math", root));
		math.add(new Entry("Load variable", DrawableFilter.MathVarLoad::new));
		math.add(new Entry("Save variable", DrawableFilter.MathVarSave::new));
		math.add(new Entry("View variable", DrawableFilter.MathVarView::new));
		math.add(new Entry("Operation", DrawableFilter.MathOperations::new));
		math.add(new Entry("Number", DrawableFilter.MathConstandValue::new));
		math.add(new Entry("Compare", DrawableFilter.DrawableComparator::new));
	}

	public static Folder getRootFolder()
	{
		return root;
	}

	/**
	 * In both implementations isFolder and isEntry are exact opposites.
	 */
	public static interface IListEntry
	{
		void render(int mx, int my, int x, int y);

		String getTooltip();

		boolean isFolder();

		boolean isEntry();

		DrawableFilter build();
	}

	public static class Folder implements IListEntry
	{
		private final String name;
		/**
		 * Null only for the root, which has no folder above it.
		 */
		private final Folder parent;
		private final Map<String, IListEntry> childs = new LinkedHashMap<>();

		public Folder(String name, Folder parent)
		{
			this.name = name;
			this.parent = parent;
		}

		<T extends IListEntry> T add(T e)
		{
			// Keyed by tooltip, so the name doubles as the child's identity within its folder.
			childs.put(e.getTooltip(), e);
			return e;
		}

		public Collection<Map.Entry<String, IListEntry>> getChilds()
		{
			return childs.entrySet();
		}

		public Folder getParent()
		{
			return parent;
		}

		@Override
		public void render(int mx, int my, int x, int y)
		{
			// A folder's icon is the first two characters of its name, so folder names need at
			// least two characters.
			Minecraft.func_71410_x().field_71466_p.func_78276_b(name.substring(0, 2), x + 3, y + 5, 0xFFFFFFFF);
		}

		@Override
		public String getTooltip()
		{
			return name;
		}

		@Override
		public boolean isFolder()
		{
			return true;
		}

		@Override
		public boolean isEntry()
		{
			return false;
		}

		@Override
		public DrawableFilter build()
		{
			// Folders make no node; callers tell them apart with isEntry.
			return null;
		}
	}

	/** One node kind; it shows a fresh node of its kind as its icon. */
	public static class Entry implements IListEntry
	{
		private final String name;
		private final Supplier<DrawableFilter> factory;

		public Entry(String name, Supplier<DrawableFilter> factory)
		{
			this.name = name;
			this.factory = factory;
		}

		@Override
		public void render(int mx, int my, int x, int y)
		{
			// Draws a new node every frame, moved to the cell's position, as the icon.
			DrawableFilter f = build();
			f.setX(x);
			f.setY(y);
			f.draw(mx, my, 0F, false);
		}

		@Override
		public String getTooltip()
		{
			return name;
		}

		@Override
		public boolean isFolder()
		{
			return false;
		}

		@Override
		public boolean isEntry()
		{
			return true;
		}

		@Override
		public DrawableFilter build()
		{
			return factory.get();
		}
	}
}
