// Stand-in for Minecraft's Chunk (host, not rebuilt): the states and tiles of one 16x16 column.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Chunk implements ICapabilityProvider
{
	public final int field_76635_g;
	public final int field_76647_h;
	private final World world;
	public final Map<BlockPos, IBlockState> states = new HashMap<>();
	public final Map<BlockPos, TileEntity> tiles = new HashMap<>();
	/** How many blocks that tick randomly stand in each 16-high section. */
	private final int[] ticking = new int[16];
	public final Map<ResourceLocation, ICapabilityProvider> caps;

	public Chunk(World world, int x, int z)
	{
		this.world = world;
		this.field_76635_g = x;
		this.field_76647_h = z;
		AttachCapabilitiesEvent<Chunk> event = new AttachCapabilitiesEvent<Chunk>(Chunk.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		caps = event.getCapabilities();
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		for(ICapabilityProvider p : caps.values())
			if(p.hasCapability(capability, facing))
				return true;
		return false;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		for(ICapabilityProvider p : caps.values())
			if(p.hasCapability(capability, facing))
				return p.getCapability(capability, facing);
		return null;
	}

	public Chunk(World world, ChunkPrimer primer, int x, int z)
	{
		this(world, x, z);
		for(int i = 0; i < 16; i++)
			for(int k = 0; k < 16; k++)
				for(int y = 0; y < 256; y++)
				{
					IBlockState s = primer.func_177856_a(i, y, k);
					if(s.func_177230_c() != Blocks.field_150350_a)
						setState(new BlockPos((x << 4) + i, y, (z << 4) + k), s);
				}
	}

	public IBlockState func_177435_g(BlockPos pos)
	{
		IBlockState s = states.get(pos);
		return s == null ? Blocks.air() : s;
	}

	public void setState(BlockPos pos, IBlockState state)
	{
		// Only the map and tick count change here, unlike Minecraft's chunk, which also runs the
		// old block's break hook and the new block's add hook and marks itself modified.
		IBlockState old = state.func_177230_c() == Blocks.field_150350_a ? states.remove(pos) : states.put(pos, state);
		int section = pos.func_177956_o() >> 4;
		if(old != null && old.func_177230_c().func_149653_t())
			ticking[section]--;
		if(state.func_177230_c().func_149653_t())
			ticking[section]++;
	}

	public boolean needsRandomTick(int section)
	{
		return ticking[section] > 0;
	}

	public World func_177412_p()
	{
		return world;
	}

	public ChunkPos func_76632_l()
	{
		return new ChunkPos(field_76635_g, field_76647_h);
	}


}
