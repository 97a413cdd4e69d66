// Stand-in for Minecraft's Biome (host, not rebuilt): properties, top/filler blocks, spawn lists and the decoration hooks.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome>
{
	public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<>();
	public static final NoiseGeneratorPerlin field_150605_ac = new NoiseGeneratorPerlin(new Random(1234L), 1);
	public static final WorldGenBigTree field_76758_O = new WorldGenBigTree(false);

	private final BiomeProperties props;
	public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
	public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
	public BiomeDecorator field_76760_I;
	protected List<SpawnListEntry> field_76761_J = new ArrayList<>();
	protected List<SpawnListEntry> field_76762_K = new ArrayList<>();
	protected List<SpawnListEntry> field_82914_M = new ArrayList<>();
	protected List<SpawnListEntry> field_76755_L = new ArrayList<>();

	public Biome(BiomeProperties props)
	{
		this.props = props;
		field_76760_I = func_76729_a();
	}

	public float func_185355_j()
	{
		return props.baseHeight;
	}

	public float func_185360_m()
	{
		return props.heightVariation;
	}

	public BiomeDecorator getModdedBiomeDecorator(BiomeDecorator original)
	{
		return original;
	}

	public float func_180626_a(BlockPos pos)
	{
		// No temperature noise is added here, unlike Minecraft, which varies the drop above y 64
		// with a noise value at x and z.
		return props.temperature - Math.max(0, pos.func_177956_o() - 64) * 0.05F / 30F;
	}

	public boolean func_76746_c()
	{
		return false;
	}

	public BiomeDecorator func_76729_a()
	{
		return getModdedBiomeDecorator(new BiomeDecorator());
	}

	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		// Always the big tree in this stub, unlike Minecraft, which gives it about one time in ten
		// and the normal tree otherwise.
		return field_76758_O;
	}

	public WorldGenerator func_76730_b(Random rand)
	{
		return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
	}

	public void func_180624_a(World world, Random rand, BlockPos pos)
	{
		field_76760_I.func_180292_a(world, rand, this, pos);
	}

	public int func_76731_a(float temperature)
	{
		// A fixed colour in this stub, unlike Minecraft, which derives the sky colour from the
		// temperature.
		return 0x78A7FF;
	}

	public static class BiomeProperties
	{
		private float baseHeight = 0.1F, heightVariation = 0.2F, temperature = 0.5F;

		public BiomeProperties(String name)
		{
		}

		/**
		 * The name and some of these setters' arguments are dropped here, unlike Minecraft, which
		 * keeps them in the biome.
		 */
		public BiomeProperties func_185402_a(int color)
		{
			return this;
		}

		public BiomeProperties func_185396_a()
		{
			return this;
		}

		public BiomeProperties func_185410_a(float t)
		{
			temperature = t;
			return this;
		}

		public BiomeProperties func_185395_b(float r)
		{
			return this;
		}

		public BiomeProperties func_185398_c(float h)
		{
			baseHeight = h;
			return this;
		}

		public BiomeProperties func_185400_d(float v)
		{
			heightVariation = v;
			return this;
		}
	}

	public static class SpawnListEntry
	{
		public SpawnListEntry(Class<? extends EntityLiving> type, int weight, int min, int max)
		{
		}
	}
}
