/*
 * Keeps the per-block state of a wire: a neon energy buffer, a one-point support buffer, a
 * per-face logistics table and an optional hologram block state drawn in its place. Both buffers
 * push their content onward through HelperEnergyTransfer as soon as something is added. The server
 * tick pushes again when a buffer is full or during a short window each second, and drives the
 * support on/off look. Capabilities are offered per face through the logistics table, with support
 * offered only while the block's MODE is a support mode. One NBT compound serves for saving, the
 * chunk update tag and the update packet.
 */
package dalrolin.common.block;

import dalrolin.api.EnumLogisticIO;
import dalrolin.api.EnumLogisticType;
import dalrolin.api.PacketBase;
import dalrolin.api.capabilities.CapabilityLogistic;
import dalrolin.api.capabilities.CapabilityNeon;
import dalrolin.api.capabilities.CapabilitySupport;
import dalrolin.api.capabilities.IEnergieStorageBase;
import dalrolin.api.capabilities.INeonEnergyStorage;
import dalrolin.api.capabilities.ISupportStorage;
import dalrolin.api.interfaces.ITileHologramAble;
import dalrolin.api.interfaces.ITileNetwork;
import dalrolin.depend.api.LogisticStorage;
import dalrolin.depend.api.helper.HelperEnergyTransfer;
import dalrolin.depend.api.helper.HelperHologram;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntityWire extends TileEntity implements ITickable, ITileHologramAble, ITileNetwork
{
    /**
     * Both buffers are inner classes so their overrides can read this tile's world, position and
     * metadata.
     */
    public NeonWire power = new NeonWire();
    public SupportWire support = new SupportWire();

    boolean[] redpower = new boolean[EnumFacing.values().length];
    /**
     * Set to 10 by SupportWire.support() and lowered once per server tick while the wire is in a
     * support mode; while above zero the block is shown as c_SUPPORT_on, so one call keeps it on
     * for 10 ticks.
     */
    private int supportTicks = 0;

	private LogisticStorage logistics = new LogisticStorage(EnumLogisticType.ENERGIE);
	private IBlockState overlay;

	public TileEntityWire() 
	{
		// Every energy face starts as INOUT, and the one-way IN and OUT states are removed from
		// the energy options.
		logistics.setDefaut(EnumLogisticIO.INOUT, EnumLogisticType.ENERGIE);
		logistics.removeState(EnumLogisticIO.IN, EnumLogisticType.ENERGIE);
		logistics.removeState(EnumLogisticIO.OUT, EnumLogisticType.ENERGIE);
	}
	
	
    public class NeonWire extends CapabilityNeon
    {
    	
    	public NeonWire() 
    	{
    		// The 1000 given to the base class is not the reported capacity; getMax below works it
    		// out from the block metadata on every call.
    		super(1000, EnumEnergyMode.WIRE);
    	}
    	
        @Override
        public int getMax()
        {
            // wire mode 2 holds twice as much energy
            return BlockWire.getMode(TileEntityWire.this.func_145832_p()) == 2 ? 1000 : 500;
        }

        @Override
        public int add(int added)
        {
            // Stores first, then pushes whatever is held to the block chosen by powerLowestBlock;
            // the caller still gets the amount the base class accepted.
            int taken = super.add(added);
            if (super.get() > 0)
                HelperEnergyTransfer.powerLowestBlock(TileEntityWire.this);
            return taken;
        }
        
        @Override
        public boolean canTransferTo(INeonEnergyStorage other)
        {
            // Wire to wire transfer is always allowed; any other target falls back to the base
            // rules.
            if (other.getType() == IEnergieStorageBase.EnumEnergyMode.WIRE)
                return true;
            return super.canTransferTo(other);
        }
    }
    public class SupportWire extends CapabilitySupport
    {
    	public SupportWire() 
    	{
    		// Capacity 1, so a single point fills the buffer and update() forwards it as well.
    		super(1, EnumEnergyMode.WIRE);
    	}
    	
        @Override
        public int add(int added)
        {
            int taken = super.add(added);
            if (super.get() > 0)
                HelperEnergyTransfer.sendSupportPoints(TileEntityWire.this);
            return taken;
        }

        @Override
        public boolean canTransferTo(ISupportStorage other)
        {
            if (other.getType() == IEnergieStorageBase.EnumEnergyMode.WIRE)
                return true;
            return super.canTransferTo(other);
        }

        @Override
        public void support()
        {
            // Only arms the countdown; update() on the server switches the visible state.
            supportTicks = 10;
        }
        
        @Override
        public EnumEnergyMode getType() 
        {
        	IBlockState state = TileEntityWire.this.field_145850_b.func_180495_p(TileEntityWire.this.field_174879_c);
        	// Outside a support MODE the buffer reports NONE instead of WIRE, so another wire's
        	// canTransferTo shortcut does not accept it.
        	return state.func_177229_b(BlockWire.MODE).isSupport() ? super.getType() : EnumEnergyMode.NONE;
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt)
    {
        super.func_189515_b(nbt);

        nbt.func_74782_a("energy", power.serializeNBT());
        nbt.func_74782_a("support", support.serializeNBT());
        // The key is written only when an overlay exists; on read a missing key leaves the current
        // overlay untouched.
        if(overlay != null)
        	nbt.func_74782_a("hologram", HelperHologram.toNBT(overlay));
        
        nbt.func_74782_a("logisticFaces", logistics.serializeNBT());
        return nbt;
    }


    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);

        power.deserializeNBT(nbt.func_74775_l("energy"));
        support.deserializeNBT(nbt.func_74775_l("support"));
		if(nbt.func_74764_b("hologram"))
		{
			// While loading, the tile may have no world yet; setHologram then only stores the
			// overlay and skips the block-state sync.
			setHologram( HelperHologram.fromNBT(nbt.func_74775_l("hologram")) );
		}
		else if(nbt.func_74764_b("BlockStateContainer"))
		{
			// Fallback key in the same format; the hologram key wins when both are present.
			setHologram( HelperHologram.fromNBT(nbt.func_74775_l("BlockStateContainer")) );
		}
        
        logistics.deserializeNBT(nbt.func_74775_l("logisticFaces"));
    }

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) 
	{
		// Only the client applies the packet; on the server the call does nothing.
		if(field_145850_b.field_72995_K )
			func_145839_a(pkt.func_148857_g());
	}
	
	@Override
	public NBTTagCompound func_189517_E_() 
	{
		return func_189515_b(new NBTTagCompound());
	}

	@Override
	public void handleUpdateTag(NBTTagCompound tag) 
	{
		super.handleUpdateTag(tag);
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() 
	{	
		// Carries position, metadata and the full compound from writeToNBT, which onDataPacket
		// reads back on the client.
		return new SPacketUpdateTileEntity(func_174877_v(), func_145832_p(), func_189515_b(new NBTTagCompound()));
	}

    @Override
    public void func_73660_a()
    {
        if (!field_145850_b.field_72995_K)
        {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            if (state.func_177230_c() == FPBlocks.wire && state.func_177229_b(BlockWire.MODE).isSupport())
            {
                if (supportTicks > 0)
                {
                    // Flag 3 causes a block update and sends the state to clients; shouldRefresh
                    // keeps this tile entity when only MODE changes, so the countdown survives the
                    // swap.
                    field_145850_b.func_180501_a(field_174879_c, state.func_177226_a(BlockWire.MODE, BlockWire.EnumWireMode.c_SUPPORT_on), 3);
                    --supportTicks;
                }
                else
                {
                    field_145850_b.func_180501_a(field_174879_c, state.func_177226_a(BlockWire.MODE, BlockWire.EnumWireMode.c_SUPPORT_off), 3);
                }
            }

            // The time test holds only in the first 50 ms of each wall-clock second: 1234020 %
            // 1000 = 20, 20 / 50 = 0, so it fires; 1234567 gives 567 / 50 = 11 and does not.
            if (power.get() >= power.getMax() || (System.currentTimeMillis() % 1000) / 50 == 0)
            	HelperEnergyTransfer.powerLowestBlock(this);
            if (support.get() >= support.getMax())
            	HelperEnergyTransfer.sendSupportPoints(this);
        }
    }

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		if(capability == CapabilityNeon.cap_NEON)
		{
			return logistics.getModeForFace(facing, EnumLogisticType.ENERGIE) != EnumLogisticIO.NONE;
		}
		else if(capability == CapabilitySupport.cap_SUPPORT)
		{
			// Support needs both an energy-enabled face and a support MODE; getCapability below
			// reuses this check.
			if(logistics.getModeForFace(facing, EnumLogisticType.ENERGIE) == EnumLogisticIO.NONE)
				return false;
			
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			return state.func_177229_b(BlockWire.MODE).isSupport();
		}
		else if(capability == CapabilityLogistic.cap_LOGISTIC)
		{
			// Offered on every side, including faces set to NONE, so a face's setting can still be
			// queried.
			return true;
		}
		return super.hasCapability(capability, facing);
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) 
	{
		if(capability == CapabilityNeon.cap_NEON)
		{
			if(logistics.getModeForFace(facing, EnumLogisticType.ENERGIE) != EnumLogisticIO.NONE)
				return (T) power;
		}
		else if(capability == CapabilitySupport.cap_SUPPORT)
		{
			if(hasCapability(capability, facing))
				return (T) support;
		}
		else if(capability == CapabilityLogistic.cap_LOGISTIC)
		{
			return (T) logistics.getInterfaceforSide(facing);
		}
		return super.getCapability(capability, facing);
	}
	
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) 
	{
		// The tile entity survives state changes of the same block, such as MODE or the hologram
		// flag, keeping buffers and overlay; only a different block discards it.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public IBlockState getHologram() 
	{
		// An overlay of the wire's own block is cleared here, so this getter can return null right
		// after setHologram stored a value.
		if(overlay!=null && overlay.func_177230_c() == func_145838_q())
			setHologram(null);
		return overlay;
	}

	@Override
	public boolean hasHologram()
	{
		return overlay!=null;
	}

	@Override
	public void setHologram(IBlockState state)
	{
		this.overlay = state;
		if(field_145850_b!=null)
		{
			IBlockState wire = field_145850_b.func_180495_p(field_174879_c);
			// The block is rewritten only when the hologram flag differs from whether an overlay
			// is held, so repeated calls with the same presence cause no block update.
			if(wire.func_177229_b(BlockWire.hologram) != hasHologram())
			{
				wire = wire.func_177226_a(BlockWire.hologram, hasHologram());
				field_145850_b.func_175656_a(field_174879_c, wire);
			}
		}
	}
	
	@Override
	public AxisAlignedBB getRenderBoundingBox() 
	{
		return super.getRenderBoundingBox();
	}
	
	@Override
	public boolean hasFastRenderer() 
	{
		return HelperHologram.hasFastRenderer(this);
	}

	@Override
	public boolean isNetworkAble() 
	{
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		// True only for c_NETWORK; support and all other modes are not network-capable.
		return state.func_177229_b(BlockWire.MODE) == BlockWire.EnumWireMode.c_NETWORK;
	}
	
	@Override
	public boolean isWire() 
	{
		return true;
	}	
	
	@Override
	public void onFunkPacket(PacketBase packet) 
	{
		
	}
}
