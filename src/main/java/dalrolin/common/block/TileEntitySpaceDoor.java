/*
 * Door tile that records its creation time in milliseconds, widens its render box and plays the
 * airlock sound when loaded.
 */
package dalrolin.common.block;

import dalrolin.common.FPConfig;
import dalrolin.common.FPSounds;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;

public class TileEntitySpaceDoor extends TileEntity
{
	public long switched = 0;
	
	
	public TileEntitySpaceDoor() 
	{
		switched = System.currentTimeMillis();
	}
	
	@Override
	public AxisAlignedBB getRenderBoundingBox()
	{
		// Offsets a box running from -1 to 2 on each axis by the block position, which covers the
		// 3x3x3 blocks centred on the door.
		return new AxisAlignedBB(-1,-1,-1,  2,2,2).func_72317_d(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p());
	}
	
	@Override
	public void onLoad() 
	{
		// Volume scales with the configured door volume; pitch is randomised between 1.0 and 1.3.
		field_145850_b.func_184134_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), FPSounds.AIRLOCK, SoundCategory.BLOCKS, 1f * FPConfig.volume_spacedoor, 1f + 0.3f * field_145850_b.field_73012_v.nextFloat(), true);
		
		super.onLoad();
	}
	
}
