/*
 * Holds every biome of the mod as a static instance built when the class loads. register hands all
 * nine to the biome registry event, then tags each one with BiomeDictionary types. The names
 * passed to the constructors double as registry paths and, for the Tyros family, select behaviour
 * inside BiomeTyros, so they must keep these exact spellings.
 */
package dalrolin.common.dim.biome;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biome.BiomeProperties;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.event.RegistryEvent;

public class FPBioms 
{

	public static final FPBiome menelaus = new BiomeMenelaus("menelaus", new BiomeProperties("Menelaus").func_185402_a(8158287).func_185396_a().func_185410_a(2f).func_185395_b(0F).func_185398_c(0.8F).func_185400_d(0.7F));
	public static final FPBiome menelaus_sea = new BiomeMenelaus("menelaus_sea", new BiomeProperties("Menelaus Sea").func_185402_a(5209171).func_185396_a().func_185410_a(1.8F).func_185395_b(0.2F).func_185398_c(-0.1F).func_185400_d(0.5F));
	public static final FPBiome menelaus_flat = new BiomeMenelaus("menelaus_flat", new BiomeProperties("Menelaus Flat").func_185402_a(8152399).func_185396_a().func_185410_a(1.8F).func_185395_b(0.2F).func_185398_c(0.5F).func_185400_d(0.08F));
	
	/**
	 * tyros, tyros_swamp and tyros_mountain share one class and the same func_185402_a value.
	 * BiomeTyros tells them apart only by these name strings and, for tree choice, by identity
	 * with this field.
	 */
	public static final FPBiome tyros = new BiomeTyros("tyros", new BiomeProperties("Tyros").func_185402_a(48127).func_185410_a(1.4f).func_185395_b(2F).func_185398_c(0.2F).func_185400_d(0.21F));
	public static final FPBiome tyros_swamp = new BiomeTyros("tyros_swamp", new BiomeProperties("Tyros Swamp").func_185402_a(48127).func_185410_a(1.4f).func_185395_b(1.5F).func_185398_c(-0.2f).func_185400_d(0.1F));
	public static final FPBiome tyros_mountain = new BiomeTyros("tyros_mountain", new BiomeProperties("Tyros Mountain").func_185402_a(48127).func_185410_a(0.9f).func_185395_b(2F).func_185398_c(0.6F).func_185400_d(0.61F));
	
	/**
	 * Both rock deserts share BiomeTyrosRockDesert and differ only in their names and the last two
	 * BiomeProperties numbers.
	 */
	public static final FPBiome tyros_rockdesert = new BiomeTyrosRockDesert("tyros_rockdesert", new BiomeProperties("Tyros Rock Desert").func_185402_a(1980191).func_185410_a(1.7F).func_185395_b(0.1f).func_185398_c(0.2f).func_185400_d(0.31F));
	public static final FPBiome tyros_rockdesertflat = new BiomeTyrosRockDesert("tyros_rockdesertflat", new BiomeProperties("Tyros Rock Pleateu").func_185402_a(1980191).func_185410_a(1.7F).func_185395_b(0.1f).func_185398_c(0.6F).func_185400_d(0.11F));
	
	public static final FPBiome envia = new BiomeEnvia("envia", new BiomeProperties("Envia").func_185398_c(2.1F).func_185400_d(0.4F).func_185410_a(0F).func_185395_b(0.3F).func_185396_a());
	
	
	/**
	 * Takes the biome registry event. The instances already exist by then because static fields
	 * initialize when the class is first used, and dictionary tags are added only after all nine
	 * are registered.
	 */
	public static void register(RegistryEvent.Register<Biome> event)
	{
		event.getRegistry().registerAll(menelaus, menelaus_sea, menelaus_flat, tyros, tyros_swamp, tyros_mountain, tyros_rockdesert, tyros_rockdesertflat, envia);
		
		BiomeDictionary.addTypes(menelaus, Type.HOT, Type.DRY, Type.SANDY, Type.HILLS);
		BiomeDictionary.addTypes(menelaus_sea, Type.HOT, Type.DRY, Type.SANDY, Type.BEACH);
		BiomeDictionary.addTypes(menelaus_flat, Type.HOT, Type.DRY, Type.SANDY, Type.PLAINS);
		
		BiomeDictionary.addTypes(tyros, Type.HOT, Type.WET, Type.JUNGLE);
		BiomeDictionary.addTypes(tyros_swamp, Type.HOT, Type.WET, Type.JUNGLE, Type.SWAMP);
		BiomeDictionary.addTypes(tyros_mountain, Type.HOT, Type.WET, Type.JUNGLE, Type.MOUNTAIN);
		
		BiomeDictionary.addTypes(tyros_rockdesert, Type.HOT, Type.DEAD, Type.SPARSE);
		BiomeDictionary.addTypes(tyros_rockdesertflat, Type.HOT, Type.DEAD, Type.SPARSE);
		
		BiomeDictionary.addTypes(envia, Type.COLD, Type.DRY, Type.DEAD, Type.LUSH);
	}
	
}
