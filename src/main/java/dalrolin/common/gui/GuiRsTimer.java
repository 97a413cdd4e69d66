/*
 * Client screen for a redstone timer tile that shows and edits one value, the timer's maximum time
 * in ticks. Clicks on a narrow button column change that value by a minute, a second or a single
 * tick. The value is clamped to at least 1, written straight into the tile, and then the whole
 * container is sent to the server. The nested container adds the player's inventory slots and
 * moves the time through NBT under the key "t". The foreground shows the same value split into
 * minutes, seconds and ticks.
 */
package dalrolin.common.gui;

import dalrolin.common.block.TileEntityRsTimer;
import dalrolin.common.sync.FPPacketHandler;
import dalrolin.depend.api.interfaces.IGuiSyncronisedContainer;

import java.io.IOException;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class GuiRsTimer extends GuiContainer
{
	private static ResourceLocation res = new ResourceLocation("fp","textures/gui/rs_timer.png");
	
	public GuiRsTimer(EntityPlayer pl, TileEntityRsTimer tile)
	{
		super(new ContainerRsTimer(pl.field_71071_by, tile));
	}
	
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(res);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException 
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		if(mouseButton==0)
		{
			int mx = mouseX - field_147003_i;
			int my = mouseY - field_147009_r;
			// Only clicks in the 10-pixel button column, measured relative to the GUI's left edge,
			// are handled.
			if(mx >= 124 && mx <= 133)
			{
				long time = tile().getMaxTime();
				
				boolean changed = false;
				// Each button is a pair of rows, plus above and minus below. The boundary rows
				// (18, 38, 58) and the gaps between pairs hit no button.
				if(my > 9 && my < 18)
				{
					// 60*20 is 1200 ticks, one minute at 20 ticks per second.
					time += 60*20;
					changed = true;
				}
				else if(my > 18 && my < 27)
				{
					time -= 60*20;
					changed = true;
				}
				else if(my > 29 && my < 38)
				{
					time += 20;
					changed = true;
				}
				else if(my > 38 && my < 47)
				{
					time -= 20;
					changed = true;
				}
				else if(my > 49 && my < 58)
				{
					time += 1;
					changed = true;
				}
				else if(my > 58 && my < 67)
				{
					time -= 1;
					changed = true;
				}
				
				// The value is floored at 1 tick. Subtracting a minute from 500 gives -700, which
				// becomes 1. Because changed is also set here, a stored value below 1 is corrected
				// by any click in the column.
				if(time < 1)
				{
					time = 1;
					changed = true;
				}
				if(changed)
				{
					tile().setMaxTime(time);
					// The client sets the tile first so the display updates at once. The
					// container, whose writeToNBT stores the time, goes to the server.
					FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageContainer((ContainerRsTimer) field_147002_h));
				}
				
			}
		}
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		super.func_146979_b(mouseX, mouseY);
		
		long time = tile().getMaxTime();
		// Example: 1234 ticks gives 1234 % 20 = 14 t, (61) % 60 = 1 s and 1234 / 1200 = 1 min.
		int ticks = (int) (time % 20);
		int seconds = (int) ((time / 20) % 60);
		long min = time / (60*20);
		
		field_146289_q.func_78276_b(min+" min",49,15, 0xFF000000);
		field_146289_q.func_78276_b(seconds+" s",49,35, 0xFF000000);
		field_146289_q.func_78276_b(ticks+" t",49,55, 0xFF000000);
	}
	
	private TileEntityRsTimer tile()
	{
		// This relies on the container built in the constructor always being a ContainerRsTimer.
		return ((ContainerRsTimer)field_147002_h).tile;
	}
	
	public static class ContainerRsTimer extends ContainerSyncBase  implements IGuiSyncronisedContainer
	{
		TileEntityRsTimer tile;
		
		public ContainerRsTimer(InventoryPlayer inv, TileEntityRsTimer tile) 
		{	
			super(tile);
			
			this.tile = tile;
			
			// Main inventory indices 9 to 35 form three rows 18 pixels apart from y 84. The
			// hotbar, indices 0 to 8, sits at y 142.
			for(int row = 0; row < 3; row++) 
			{
				for(int column = 0; column < 9; column++) 
				{
					this.func_75146_a(new Slot(inv, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
				}
			}

			for(int column = 0; column < 9; column++)
			{
				this.func_75146_a(new Slot(inv, column, 8 + column * 18, 142));
			}		
		}

		public boolean func_75145_c(EntityPlayer playerIn) 
		{
			// Any player can keep this container open; no distance or tile check is made.
			return true;
		}

		@Override
		public void writeToNBT(NBTTagCompound nbt)
		{
			nbt.func_74772_a("t",tile.getMaxTime());
		}
		@Override
		public void readFromNBT(NBTTagCompound nbt)
		{
			tile.setMaxTime(nbt.func_74763_f("t"));
		}
	}

}
