// Stand-in for Minecraft's Explosion (host, not rebuilt): every non-air block within the radius is destroyed.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class Explosion
{
	private final World world;
	private final double x, y, z;
	private final float size;
	private final List<BlockPos> affected = new ArrayList<>();

	public Explosion(World world, double x, double y, double z, float size)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
	}

	private static double sq(double d)
	{
		return d * d;
	}

	public List<BlockPos> func_180343_e()
	{
		return affected;
	}

	public void explode()
	{
		// Blocks are chosen by distance alone, with no rays or resistance, and no entity is hurt
		// or drop made, unlike Minecraft.
		int r = (int) Math.ceil(size);
		BlockPos c = new BlockPos(new net.minecraft.util.math.Vec3d(x, y, z));
		for(BlockPos p : BlockPos.func_177980_a(c.func_177982_a(-r, -r, -r), c.func_177982_a(r, r, r)))
			if(sq(p.func_177958_n() + 0.5 - x) + sq(p.func_177956_o() + 0.5 - y) + sq(p.func_177952_p() + 0.5 - z) <= size * size && !world.func_175623_d(p))
				affected.add(p);
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, this));
		for(BlockPos p : affected)
			world.func_175698_g(p);
	}
}
