/*
 * Defines the Envia dimension: a single biome, a tinted sky, fog and lightmap, a custom chunk
 * generator, and a day-skip handler that jumps to the next dawn. When the world asks whether a
 * block may freeze, plain stone and cobble turn into frozen variants, and the block below is
 * queued. A worker thread counts the queued entries down every 50 ms and hands the final check to
 * the server thread, which may place packed ice. The queue is shared by the server thread and the
 * worker and is guarded by synchronized on the provider.
 */
package dalrolin.common.dim;

import dalrolin.client.render.RenderSkyEnvia;
import dalrolin.common.FPMain;
import dalrolin.common.MorpheusAPI;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.terrain.BlockFpStone;
import dalrolin.common.dim.biome.FPBioms;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.quetzi.morpheus.api.INewDayHandler;

@Optional.InterfaceList(@Optional.Interface(iface = "net.quetzi.morpheus.api.INewDayHandler", modid = "morpheus"))
public class ProviderEnvia extends WorldProvider implements INewDayHandler, Runnable
{
	public static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();
	public static final IBlockState COBBLE = Blocks.field_150347_e.func_176223_P();
	public static final IBlockState FROZEN_STONE =  FPBlocks.stone.func_176223_P().func_177226_a(BlockFpStone.variants, BlockFpStone.EnumStoneVariants.FROZEN_STONE);
	public static final IBlockState FROZEN_COBBLE = FPBlocks.stone.func_176223_P().func_177226_a(BlockFpStone.variants, BlockFpStone.EnumStoneVariants.FROZEN_COBBLESTONE);
	public static final IBlockState PACKED_ICE = Blocks.field_150403_cj.func_176223_P();
	
	public ProviderEnvia()
	{
		// Each provider instance registers itself as the day handler for this dimension.
		MorpheusAPI.registerHandler(this, FPMain.dimEnviaID);
	}
	
	@Override
	public void func_76572_b()
	{
		CustomWorldInfo.overwriteWorld(field_76579_a, FPMain.dimEnviaID);
		NBTTagCompound original = field_76579_a.func_72912_H().func_76082_a(null);

		original.func_74772_a("RandomSeed", original.func_74763_f("RandomSeed") + FPMain.dimEnviaID);

		WorldInfo info = new WorldInfo(original);

		// setupSky exists only on the client. Where it is absent, the call throws and the empty
		// catch lets setup continue.
		try
		{
			setupSky();
		}
		catch(Throwable e)
		{

		}
		field_76578_c = new BiomeProviderSingle(FPBioms.envia);
		field_191067_f = false;
	}
	
	@SideOnly(Side.CLIENT)
	public void setupSky()
	{
		setSkyRenderer(new RenderSkyEnvia());
	}

	@Override
	protected void func_76556_a()
	{
		float maxBrightness = 1.0F;
		float minBrightness = 0.0625F;

		// Maps light levels 0 to 15 onto brightness from 0.0625 up to 1 along a curve. Level 7
		// gives about 0.23.
		for (int i = 0; i <= 15; ++i)
		{
			float darkness = 1.0F - i / 15.0F;
			this.field_76573_f[i] = (1.0F - darkness) / (darkness * 3.0F + 1.0F) * (maxBrightness - minBrightness) + minBrightness;
		}
	}

	@Override
	public float[] func_76560_a(float celestialAngle, float partialTicks)
	{
		float[] rgba = super.func_76560_a(celestialAngle, partialTicks);

		// Red and blue of the sunrise colours are swapped.
		if(rgba!= null)
		{
			float r = rgba[0];
			rgba[0] = rgba[2];
			rgba[2] = r;
		}
		return rgba;
	}

	@Override
	public Vec3d getSkyColor(Entity cameraEntity, float partialTicks)
	{
		Vec3d color = super.getSkyColor(cameraEntity, partialTicks);

		if (color != null) {
			color = new Vec3d(color.field_72450_a*0.3, color.field_72448_b*0.2, color.field_72449_c*0.1);
		}
		return color;
	}

	/**
	 * Dims red and green and slightly boosts blue as sunlight outweighs block light. Sun 1 with
	 * block light 0 scales the channels by 0.3, 0.5 and 1.1.
	 */
	public void getLightmapColors(float partialTicks, float sunBrightness, float skyLight, float blockLight, float[] colors)
	{
		float r = 1.0F;
		float g = 1.0F;
		float b = 1.0F;

		sunBrightness -= blockLight;

		r -= 0.7F * sunBrightness;
		g -= 0.5F * sunBrightness;
		b += 0.1F * sunBrightness;

		colors[0] *= r;
		colors[1] *= g;
		colors[2] *= b;
	}

	@Override
	public IChunkGenerator func_186060_c()
	{

		return new ChunkGeneratorEnvia(field_76579_a, field_76579_a.func_72912_H().func_76089_r());
	}

	@Override
	public String getSaveFolder()
	{
		return "DIM_Envia";
	}

	@Override
	public boolean func_76567_e()
	{

		return true;
	}

	@Override
	public float getStarBrightness(float partialTicks)
	{
		float b = super.getStarBrightness(partialTicks);

		// Doubles the base star brightness plus 0.45, clamped to 0 to 2; a base of 0 gives 0.45.
		b = b*2.0F + 0.45F;
		return MathHelper.func_76131_a(b, 0, 2);
	}

