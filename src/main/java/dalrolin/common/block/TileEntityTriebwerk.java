/*
 * Stores a colour index and a background index decoded from an item damage value and saves them as
 * bytes. It sends them to the client through the update packet and tag. On the client, it emits
 * two smoke particles per tick while the block metadata is above 5.
 */
package dalrolin.common.block;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityTriebwerk extends TileEntity implements ITickable
{
	int[] cols = new int[]{0x47FAFA,0xF9D647, 0x31FC22, 0xF28B06,  0x8943D7};
	int color;
	int backcolor;
	
	@Override
	public void func_73660_a()
	{
		if(func_145832_p() > 5)
		{
			if(field_145850_b.field_72995_K)
			{
				// The metadata modulo 6 picks the face the smoke drifts toward; for example,
				// metadata 9 gives side 3. Each particle starts at a random point inside the block
				// and moves along that face by a random amount of up to 0.5 per axis.
				int side = func_145832_p() % 6;
				EnumFacing face = EnumFacing.func_82600_a(side);
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + field_145850_b.field_73012_v.nextFloat(), field_174879_c.func_177956_o() + field_145850_b.field_73012_v.nextFloat(), field_174879_c.func_177952_p() + field_145850_b.field_73012_v.nextFloat(),  face.func_82601_c()/2.0 * field_145850_b.field_73012_v.nextFloat(), face.func_96559_d()/2.0 * field_145850_b.field_73012_v.nextFloat(), face.func_82599_e()/2.0 * field_145850_b.field_73012_v.nextFloat(), new int[0]);
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + field_145850_b.field_73012_v.nextFloat(), field_174879_c.func_177956_o() + field_145850_b.field_73012_v.nextFloat(), field_174879_c.func_177952_p() + field_145850_b.field_73012_v.nextFloat(),  face.func_82601_c()/2.0 * field_145850_b.field_73012_v.nextFloat(), face.func_96559_d()/2.0 * field_145850_b.field_73012_v.nextFloat(), face.func_82599_e()/2.0 * field_145850_b.field_73012_v.nextFloat(), new int[0]);
			}
		}
	
	}
	
	public void setupMeta(int itemDamage) 
	{
		// The damage value packs both as backcolor * 5 + color. Example: 13 gives color 3 and
		// backcolor 2, and getCurentMeta rebuilds 2 * 5 + 3 = 13; this round trip holds for damage
		// values 0 to 14.
		color = itemDamage % 5;
		backcolor = itemDamage / 5 % 3;
	}
	
	public int getCurentMeta() 
	{
		return backcolor*5+ color;
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) 
	{
		nbt.func_74774_a("col", (byte) color);
		nbt.func_74774_a("bg", (byte) backcolor);
		return super.func_189515_b(nbt);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		color = nbt.func_74771_c("col");
		backcolor = nbt.func_74771_c("bg");
		super.func_145839_a(nbt);
	}
	
	
	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		if(field_145850_b.field_72995_K)
		{
			func_145839_a(pkt.func_148857_g());
		}
	}
	
	@Nullable
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		// Sends the metadata as the packet type together with the colours; onDataPacket applies
		// the NBT only on the client.
		return new SPacketUpdateTileEntity(this.field_174879_c, this.func_145832_p(), nbt);
	}
	
	@Override
	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}
	
	
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// The tile survives metadata-only changes, so the colours are kept; it is replaced only
		// when the block itself changes.
		return oldState.func_177230_c() != newState.func_177230_c();
	}
}
