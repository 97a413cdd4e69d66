package dalrolin.common.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * A tile whose renderer or screen reads its saved data: the client gets the whole saved tag, as in
 * TileEntityTriebwerk, and again after each func_70296_d.
 */
public abstract class TileEntitySynced extends TileEntity
{
	@Override
	public void func_70296_d()
	{
		super.func_70296_d();
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		// The state is handed back unchanged as old and new with flag 2; this is what makes the
		// client get the tag again.
		field_145850_b.func_184138_a(field_174879_c, state, state, 2);
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		// Sends the whole saved tag, so every field written by func_189515_b reaches the client.
		return new SPacketUpdateTileEntity(field_174879_c, func_145832_p(), func_189515_b(new NBTTagCompound()));
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		// The client loads the tag through the same func_145839_a as a saved world.
		if(field_145850_b.field_72995_K)
			func_145839_a(pkt.func_148857_g());
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		return func_189515_b(new NBTTagCompound());
	}
}