	@Override
	public float func_76571_f()
	{
		return 128000F * 1000000F;
	}

	@Override
	public void startNewDay()
	{
		// Rounds the time up to the next multiple of 24000. For example, 30000 becomes 48000, and
		// exactly 24000 also advances to 48000.
		long time = field_76579_a.func_72820_D() + 24000L - field_76579_a.func_72820_D() % 24000L;


		field_76579_a.func_72877_b(time);
	}

	@Override
	public DimensionType func_186058_p()
	{	
		return FPMain.Envia;
	}

	@Override
	public boolean canSnowAt(BlockPos pos, boolean checkLight)
	{
		Biome biome = field_76579_a.func_180494_b(pos);
		// Snow is refused outright in biomes without that flag before the normal checks run.
		if(!biome.func_76746_c())
			return false;
		return super.canSnowAt(pos, checkLight);
	}

	@Override
	public boolean canBlockFreeze(BlockPos pos, boolean byWater)
	{
		// Blocks with a tile entity never freeze. Stone and cobble are converted here and return
		// false, so the caller does not also place ice on them.
		if(field_76579_a.func_175625_s(pos)!=null)
			return false;
		IBlockState state = field_76579_a.func_180495_p(pos);
		if(state == STONE)
		{
			field_76579_a.func_175656_a(pos, FROZEN_STONE);
			continueFreeze(pos);
			return false;
		}
		else if(state == COBBLE)
		{
			field_76579_a.func_175656_a(pos, FROZEN_COBBLE);
			continueFreeze(pos);
			return false;
		}
		return super.canBlockFreeze(pos, byWater);
	}

	/**
	 * Both the adding thread and the worker reassign this list, so every swap and add happens
	 * under the provider's lock.
	 */
	private volatile List<FrostPos> freezing = new LinkedList<FrostPos>();
	private Thread runner;

	/**
	 * Runs only on the server. It queues the block below with a countdown of 40 to 139 worker
	 * steps, about 2 to 7 seconds. One time in ten it also tries to freeze a random neighbour of
	 * that lower block. It restarts the worker if the worker has stopped.
	 */
	private void continueFreeze(BlockPos pos)
	{
		if(this.field_76579_a.field_72995_K)
			return;
		pos = pos.func_177977_b();
		synchronized (this)
		{
			freezing.add(new FrostPos(pos, 40 + field_76579_a.field_73012_v.nextInt(100)));
		}
		//"Lateral" spread for the slow frozen floors.
		if(field_76579_a.field_73012_v.nextInt(10) == 0)
		{
			pos = pos.func_177972_a(EnumFacing.func_176741_a(field_76579_a.field_73012_v));
			canBlockFreeze(pos, false);
		}
		if(runner==null || !runner.isAlive())
		{
			runner = new Thread(this, "Boden Frost");
			runner.start();
		}
	}

	@Override
	public void run() 
	{

		int idle = 0;
		// The worker exits after 1000 consecutive empty checks, about 50 seconds; continueFreeze
		// starts a new one on demand.
		while(idle < 1000)
		{
			if(freezing.isEmpty())
			{
				idle++;
			}
			else
			{
				idle=0;
				// Swaps in a new list so that additions during ticking go there, then merges it
				// back; the swaps hold the lock that continueFreeze adds under.
				List<FrostPos> list;
				synchronized (this)
				{
					list = freezing;
					freezing = new ArrayList<FrostPos>(100);
				}
				// Each entry counts down once per pass and is dropped once it has fired.
				list.removeIf(f -> f.tick());
				synchronized (this)
				{
					list.addAll(freezing);
					freezing = list;
				}
				freezing.size();
			}
			try 
			{
				Thread.sleep(50);
			} 
			catch (InterruptedException e) 
			{
			}
		}
	}

	private class FrostPos
	{
		final BlockPos pos;
		int cooldown;
		public FrostPos(BlockPos pos, int cooldwon)
		{
			this.pos = pos;
			this.cooldown = cooldwon;
		}

		/**
		 * Returns true on the step where the countdown reaches zero, after scheduling execute.
		 */
		public boolean tick()
		{
			if(--cooldown<=0)
			{
				execute();

				return true;
			}
			return false;
		}
		//turns the block into packed ice if, by chance, a horizontal neighbour is not loaded
		//or a neighbour can see the sky; the check and the change are run in the server's thread

		public void execute()
		{
			//Call via a thread executor instead of running directly
			WorldServer srv = (WorldServer) field_76579_a;
			// World reads and changes are queued to the server thread, as this runs on the frost
			// worker.
			srv.func_152344_a(() ->
			{
				for(EnumFacing face : EnumFacing.field_176754_o)
				{
					BlockPos pos = this.pos.func_177972_a(face);
					// The first horizontal neighbour that wins a one-in-ten roll, is unloaded, or
					// sees the sky decides the outcome. If this position is still stone or cobble,
					// canBlockFreeze converts it and queues the block below, so the frost creeps
					// downward; otherwise packed ice is placed only when the normal freeze check
					// passes.
					if(field_76579_a.field_73012_v.nextInt(10) == 0 || !field_76579_a.func_175667_e(pos) || field_76579_a.func_175710_j(pos))
					{
						if(canBlockFreeze(this.pos, false))
						{
							field_76579_a.func_175656_a(this.pos, PACKED_ICE);
						}
						return;
					}
				}
			});
		}

	}
}
