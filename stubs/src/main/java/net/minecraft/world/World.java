// Stand-in for Minecraft's World (host, not rebuilt): a map of states (air elsewhere), tiles, entities and ticks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public final Random field_73012_v;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	protected ISaveHandler saveHandler;
	protected final Map<Long, Chunk> chunks = new HashMap<>();
	private final Set<ScheduledTick> scheduled = new LinkedHashSet<>();
	private final long seed;
	private long totalTime;
	public WorldProvider field_73011_w;
	protected WorldInfo field_72986_A;
	public final Profiler field_72984_F = new Profiler();
	private IChunkGenerator generator;
	private final Set<Long> populated = new java.util.HashSet<>();

	protected World(boolean remote, long seed)
	{
		this(remote, new WorldInfo(seed), new WorldProviderSurface());
	}

	protected World(boolean remote, WorldInfo info, WorldProvider provider)
	{
		this.field_72995_K = remote;
		this.seed = info.func_76063_b();
		this.field_73012_v = new Random(seed);
		this.field_72986_A = info;
		this.field_73011_w = provider;
		provider.func_76558_a(this);
	}

	public WorldInfo func_72912_H()
	{
		return field_72986_A;
	}

	public Biome func_180494_b(BlockPos pos)
	{
		return field_73011_w.func_177499_m().func_180631_a(pos);
	}

	public boolean canSnowAtBody(BlockPos pos, boolean checkLight)
	{
		// With checkLight set only air is tested; Minecraft also needs block light below 10 and
		// room for a snow layer.
		return func_180494_b(pos).func_180626_a(pos) < 0.15F && (!checkLight || func_175623_d(pos));
	}

	public boolean canBlockFreezeBody(BlockPos pos, boolean noWaterAdj)
	{
		// Block light is not checked; Minecraft freezes water only where it is below 10.
		if(func_180494_b(pos).func_180626_a(pos) >= 0.15F || func_180495_p(pos).func_177230_c() != Blocks.field_150355_j)
			return false;
		if(!noWaterAdj)
			return true;
		for(EnumFacing f : EnumFacing.field_176754_o)
			if(func_180495_p(pos.func_177972_a(f)).func_177230_c() != Blocks.field_150355_j)
				return true;
		return false;
	}

	public ISaveHandler func_72860_G()
	{
		return saveHandler;
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain)
	{
		Explosion explosion = new Explosion(this, x, y, z, strength);
		// Without terrain damage nothing runs and no Detonate event is posted; Minecraft still
		// runs the explosion.
		if(damagesTerrain)
			explosion.explode();
		return explosion;
	}

	public long func_72905_C()
	{
		return seed;
	}

	public Chunk func_72964_e(int x, int z)
	{
		long key = ChunkPos.func_77272_a(x, z);
		Chunk c = chunks.get(key);
		if(c == null)
		{
			c = func_186025_d(x, z);
			chunks.put(key, c);
			for(int i = 0; generator != null && i < 4; i++)
				populate(x - (i & 1), z - (i >> 1));
		}
		return c;
	}

	/** Made by the dimension's generator; the overworld's chunks start empty. */
	protected Chunk func_186025_d(int x, int z)
	{
		if(generator == null)
			generator = field_73011_w.func_186060_c();
		return generator == null ? new Chunk(this, x, z) : generator.func_185932_a(x, z);
	}

	/** Populated once it and its +x, +z and +x+z neighbours exist. */
	private void populate(int x, int z)
	{
		for(int i = 0; i < 4; i++)
			if(!chunks.containsKey(ChunkPos.func_77272_a(x + (i & 1), z + (i >> 1))))
				return;
		if(populated.add(ChunkPos.func_77272_a(x, z)))
			generator.func_185931_b(x, z);
	}

	public Chunk func_175726_f(BlockPos pos)
	{
		return func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	public boolean func_175667_e(BlockPos pos)
	{
		// Every position counts as loaded; Minecraft says false for unloaded chunks.
		return true;
	}

	public static boolean func_189509_E(BlockPos pos)
	{
		return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		if(func_189509_E(pos))
			return Blocks.air();
		return func_175726_f(pos).func_177435_g(pos);
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		return func_180501_a(pos, state, 3);
	}

	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		if(func_189509_E(pos))
			return false;
		
		Chunk chunk = func_175726_f(pos);
		IBlockState old = chunk.func_177435_g(pos);
		if(old == state)
			return false;
		Block block = state.func_177230_c();
		Block oldBlock = old.func_177230_c();
		chunk.setState(pos, state);
		if(!field_72995_K)
		{
			if(oldBlock != block)
				oldBlock.func_180663_b(this, pos, old);
			TileEntity te = chunk.tiles.get(pos);
			if(te != null && te.shouldRefresh(this, pos, old, state))
				func_175713_t(pos);
		}
		if(chunk.func_177435_g(pos).func_177230_c() != block)
			return false;
		if(!field_72995_K && oldBlock != block)
			block.func_176213_c(this, pos, state);
		if(block.hasTileEntity(state))
		{
			TileEntity te = chunk.tiles.get(pos);
			if(te == null)
			{
				te = block.createTileEntity(this, state);
				if(te != null)
					func_175690_a(pos, te);
			}
			if(te != null)
				te.func_145836_u();
		}
		// Only bit 1 is read; Minecraft's client-sync and rerender bits do nothing here.
		if((flags & 1) != 0)
			func_175685_c(pos, oldBlock, true);
		return chunk.func_177435_g(pos) == state || chunk.func_177435_g(pos).func_177230_c() == block;
	}

	public boolean func_175698_g(BlockPos pos)
	{
		return func_180501_a(pos, Blocks.air(), 3);
	}

	public boolean func_175655_b(BlockPos pos, boolean drop)
	{
		IBlockState state = func_180495_p(pos);
		if(isAirBlock(state, pos))
			return false;
		if(drop)
			state.func_177230_c().func_176226_b(this, pos, state, 0);
		return func_180501_a(pos, Blocks.air(), 3);
	}

	private boolean isAirBlock(IBlockState state, BlockPos pos)
	{
		return state.func_177230_c().isAir(state, this, pos);
	}

	@Override
	public boolean func_175623_d(BlockPos pos)
	{
		return isAirBlock(func_180495_p(pos), pos);
	}

	public void func_175685_c(BlockPos pos, Block block, boolean observers)
	{
		// Order here is down, up, north, south, west, east and observers are ignored; Minecraft
		// goes west, east, down, up, north, south.
		for(EnumFacing f : EnumFacing.values())
			func_190524_a(pos.func_177972_a(f), block, pos);
	}

	public void func_190524_a(BlockPos pos, Block from, BlockPos fromPos)
	{
		if(!field_72995_K)
			func_180495_p(pos).func_189546_a(this, pos, from, fromPos);
	}

	/**
	 * Empty, like the render-range call below; Minecraft passes both to world listeners.
	 */
	public void func_184138_a(BlockPos pos, IBlockState old, IBlockState now, int flags)
	{
	}

	public void func_175704_b(BlockPos from, BlockPos to)
	{
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		if(func_189509_E(pos))
			return null;
		Chunk chunk = func_175726_f(pos);
		TileEntity te = chunk.tiles.get(pos);
		if(te == null)
		{
			IBlockState state = chunk.func_177435_g(pos);
			if(state.func_177230_c().hasTileEntity(state))
			{
				te = state.func_177230_c().createTileEntity(this, state);
				if(te != null)
					func_175690_a(pos, te);
			}
		}
		return te;
	}

	public void func_175690_a(BlockPos pos, TileEntity te)
	{
		
		Chunk chunk = func_175726_f(pos);
		TileEntity old = chunk.tiles.remove(pos);
		if(old != null)
		{
			old.func_145843_s();
			field_147482_g.remove(old);
		}
		te.func_145834_a(this);
		te.func_174878_a(pos);
		te.func_145829_t();
		chunk.tiles.put(pos, te);
		field_147482_g.add(te);
		te.onLoad();
	}

	public void func_175713_t(BlockPos pos)
	{
		TileEntity te = func_175726_f(pos).tiles.remove(pos);
		if(te != null)
		{
			te.func_145843_s();
			field_147482_g.remove(te);
		}
	}

	public void func_175684_a(BlockPos pos, Block block, int delay)
	{
		scheduled.add(new ScheduledTick(pos, block, totalTime + delay));
	}

	public int func_175627_a(BlockPos pos, EnumFacing direction)
	{
		return func_180495_p(pos).func_185893_b(this, pos, direction);
	}

	public int func_175651_c(BlockPos pos, EnumFacing facing)
	{
		IBlockState state = func_180495_p(pos);
		return state.func_185915_l() ? func_175676_y(pos) : state.func_185911_a(this, pos, facing);
	}

	public int func_175676_y(BlockPos pos)
	{
		int max = 0;
		for(EnumFacing f : EnumFacing.values())
			max = Math.max(max, func_175627_a(pos.func_177972_a(f), f));
		return max;
	}

	public boolean func_175640_z(BlockPos pos)
	{
		return func_175687_A(pos) > 0;
	}

	public int func_175687_A(BlockPos pos)
	{
		int max = 0;
		for(EnumFacing f : EnumFacing.values())
			max = Math.max(max, func_175651_c(pos.func_177972_a(f), f));
		return max;
	}

	public boolean func_72838_d(Entity entity)
	{
		// Always accepted; Minecraft refuses entities in unloaded chunks or with a cancelled Forge
		// join event.
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		return true;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box)
	{
		// Spectators are not filtered out, unlike Minecraft's default selector for this call.
		List<T> list = new ArrayList<>();
		for(Entity e : field_72996_f)
			if(type.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box))
				list.add((T) e);
		return list;
	}

	/**
	 * Particles, sounds and world events are dropped here; Minecraft hands them to listeners.
	 */
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params)
	{
	}

	public void func_175682_a(EnumParticleTypes type, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz, int... params)
	{
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay)
	{
	}

	public void func_180498_a(net.minecraft.entity.player.EntityPlayer player, int type, BlockPos pos, int data)
	{
	}

	public long func_72820_D()
	{
		return field_72986_A.func_76073_f();
	}

	public void func_72877_b(long time)
	{
		field_72986_A.func_76068_b(time);
	}

	public int func_72800_K()
	{
		return 256;
	}

	public int func_189649_b(int x, int z)
	{
		// Any non-air block counts; Minecraft's height map skips blocks with no light opacity.
		for(int y = 255; y >= 0; y--)
			if(!func_175623_d(new BlockPos(x, y, z)))
				return y + 1;
		return 0;
	}

	public BlockPos func_175645_m(BlockPos pos)
	{
		return new BlockPos(pos.func_177958_n(), func_189649_b(pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
	}

	public boolean func_175710_j(BlockPos pos)
	{
		return func_189649_b(pos.func_177958_n(), pos.func_177952_p()) <= pos.func_177956_o();
	}

	/** One game tick: scheduled ticks, random ticks, ticking tiles and entities. */
	public void tick()
	{
		totalTime++;
		func_72877_b(func_72820_D() + 1);
		List<ScheduledTick> due = new ArrayList<>();
		for(Iterator<ScheduledTick> it = scheduled.iterator(); it.hasNext();)
		{
			ScheduledTick t = it.next();
			if(t.time <= totalTime)
			{
				due.add(t);
				it.remove();
			}
		}
		for(ScheduledTick t : due)
		{
			IBlockState state = func_180495_p(t.pos);
			if(state.func_177230_c() == t.block)
				t.block.func_180650_b(this, t.pos, state, field_73012_v);
		}
		for(Chunk chunk : new ArrayList<>(chunks.values()))
		{
			// Three tries per section are fixed; Minecraft reads the randomTickSpeed rule, default
			// 3.
			for(int section = 0; section < 16; section++)
				for(int i = 0; i < 3 && chunk.needsRandomTick(section); i++)
				{
					BlockPos pos = new BlockPos((chunk.field_76635_g << 4) + field_73012_v.nextInt(16), (section << 4) + field_73012_v.nextInt(16), (chunk.field_76647_h << 4) + field_73012_v.nextInt(16));
					IBlockState state = func_180495_p(pos);
					if(state.func_177230_c().func_149653_t())
						state.func_177230_c().func_180645_a(this, pos, state, field_73012_v);
				}
		}
		// Only ice forms here; Minecraft also lays snow when it rains.
		for(Chunk chunk : new ArrayList<>(chunks.values()))
			if(field_73011_w.canDoRainSnowIce(chunk) && field_73012_v.nextInt(16) == 0)
			{
				int x = (chunk.field_76635_g << 4) + field_73012_v.nextInt(16), z = (chunk.field_76647_h << 4) + field_73012_v.nextInt(16);
				BlockPos down = new BlockPos(x, func_189649_b(x, z) - 1, z);
				if(field_73011_w.canBlockFreeze(down, true))
					func_175656_a(down, Blocks.field_150432_aD.func_176223_P());
			}
		for(TileEntity te : new ArrayList<>(field_147482_g))
			if(te instanceof ITickable && !te.func_145837_r() && te.func_145831_w() == this)
				((ITickable) te).func_73660_a();
		for(Entity e : new ArrayList<>(field_72996_f))
			if(!e.field_70128_L)
				e.func_70071_h_();
		field_72996_f.removeIf(e -> e.field_70128_L);
	}

	private static final class ScheduledTick
	{
		final BlockPos pos;
		final Block block;
		final long time;

		ScheduledTick(BlockPos pos, Block block, long time)
		{
			this.pos = pos;
			this.block = block;
			this.time = time;
		}

		@Override
		public boolean equals(Object o)
		{
			return o instanceof ScheduledTick && ((ScheduledTick) o).pos.equals(pos) && ((ScheduledTick) o).block == block;
		}

		@Override
		public int hashCode()
		{
			return pos.hashCode() * 31 + block.hashCode();
		}
	}
}
