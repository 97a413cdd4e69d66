// Stand-in for Minecraft's Blocks (host, not rebuilt): the vanilla blocks this mod and its tests use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;

/**
 * Each field here builds and registers its own block as the class loads, and only these blocks
 * exist; Minecraft's Blocks instead reads every field from the block registry that Bootstrap has
 * filled.
 */
public class Blocks
{
	public static final Block field_150350_a = register("air", Bootstrap.air());
	public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e));
	public static final Block field_150349_c = register("grass", new Block(Material.field_151577_b));
	public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c));
	public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e));
	public static final Block field_150345_g = register("sapling", new net.minecraft.block.BlockSapling());
	public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e));
	public static final Block field_150358_i = register("flowing_water", Bootstrap.liquid());
	public static final Block field_150355_j = register("water", Bootstrap.liquid());
	public static final Block field_150354_m = register("sand", new net.minecraft.block.BlockSand());
	public static final Block field_150351_n = register("gravel", new Block(Material.field_151595_p));
	public static final Block field_150364_r = register("log", new net.minecraft.block.BlockOldLog());
	public static final Block field_150362_t = register("leaves", new net.minecraft.block.BlockOldLeaf());
	public static final Block field_150329_H = register("tallgrass", new net.minecraft.block.BlockTallGrass());
	public static final Block field_150398_cm = register("double_plant", new net.minecraft.block.BlockDoublePlant());
	public static final Block field_150395_bd = register("vine", Bootstrap.plant());
	public static final Block field_150359_w = register("glass", new Block(Material.field_151592_s));
	public static final Block field_150330_I = register("deadbush", Bootstrap.plant());
	public static final Block field_150458_ak = register("farmland", new Block(Material.field_151578_c));
	public static final Block field_150425_aM = register("soul_sand", new Block(Material.field_151595_p));
	public static final Block field_150391_bh = register("mycelium", new Block(Material.field_151577_b));
	public static final Block field_150442_at = register("lever", new net.minecraft.block.BlockLever());
	public static final Block field_150486_ae = register("chest", new net.minecraft.block.BlockChest());
	public static final Block field_150454_av = register("iron_door", new net.minecraft.block.BlockDoor(Material.field_151573_f) {});
	public static final Block field_150432_aD = register("ice", new Block(Material.field_151588_w));
	public static final Block field_150403_cj = register("packed_ice", new Block(Material.field_151598_x));

	static
	{
		net.minecraft.tileentity.TileEntity.func_190560_a("minecraft:chest", net.minecraft.tileentity.TileEntityChest.class);
	}

	private static Block register(String name, Block block)
	{
		block.setRegistryName(new ResourceLocation("minecraft", name));
		Block.field_149771_c.register(block.getRegistryName(), block);
		return block;
	}

	/**
	 * Minecraft's Blocks has no such method; code there uses Blocks.AIR.getDefaultState().
	 */
	public static IBlockState air()
	{
		return field_150350_a.func_176223_P();
	}
}
