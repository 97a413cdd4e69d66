// Stand-in for Minecraft's WorldProvider (host, not rebuilt, with Forge's additions): a dimension's biomes, generator, light, sky and weather rules.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.IRenderHandler;

public abstract class WorldProvider
{
	public World field_76579_a;
	protected BiomeProvider field_76578_c;
	protected boolean field_191067_f = true;
	protected boolean field_76576_e;
	protected final float[] field_76573_f = new float[16];
	public IRenderHandler skyRenderer;

	public final void func_76558_a(World world)
	{
		field_76579_a = world;
		func_76572_b();
		func_76556_a();
	}

	protected void func_76572_b()
	{
		field_191067_f = true;
		field_76578_c = new BiomeProvider();
	}

	protected void func_76556_a()
	{
		for(int i = 0; i <= 15; i++)
		{
			float f = 1.0F - i / 15.0F;
			field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F);
		}
	}

	public abstract DimensionType func_186058_p();

	/** The generator of this dimension's chunks; none for the stand-in's overworld, whose chunks start empty. */
	public IChunkGenerator func_186060_c()
	{
		return null;
	}

	public BiomeProvider func_177499_m()
	{
		return field_76578_c;
	}

	public boolean func_191066_m()
	{
		return field_191067_f;
	}

	public String getSaveFolder()
	{
		// Always null in this stub, unlike Forge, which gives null only for dimension 0 and "DIM"
		// followed by the dimension id for any other dimension.
		return null;
	}

	public float func_76563_a(long time, float partialTicks)
	{
		float f = ((int) (time % 24000L) + partialTicks) / 24000.0F - 0.25F;
		if(f < 0)
			f++;
		if(f > 1)
			f--;
		float g = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0) / 2.0);
		return f + (g - f) / 3.0F;
	}

	/** Sunrise colour while the sun is near the horizon. */
	public float[] func_76560_a(float angle, float partialTicks)
	{
		float f = MathHelper.func_76134_b(angle * (float) Math.PI * 2.0F) / 0.4F * 0.5F + 0.5F;
		// The alpha is fixed at 1 in this stub, unlike Minecraft, whose alpha fades as the sun
		// moves away from the horizon.
		return f < 0 || f > 1 ? null : new float[] {f * 0.3F + 0.7F, f * f * 0.7F + 0.2F, 0.2F, 1.0F};
	}

	/** The biome's sky colour at the entity. */
	public Vec3d getSkyColor(Entity entity, float partialTicks)
	{
		// Only the biome's colour is used here, unlike Minecraft, which also darkens it by time of
		// day, rain and thunder.
		int c = field_76579_a.func_180494_b(entity.func_180425_c()).func_76731_a(0.5F);
		return new Vec3d((c >> 16 & 255) / 255.0, (c >> 8 & 255) / 255.0, (c & 255) / 255.0);
	}

	public float getStarBrightness(float partialTicks)
	{
		float angle = func_76563_a(field_76579_a.func_72820_D(), partialTicks);
		float f = MathHelper.func_76131_a(1.0F - (MathHelper.func_76134_b(angle * (float) Math.PI * 2.0F) * 2.0F + 0.25F), 0.0F, 1.0F);
		return f * f * 0.5F;
	}

	public boolean func_76567_e()
	{
		return true;
	}

	public float func_76571_f()
	{
		return 128.0F;
	}

	public boolean func_76569_d()
	{
		return true;
	}

	public boolean canSnowAt(BlockPos pos, boolean checkLight)
	{
		return field_76579_a.canSnowAtBody(pos, checkLight);
	}

	public boolean canBlockFreeze(BlockPos pos, boolean byWater)
	{
		return field_76579_a.canBlockFreezeBody(pos, byWater);
	}

	public boolean canDoRainSnowIce(Chunk chunk)
	{
		return true;
	}

	public void setSkyRenderer(IRenderHandler renderer)
	{
		skyRenderer = renderer;
	}
}
