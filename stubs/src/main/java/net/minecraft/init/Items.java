// Stand-in for Minecraft's Items (host, not rebuilt): the vanilla items this mod and its tests use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBucket;
import net.minecraft.util.ResourceLocation;

public class Items
{
	public static final Item field_190931_a;
	public static final Item field_151031_f;
	public static final Item field_151102_aT;
	public static final Item field_151133_ar;
	public static final Item field_151131_as;
	public static final Item field_151055_y;

	static
	{
		field_190931_a = new ItemBlock(Blocks.field_150350_a);
		field_190931_a.setRegistryName(new ResourceLocation("minecraft", "air"));
		Item.field_150901_e.register(field_190931_a.getRegistryName(), field_190931_a);
		Item.BLOCK_TO_ITEM.put(Blocks.field_150350_a, field_190931_a);
		// Water and the iron door also get an ItemBlock here; in Minecraft neither has one, so
		// Item.getItemFromBlock gives air for them.
		for(Block b : Block.field_149771_c)
			if(b != Blocks.field_150350_a && b.getRegistryName().func_110624_b().equals("minecraft"))
				register(b.getRegistryName().func_110623_a(), new ItemBlock(b));
		Item.func_150898_a(Blocks.field_150348_b).func_77627_a(true);
		field_151031_f = register("bow", new Item().func_77625_d(1));
		field_151102_aT = register("sugar", new Item());
		field_151133_ar = register("bucket", new ItemBucket(Blocks.field_150350_a));
		field_151131_as = register("water_bucket", new ItemBucket(Blocks.field_150358_i));
		field_151055_y = register("stick", new Item());
	}

	private static Item register(String name, Item item)
	{
		item.setRegistryName(new ResourceLocation("minecraft", name));
		Item.field_150901_e.register(item.getRegistryName(), item);
		if(item instanceof ItemBlock)
			Item.BLOCK_TO_ITEM.put(((ItemBlock) item).func_179223_d(), item);
		return item;
	}
}
