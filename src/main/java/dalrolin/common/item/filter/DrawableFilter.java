/*
 * Defines the node types of a visual filter editor, where each node is a box at an x/y position
 * that is drawn with the game's font or item renderer, edited by mouse clicks or typed keys, and
 * saved to NBT compounds. Each node describes its connection slots through getInputCount,
 * getOutputCount and getSlotColor, and build turns the node plus the filters already built from
 * its inputs into a runtime filter, mostly from HelperItemFilter. Serialization always calls super
 * first, so the inherited state and the position come before each node's own keys in the same
 * compound. Gates that take a variable number of inputs remove null entries with removeNull before
 * building.
 */
package dalrolin.common.item.filter;

import dalrolin.common.gui.GuiFilterBlueprint;
import dalrolin.depend.api.helper.HelperComponent;
import dalrolin.depend.api.helper.HelperItemFilter;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

/**
 * Base for every editor node: it adds a persisted screen position plus rendering and input hooks,
 * and the hook defaults do nothing.
 */
public abstract class DrawableFilter extends BlueprintFilter
{
	
	/**
	 * Slot colours returned by getSlotColor, one per kind of value a connection carries, so that
	 * each node can colour each slot separately.
	 */
	public static final int	BOOLEAN_CONNECTION = 0xFFFF7575, INTEGER_CONNECTION = 0xFFDEB113, ITEMSTACK_CONNECTION = 0xFF299F15;
	/**
	 * Top-left corner of the node in editor coordinates; each draw method renders from this point,
	 * and serializeNBT saves it together with y.
	 */
	private int x;
	private int y;
	
	public int getX()
	{
		return x;
	}
	
	public int getY()
	{
		return y;
	}
	
	public void setX(int x)
	{
		this.x = x;
	}
	
	public void setY(int y)
	{
		this.y = y;
	}
	
	public abstract int getHeight();
	
	public abstract int getWidth();
	
	/**
	 * hovered is supplied by the caller; most nodes use it only to choose a text colour.
	 */
	public abstract void draw(int mx, int my, float partialTicks, boolean hovered);
	
	public void drawOverlay(int mx, int my, float partialTicks)
	{
		
	}
	
	/**
	 * The default ignores the key and returns false; the text-entry nodes below override it and
	 * return true for every key, whether or not they used it.
	 */
	public boolean keyTyped(char typedChar, int keyCode) throws IOException
	{
		return false;
	}

	public void onMouseClick(int mx, int my, int state)
	{
		
	}
	
