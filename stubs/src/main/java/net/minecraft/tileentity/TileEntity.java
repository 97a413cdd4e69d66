// Stand-in for Minecraft's TileEntity (host, not rebuilt): only what this mod uses, with Forge's defaults.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class TileEntity implements ICapabilityProvider
{
	public static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
	private static final Map<Class<? extends TileEntity>, ResourceLocation> NAMES = new HashMap<>();

	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.ORIGIN;
	protected boolean field_145846_f;
	private int field_145847_g = -1;
	protected Block field_145854_h;

	public static void func_190560_a(String id, Class<? extends TileEntity> clazz)
	{
		ResourceLocation name = new ResourceLocation(id);
		// A repeated id throws here; Minecraft logs it and replaces the mapping.
		if(REGISTRY.containsKey(name))
			throw new IllegalArgumentException("Duplicate tile entity id " + name);
		REGISTRY.put(name, clazz);
		NAMES.put(clazz, name);
	}

	public static TileEntity func_190200_a(World world, NBTTagCompound nbt)
	{
		Class<? extends TileEntity> clazz = REGISTRY.get(new ResourceLocation(nbt.func_74779_i("id")));
		if(clazz == null)
			return null;
		try
		{
			TileEntity te = clazz.newInstance();
			te.field_145850_b = world;
			te.func_145839_a(nbt);
			return te;
		}
		catch(ReflectiveOperationException e)
		{
			// A failed instantiation throws here; Minecraft logs the error and returns null.
			throw new IllegalStateException("Can't create tile entity " + clazz, e);
		}
	}

	public World func_145831_w()
	{
		return field_145850_b;
	}

	public void func_145834_a(World world)
	{
		field_145850_b = world;
	}

	public boolean func_145830_o()
	{
		return field_145850_b != null;
	}

	public BlockPos func_174877_v()
	{
		return field_174879_c;
	}

	public void func_174878_a(BlockPos pos)
	{
		field_174879_c = pos;
	}

	public void func_145839_a(NBTTagCompound nbt)
	{
		field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		return idAndPos(nbt);
	}

	private NBTTagCompound idAndPos(NBTTagCompound nbt)
	{
		ResourceLocation name = NAMES.get(getClass());
		if(name == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		nbt.func_74778_a("id", name.toString());
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		return nbt;
	}

	/** Only the id and position, unless the tile sends more. */
	public NBTTagCompound func_189517_E_()
	{
		return idAndPos(new NBTTagCompound());
	}

	public SPacketUpdateTileEntity func_189518_D_()
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
	}

	public void handleUpdateTag(NBTTagCompound tag)
	{
		func_145839_a(tag);
	}

	public int func_145832_p()
	{
		if(field_145847_g == -1)
		{
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			field_145847_g = state.func_177230_c().func_176201_c(state);
		}
		return field_145847_g;
	}

	public Block func_145838_q()
	{
		if(field_145854_h == null && field_145850_b != null)
			field_145854_h = field_145850_b.func_180495_p(field_174879_c).func_177230_c();
		return field_145854_h;
	}

	public void func_145836_u()
	{
		field_145854_h = null;
		field_145847_g = -1;
	}

	public void func_70296_d()
	{
		// Only the cached meta is reset here; Minecraft also rereads it, marks the chunk dirty and
		// updates comparators.
		if(field_145850_b != null)
			field_145847_g = -1;
	}

	public boolean func_145837_r()
	{
		return field_145846_f;
	}

	public void func_145843_s()
	{
		field_145846_f = true;
	}

	public void func_145829_t()
	{
		field_145846_f = false;
	}

	public void onLoad()
	{
	}

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// Any change of state refreshes here; Forge's default refreshes only when the block itself
		// changes.
		return oldState != newState;
	}

	public AxisAlignedBB getRenderBoundingBox()
	{
		// Always one block here; Forge's default uses the block's collision box or an infinite
		// box.
		return new AxisAlignedBB(field_174879_c, field_174879_c.func_177982_a(1, 1, 1));
	}

	public boolean hasFastRenderer()
	{
		return false;
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		return false;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		return null;
	}
}
