/*
 * Boots the mod by hand and prints what it registered, one line per entry with a kind label.
 * Loader.load starts FPMain, then a display opens and the world with seed 1 loads. Only then are
 * the registries read, because the tile, entity and renderer tables are filled during that
 * start-up. Blocks and items are filtered to the mod's namespace; tiles, entities, renderers and
 * biomes are printed whole, including any the game adds.
 */
package example;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Does the host's part: starts the mod as Forge would, opens the game window, makes a world and a player,
 * and prints what the mod registered.
 */
public class StartMod
{
	public static void main(String[] args) throws Exception
	{
		// Must come first: it runs the mod's start-up phases, which fill the registries and the
		// static fields of FPMain that the lines below read.
		Loader.load(FPMain.class);
		Minecraft.createDisplay();
		// Loads a world with seed 1 and keeps it for the line below.
		World world = Minecraft.func_71410_x().loadWorld(1L);
		System.out.println("Mod " + FPMain.modID + " started; world seed " + world.func_72905_C() + ", player " + Minecraft.func_71410_x().field_71439_g.func_70005_c_());
		// Keeps a block only when its registry name's namespace part equals modID ("fp"), so
		// entries from other namespaces are skipped.
		for(Block b : Block.field_149771_c)
			if(FPMain.modID.equals(b.getRegistryName().func_110624_b()))
				System.out.println("block    " + b.getRegistryName());
		for(Item i : Item.field_150901_e)
			if(FPMain.modID.equals(i.getRegistryName().func_110624_b()))
				System.out.println("item     " + i.getRegistryName());
		// Lists every registered tile id with its class, not just the mod's.
		for(ResourceLocation r : TileEntity.REGISTRY.keySet())
			System.out.println("tile     " + r + " -> " + TileEntity.REGISTRY.get(r).getSimpleName());
		// Prints each entity class with its registered name and numeric id from the same registry.
		for(Class<? extends Entity> c : EntityList.field_191308_b)
			System.out.println("entity   " + EntityList.field_191308_b.func_177774_c(c) + " -> " + c.getSimpleName() + ", id " + EntityList.field_191308_b.func_148757_b(c));
		// Tile renderers are listed from the dispatcher's class-to-renderer map; the next line
		// does the same for entity renderers.
		TileEntityRendererDispatcher.field_147556_a.field_147559_m.forEach((c, r) -> System.out.println("renderer " + c.getSimpleName() + " -> " + r.getClass().getSimpleName()));
		Minecraft.func_71410_x().func_175598_ae().field_78729_o.forEach((c, r) -> System.out.println("renderer " + c.getSimpleName() + " -> " + r.getClass().getSimpleName()));
		for(Biome b : ForgeRegistries.BIOMES)
			System.out.println("biome    " + b.getRegistryName());
		// BelowBedrock has no id field of its own, so its id is read back from the registered
		// dimension type.
		System.out.println("dims     Envia " + FPMain.dimEnviaID + ", BelowBedrock " + FPMain.BelowBedrock.func_186068_a());
		// Lists every public static int field of FPGuiHandler by reflection; getInt(null) works
		// because the fields are static.
		for(Field f : FPGuiHandler.class.getFields())
			if(Modifier.isStatic(f.getModifiers()) && f.getType() == int.class)
				System.out.println("gui      " + f.getName() + " = " + f.getInt(null));
		// Exits with status 0 once everything is printed, without closing the window first.
		System.exit(0);
	}
}