	/**
	 * The inherited keys are written first, then x and y; subclasses add to the same compound, so
	 * their own key names must not reuse x or y.
	 */
	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = super.serializeNBT();
		nbt.func_74768_a("x", getX());
		nbt.func_74768_a("y", getY());
		return nbt;
	}
	
	/**
	 * Mirrors serializeNBT in the same order: first the inherited state, then the position.
	 */
	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		super.deserializeNBT(nbt);
		setX(nbt.func_74762_e("x"));
		setY(nbt.func_74762_e("y"));
	}
	
	/**
	 * Value holder for one endpoint of a connection: its colour, the id of the owning filter and
	 * the slot index on that filter, read back only through getters.
	 */
	public static class ConnectionSlot
	{
		private final boolean input = true;
		private final int color;
		final int filterID;
		final int slotPos;
		
		public ConnectionSlot(int color, int filterID, int slotPos)
		{
			this.color = color;
			this.filterID = filterID;
			this.slotPos = slotPos;
		}
		
		public boolean isInput()
		{
			return input;
		}
		
		public int getColor() 
		{
			return color;
		}
		
		public int getFilter()
		{
			return filterID;
		}
		
		public int getSlotPos()
		{
			return slotPos;
		}
	}
	
	/**
	 * Terminal node with one boolean input and no outputs; its built result is whatever filter is
	 * wired into that input.
	 */
	public static class RootFilter extends DrawableFilter
	{
		/**
		 * Tri-state value shown by draw; this class does not save it, because RootFilter does not
		 * override serializeNBT.
		 */
		public Boolean acceptedState = null;
		
		public RootFilter()
		{
		}

		
		/**
		 * Places the root directly; the no-argument constructor leaves x and y at 0 until they are
		 * set or loaded.
		 */
		public RootFilter(int x, int y) 
		{
			setX(x);
			setY(y);
		}
		@Override
		public int getInputCount()
		{
			return 1;
		}
		
		@Override
		public int getOutputCount()
		{
			return 0;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			if(input && localPos == 0)
			{
				return BOOLEAN_CONNECTION;
			}
			else
			{
				return 0;
			}
		}
		
		@Override
		public int getHeight()
		{
			return 18;
		}
		
		@Override
		public int getWidth()
		{
			return 18;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			// Symbol id by state: null gives 21, true gives 19 and false gives 18.
			int id = acceptedState == null ? 21 : acceptedState ? 19 : 18;
			HelperComponent.renderSymbol(getX(), getY(), id);
		}
		
		/**
		 * Passes the first input through unchanged, so the root adds no filtering of its own; with
		 * an empty inputs array it returns null.
		 */
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			if(inputs.length > 0)
			{
				return inputs[0];
			}
			return null;
		}
	}
	
	/**
	 * Source node that matches by item type only; the count and other data of the stack it was
	 * given are dropped.
	 */
	public static class ItemFilter extends DrawableFilter
	{
		/**
		 * Null until an item is clicked in or loaded; serializeNBT writes no item key while it is
		 * null.
		 */
		private Item item; 
		
		@Override
		public int getInputCount()
		{
			return 0;
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			HelperComponent.renderItemStackNormal(new ItemStack(item), getX(), getY());
		}
		
		@Override
		public void drawOverlay(int mx, int my, float partialTicks)
		{
			HelperComponent.renderItemText(new ItemStack(item), getX(), getY(), mx, my, Minecraft.func_71410_x().field_71462_r);
		}
		
		@Override
		public void onMouseClick(int mx, int my, int state)
		{
			// Only a non-empty held stack replaces the item, so clicking with an empty cursor
			// keeps the current one; the held stack is then cleared through removeMouseItem.
			if(!GuiFilterBlueprint.getMouseItem().func_190926_b())
			{
				item = GuiFilterBlueprint.getMouseItem().func_77973_b();
				GuiFilterBlueprint.removeMouseItem();
			}
			
			super.onMouseClick(mx, my, state);
		}
		
		@Override
		public int getHeight()
		{
			return 18;
		}
		
		@Override
		public int getWidth()
		{
			return 18;
		}
		
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			
			// Rebuilds the registry name that serializeNBT wrote and looks the item up by it in
			// the item registry.
			ResourceLocation res = new ResourceLocation(nbt.func_74779_i("item"));
			item = Item.field_150901_e.func_82594_a(res);
		}
		
		
		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			if(item != null)
			{
				nbt.func_74778_a("item", item.getRegistryName().toString());
			}
			return nbt;
		}
		
		/**
		 * Source node: inputs are ignored, and the current item is handed to the helper filter.
		 */
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			return new HelperItemFilter.ItemFilter(item);
		}
	}
	
	
	/**
	 * Source node that keeps the whole held stack rather than just its item, and starts from the
	 * empty stack instead of null.
	 */
	public static class ItemStackFilter extends DrawableFilter
	{
		private ItemStack stack = ItemStack.field_190927_a; 
		
		@Override
		public int getInputCount()
		{
			return 0;
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			HelperComponent.renderItemStackNormal(stack, getX(), getY());
		}
		
		@Override
		public void drawOverlay(int mx, int my, float partialTicks)
		{
			HelperComponent.renderItemText(stack, getX(), getY(), mx, my, Minecraft.func_71410_x().field_71462_r);
		}
		
		@Override
		public void onMouseClick(int mx, int my, int state)
		{
			if(!GuiFilterBlueprint.getMouseItem().func_190926_b())
			{
				stack = GuiFilterBlueprint.getMouseItem();
				GuiFilterBlueprint.removeMouseItem();
			}
			
			super.onMouseClick(mx, my, state);
		}
		
		@Override
		public int getHeight()
		{
			return 18;
		}
		
		@Override
		public int getWidth()
		{
			return 18;
		}
		
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			
			// The key is written only for non-empty stacks, so when it is absent the default empty
			// stack stays; a node saved empty loads back empty.
			if(nbt.func_74764_b("itemstack"))
			{
				stack = new ItemStack(nbt.func_74775_l("itemstack"));
			}
		}
		
		
		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			if(!stack.func_190926_b())
			{
				nbt.func_74782_a("itemstack", stack.serializeNBT());
			}
			
			return nbt;
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			return new HelperItemFilter.ItemStackFilter(stack);
		}
	}
	
	/**
	 * Boolean OR over a variable number of inputs.
	 */
	public static class LogicOR extends DrawableFilter
	{
		@Override
		public int getInputCount()
		{
			// The slot count is one more than the size of the inherited input collection, with a
			// minimum of two: size 0 or 1 gives 2, and size 3 gives 4.
			return Math.max(2, super.input.size()+1);
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 20;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			font.func_78279_b("OR", getX(), getY(), getWidth(), 0xFFFFFFFF);
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{	
			// Null entries in inputs are dropped before the gate is built, so inputs [a, null, b]
			// become [a, b].
			return new HelperItemFilter.OrGateFilter<>(removeNull(inputs));
		}
	}
	
	/**
	 * Boolean AND over a variable number of inputs, with the same slot growth and null removal as
	 * LogicOR.
	 */
	public static class LogicAND extends DrawableFilter
	{
		@Override
		public int getInputCount()
		{
			return Math.max(2, super.input.size()+1);
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 20;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			font.func_78279_b("AND", getX(), getY(), getWidth(), 0xFFFFFFFF);
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{	
			return new HelperItemFilter.AndGateFilter<>(removeNull(inputs));
		}
	}
	
	/**
	 * Single-input inverter; it reads inputs[0] directly instead of going through removeNull.
	 */
	public static class LogicNOT extends DrawableFilter
	{
		@Override
		public int getInputCount()
		{
			return 1;
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 20;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			font.func_78279_b("NOT", getX(), getY(), getWidth(), 0xFFFFFFFF);
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{	
			return new HelperItemFilter.NotGateFilter<>(inputs[0]);
		}
	}
	
	/**
	 * Built as NOT wrapped around AND of the non-null inputs; its width is 24, against 20 for most
	 * of the other gates.
	 */
	public static class LogicNAND extends DrawableFilter
	{
		@Override
		public int getInputCount()
		{
			return Math.max(2, super.input.size()+1);
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 24;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			font.func_78279_b("NAND", getX(), getY(), getWidth(), 0xFFFFFFFF);
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{	
			return new HelperItemFilter.NotGateFilter<>(new HelperItemFilter.AndGateFilter(removeNull(inputs)));
		}
	}
	
	/**
	 * Built as NOT wrapped around OR of the non-null inputs.
	 */
	public static class LogicNOR extends DrawableFilter
	{
		@Override
		public int getInputCount()
		{
			return Math.max(2, super.input.size()+1);
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 20;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			font.func_78279_b("NOR", getX(), getY(), getWidth(), 0xFFFFFFFF);
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{	
			return new HelperItemFilter.NotGateFilter<>(new HelperItemFilter.OrGateFilter(removeNull(inputs)));
		}
	}
	
	/**
	 * XOR over the non-null inputs, with the same slot growth as the other variable-input gates.
	 */
	public static class LogicXOR extends DrawableFilter
	{
		@Override
		public int getInputCount()
		{
			return Math.max(2, super.input.size()+1);
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 20;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			font.func_78279_b("XOR", getX(), getY(), getWidth(), 0xFFFFFFFF);
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{	
			return new HelperItemFilter.XorGateFilter<>(removeNull(inputs));
		}
	}
	
	/**
	 * Built as NOT wrapped around XOR of the non-null inputs, with the wider 24 width shared with
	 * NAND.
	 */
	public static class LogicXNOR extends DrawableFilter
	{
		@Override
		public int getInputCount()
		{
			return Math.max(2, super.input.size()+1);
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 24;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			font.func_78279_b("XNOR", getX(), getY(), getWidth(), 0xFFFFFFFF);
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{	
			return new HelperItemFilter.NotGateFilter<>(new HelperItemFilter.XorGateFilter(removeNull(inputs)));
		}
	}
	
	/**
	 * Integer source that reads a named variable; the name is edited by typing while the node
	 * receives keys.
	 */
	public static class MathVarLoad extends DrawableFilter
	{
		/**
		 * Default name until it is edited; it is saved under varName and also sets the node's
		 * width.
		 */
		private String name = "noname";
		
		@Override
		public int getInputCount()
		{
			return 0;
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return INTEGER_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 20;
		}
		
		@Override
		public int getWidth()
		{
			// Never narrower than 25, and grows with the measured width of the name.
			return Math.max(25, Minecraft.func_71410_x().field_71466_p.func_78256_a(name));
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			Minecraft.func_71410_x().field_71466_p.func_78276_b("Load:", getX(), getY(), 0xFFFFFFFF);
			int col = 0xFF1B1B1B;
			// Only the name line changes colour on hover; the Load: label stays white.
			if(hovered)
			{
				col = 0xFF11AA11;
			}
			Minecraft.func_71410_x().field_71466_p.func_78276_b(name, getX(), getY()+10, col);
		}
		
		@Override
		public boolean keyTyped(char typedChar, int keyCode) throws IOException
		{
			// Characters at or above space are appended, and character 8 removes the last one, so
			// "ab" followed by it gives "a"; other control characters are ignored, yet every key
			// still reports true.
			if(typedChar >= ' ')
			{
				name += typedChar;
			}else if(typedChar == 8 && name.length()>0)
			{
				name = name.substring(0, name.length()-1);
			}
			return true;
		}
		
		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			nbt.func_74778_a("varName", name);
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			name = nbt.func_74779_i("varName");
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			return new HelperItemFilter.VarLoad<>(name);
		}
	}
	
	/**
	 * Variable sink with two inputs: per getSlotColor, slot 0 is boolean and slot 1 is integer.
	 */
	public static class MathVarSave extends DrawableFilter
	{
		private String name = "noname";
		
		@Override
		public int getInputCount()
		{
			return 2;
		}
		
		@Override
		public int getOutputCount()
		{
			return 0;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return localPos == 0 ? BOOLEAN_CONNECTION : INTEGER_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 20;
		}
		
		@Override
		public int getWidth()
		{
			return Math.max(25, Minecraft.func_71410_x().field_71466_p.func_78256_a(name));
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			Minecraft.func_71410_x().field_71466_p.func_78276_b("Save:", getX(), getY(), 0xFFFFFFFF);
			int col = 0xFF1B1B1B;
			if(hovered)
			{
				col = 0xFF11AA11;
			}
			Minecraft.func_71410_x().field_71466_p.func_78276_b(name, getX(), getY()+10, col);
		}
		
		@Override
		public boolean keyTyped(char typedChar, int keyCode) throws IOException
		{
			// Same editing rules as MathVarLoad: characters at or above space are appended, and
			// character 8 deletes the last character when the name is not empty.
			if(typedChar >= ' ')
			{
				name += typedChar;
			}else if(typedChar == 8 && name.length()>0)
			{
				name = name.substring(0, name.length()-1);
			}
			return true;
		}
		
		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			nbt.func_74778_a("varName", name);
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			name = nbt.func_74779_i("varName");
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// Arguments are passed as the integer input, then the boolean input, then the name, so
			// inputs[1] comes before inputs[0].
			return new HelperItemFilter.VarSave<>(inputs[1], inputs[0], name);
		}
	}
	
	/**
	 * Sink that displays the last integer its input produced.
	 */
	public static class MathVarView extends DrawableFilter
	{
		
		/**
		 * Written by the built filter on each evaluation and read by draw and getWidth; while it
		 * is null it shows as the text null, because var+"" converts a null Integer that way.
		 */
		Integer var = null;
		
		@Override
		public int getInputCount()
		{
			return 1;
		}
		
		@Override
		public int getOutputCount()
		{
			return 0;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return INTEGER_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 20;
		}
		
		@Override
		public int getWidth()
		{
			return Math.max(25, Minecraft.func_71410_x().field_71466_p.func_78256_a(var+""));
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			Minecraft.func_71410_x().field_71466_p.func_78276_b("View:", getX(), getY(), 0xFFFFFFFF);
			Minecraft.func_71410_x().field_71466_p.func_78276_b(var+"", getX(), getY()+10, 0xFFFFFFFF);
		}
				
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// The returned filter evaluates input 0 on each stack, casts the result to Integer,
			// stores it in this node's var and itself returns null; it saves an empty compound and
			// ignores the before and after filtering hooks.
			return new MetaFilter<ItemStack, Object>()
			{
				@Override
				public Object apply(ItemStack t)
				{
					var = (Integer) inputs[0].apply(t);
					return null;
				}
				
				@Override
				public void deserializeNBT(NBTTagCompound nbt){}
				@Override
				public NBTTagCompound serializeNBT(){return new NBTTagCompound();}
				
				@Override
				public void beforeFiltering(NBTTagCompound nbt) {}
				@Override
				public void afterFiltering(NBTTagCompound nbt) {}
			};
		}
	}
	
	/**
	 * Combines two integer inputs with an operator that is chosen by clicking.
	 */
	public static class MathOperations extends DrawableFilter
	{
		
		/**
		 * Index into operations, saved as an int under mode.
		 */
		int mode = 0;
		private final char[] operations = new char[] {'+', '-', '*', '/'};
		
		@Override
		public int getInputCount()
		{
			return 2;
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return INTEGER_CONNECTION;
		}

		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt =  super.serializeNBT();
			nbt.func_74768_a("mode", mode);
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			mode = nbt.func_74762_e("mode");
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 20;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			// Reduces mode into the table range before indexing, so a loaded value of 5 becomes 1
			// and is drawn as " A-B ".
			mode = mode % operations.length;
			
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			font.func_78276_b(" A"+ operations[mode] +"B ", getX()-2, getY(), hovered ? 0xFF00B700 : 0xFF000000);
		}

		@Override
		public void onMouseClick(int mx, int my, int state)
		{
			// Each click moves to the next operator in the table, wrapping to the start.
			mode = (mode + 1) % operations.length;
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// The helper receives the two inputs in slot order, A then B, together with the mode
			// index.
			return new HelperItemFilter.MathOperation(inputs[0], inputs[1], mode);
		}
	}
	
	/**
	 * Integer source that holds its number as editable text and parses it only when built.
	 */
	public static class MathConstandValue extends DrawableFilter
	{
		/**
		 * Starts as "0", so typed digits are appended after it: typing 5 gives "05", which builds
		 * as 5.
		 */
		private String value = "0";
		
		@Override
		public int getInputCount()
		{
			return 0;
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return INTEGER_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 20;
		}
		
		@Override
		public int getWidth()
		{
			return Math.max(30, Minecraft.func_71410_x().field_71466_p.func_78256_a(value));
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			Minecraft.func_71410_x().field_71466_p.func_78276_b("Value:", getX(), getY(), 0xFFFFFFFF);
			int col = 0xFF1B1B1B;
			// The highlight comes from this node's own box test, which reaches 3 pixels beyond
			// each edge, rather than from the hovered flag.
			if(HelperComponent.isInBox(mx, my, getX()-3, getY()-3, getX()+getWidth()+3, getY()+getHeight()+3))
			{
				col = 0xFF11AA11;
			}
			Minecraft.func_71410_x().field_71466_p.func_78276_b(value, getX(), getY()+10, col);
		}
		
		@Override
		public boolean keyTyped(char typedChar, int keyCode) throws IOException
		{
			// Digits are appended, a minus sign is accepted only when the text is empty, and
			// character 8 deletes; for example, deleting the starting "0", then typing minus, 4
			// and 2 gives "-42".
			if(typedChar >= '0' && typedChar <= '9')
			{
				value += typedChar;
			}
			else if(value.length()==0 && typedChar == '-')
			{
				value = "-";
			}
			else if(typedChar == 8 && value.length()>0)
			{
				value = value.substring(0, value.length()-1);
			}
			return true;
		}
		
		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			nbt.func_74778_a("value", value);
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			value = nbt.func_74779_i("value");
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// Integer.valueOf parses the text at build time, so "-42" becomes -42.
			return new HelperItemFilter.VarConst<>(Integer.valueOf(value));
		}
	}
	
	/**
	 * Boolean source that starts as true and is toggled by clicking.
	 */
	public static class BooleanConstandValue extends DrawableFilter
	{
		private boolean state = true;
		
		@Override
		public int getInputCount()
		{
			return 0;
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			return BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 24;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			// state+"" draws the text true or false.
			font.func_78276_b(state + "", getX(), getY(), hovered ? 0xFF00B700 : 0xFF000000);
		}

		@Override
		public void onMouseClick(int mx, int my, int state)
		{
			// The int parameter named state hides the field, so the field has to be reached
			// through this.
			this.state = !this.state;
			super.onMouseClick(mx, my, state);
		}
		
		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			nbt.func_74757_a("state", state);
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			state = nbt.func_74767_n("state");
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			return new HelperItemFilter.GateConst<>(state);
		}
	}
	
	/**
	 * Compares two integer inputs and outputs a boolean; each click switches between the strict
	 * and the or-equal comparison.
	 */
	public static class DrawableComparator extends DrawableFilter
	{
		boolean orEqual = false;
		
		@Override
		public int getInputCount()
		{
			return 2;
		}
		
		@Override
		public int getOutputCount()
		{
			return 1;
		}
		
		@Override
		public int getSlotColor(int localPos, boolean input)
		{
			// Every input is integer-coloured and the output is boolean-coloured, whatever
			// localPos is.
			return input ? INTEGER_CONNECTION : BOOLEAN_CONNECTION;
		}
		
		@Override
		public int getHeight()
		{
			return 10;
		}
		
		@Override
		public int getWidth()
		{
			return 15;
		}
		
		@Override
		public void draw(int mx, int my, float partialTicks, boolean hovered)
		{
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			// orEqual true compares with >= and false with >; the same flag is handed to the
			// comparator.
			font.func_78276_b(orEqual ? ">=" : ">", getX(), getY(), hovered ? 0xFF00B700 : 0xFF000000);
		}
		
		@Override
		public void onMouseClick(int mx, int my, int state)
		{
			orEqual = !orEqual;
			super.onMouseClick(mx, my, state);
		}
		
		@Override
		public NBTTagCompound serializeNBT()
		{
			NBTTagCompound nbt = super.serializeNBT();
			// Saved as a boolean under mode, the same key name that MathOperations uses for its
			// int.
			nbt.func_74757_a("mode", orEqual);
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTTagCompound nbt)
		{
			super.deserializeNBT(nbt);
			orEqual = nbt.func_74767_n("mode");
		}
		
		@Override
		public SaveableFilter build(int outputSlot, SaveableFilter... inputs)
		{
			// inputs[0] is compared against inputs[1] in slot order.
			return new HelperItemFilter.Comparator<>(inputs[0], inputs[1], orEqual);
		}
	}
	
	/**
	 * Copies the non-null entries in their original order into a new array sized exactly to them:
	 * [a, null, b] gives [a, b], and an empty or all-null array gives a zero-length one.
	 */
	public static SaveableFilter[] removeNull(SaveableFilter[] array)
	{
		ArrayList<SaveableFilter> list = new ArrayList<>(array.length);
		for(SaveableFilter filter : array)
		{
			if(filter != null)
				list.add(filter);
		}
		return list.toArray(new SaveableFilter[list.size()]);
	}
	
}
