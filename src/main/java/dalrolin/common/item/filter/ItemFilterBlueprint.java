/*
 * Holds the blueprint item, which opens the node editor on right-click, and the builder that turns
 * the editor's node map into a runnable filter. The builder walks back from node 0 along input
 * links, depth first. It caches each built node output under the key "ID:slot", so an output that
 * feeds several inputs is built once and shared. Every built step that is a MetaFilter is
 * collected, so the runnable filter can give it the shared variables.
 */
package dalrolin.common.item.filter;

import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * The blueprint item: right-click opens the node editor, the graph is kept in its "blueprint" tag.
 */
public class ItemFilterBlueprint extends Item
{
	public ItemFilterBlueprint()
	{
		// Max stack size 1.
		func_77625_d(1);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer pl, EnumHand hand)
	{
		// The coordinates are placeholders; the GUI handler ignores the tile for this id.
		pl.openGui(FPMain.instance, FPGuiHandler.FilterBlueprint, world, 0, 0, 0);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, pl.func_184586_b(hand));
	}

	/**
	 * Builds the graph from the root (ID 0) back through its links; each output of a node is built
	 * once. Nodes without outputs that have a link run too. Throws IllegalStateException for a
	 * graph that cannot be built.
	 */
	public static ExecuteableFilter createFilter(HashMap<Integer, DrawableFilter> nodes)
	{
		DrawableFilter root = nodes.get(0);
		if(root == null)
			throw new IllegalStateException("The blueprint has no root");
		Map<String, SaveableFilter> built = new HashMap<>();
		Set<Integer> visiting = new HashSet<>();
		SaveableFilter f = build(nodes, root, 0, built, visiting);
		if(f == null)
			throw new IllegalStateException("Nothing is connected to the root");
		List<SaveableFilter> ends = new ArrayList<>();
		for(DrawableFilter node : nodes.values())
		{
			// Side-effect nodes are the non-root nodes with no outputs and at least one link; a
			// node with neither is skipped. They share the cache, so outputs already built for the
			// root are reused.
			if(node != root && node.getOutputCount() == 0 && !node.input.isEmpty())
				ends.add(build(nodes, node, 0, built, visiting));
		}
		List<MetaFilter> metas = new ArrayList<>();
		// Only steps actually built are scanned, so a stateful node reachable from neither the
		// root nor an end is never collected.
		for(SaveableFilter s : built.values())
		{
			if(s instanceof MetaFilter)
				metas.add((MetaFilter) s);
		}
		return new ExecuteableFilter(f, ends, metas);
	}

	private static SaveableFilter build(HashMap<Integer, DrawableFilter> nodes, DrawableFilter node, int outSlot, Map<String, SaveableFilter> built, Set<Integer> visiting)
	{
		// For example, output 1 of node 3 is cached as "3:1".
		String key = node.ID + ":" + outSlot;
		if(built.containsKey(key))
			return built.get(key);
		// visiting holds the nodes on the current path, so reaching one again means a cycle. For
		// example, A feeding B while B feeds A throws here.
		if(!visiting.add(node.ID))
			throw new IllegalStateException("The blueprint has a loop");
		SaveableFilter[] inputs = new SaveableFilter[node.getInputCount()];
		for(int i = 0; i < inputs.length; i++)
		{
			DrawableFilter.ConnectionSlot slot = node.getInput(i);
			// -1 marks an unlinked input, which stays null in the array.
			if(slot.getFilter() >= 0)
			{
				DrawableFilter from = nodes.get(slot.getFilter());
				if(from == null)
					throw new IllegalStateException("A link points to a missing node " + slot.getFilter());
				inputs[i] = build(nodes, from, slot.getSlotPos(), built, visiting);
			}
		}
		// Leaving the path before building lets other branches reach this node again without a
		// false loop error.
		visiting.remove(node.ID);
		SaveableFilter f = node.build(outSlot, inputs);
		built.put(key, f);
		return f;
	}
}
