/*
 * Controls an RF converter. A panel shows the chosen conversion rate, its RF-per-tick figure while
 * running, and a stop overlay otherwise. Clicks are found by polling the left button during the
 * background pass and acting on its release. A click edits the container's requested rate index or
 * working flag. The container then writes these into a tag sent to the server, where readFromNBT
 * pushes them into the tile as properties 1 and 2.
 */
package dalrolin.common.gui;

import dalrolin.common.block.TileEntityRFtoNEConverter;
import dalrolin.common.block.TileEntityRFtoNEConverter.EnumConversation;
import dalrolin.common.sync.FPPacketHandler;
import dalrolin.depend.api.helper.HelperComponent;
import dalrolin.depend.api.helper.HelperResearch;
import dalrolin.depend.api.interfaces.IGuiSyncronisedContainer;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiRFtoNEConverter extends GuiContainer
{
	private ResourceLocation res;
	
	
	public GuiRFtoNEConverter(TileEntityRFtoNEConverter tile)
	{
		super(new ContainerRFNEConverter(tile));
		this.field_146999_f = 112;
		this.field_147000_g = 86;
		this.res = new ResourceLocation("fp", "textures/gui/rf2ne_gui.png");
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}
	
	/**
	 * Left-button state from the previous frame; a press counts once, on the frame it is released.
	 */
	boolean wasMouseDown = false;
	@Override
	protected void func_146979_b(int mouseX, int mouseY) 
	{
		super.func_146979_b(mouseX, mouseY);
		if(container().tile.isWorking())
		{
			// The shown figure is four times the conversion limit, so a limit of 20 reads as 80
			// RF/t.
			func_73731_b(field_146289_q, container().tile.getConv().getLimit()*4 + " RF/t", 19, 11, -1);
		}
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
	{
		GL11.glColor4f(1,1,1,1);
		field_146297_k.func_110434_K().func_110577_a(res);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		
		EnumConversation conv = container().tile.getConv();
		// The conversion's 41×21 picture comes from texture coordinates stored on the enum value.
		func_73729_b(field_147003_i +19, field_147009_r +51, conv.xPos, conv.yPos, 41, 21);
		
		if(!container().tile.isWorking())
			func_73729_b(field_147003_i +88, field_147009_r +43, 112, 0, 10, 25);
		
		boolean mouseDown = Mouse.isButtonDown(0);
		if(!mouseDown && wasMouseDown)
		{
			// The toggle box spans 88–98 by 43–68, the same area as the 10×25 stop overlay.
			if(HelperComponent.isInBox(mouseX - field_147003_i, mouseY - field_147009_r, 88, 43, 98, 68))
			{
				container().working = !container().tile.isWorking();
				FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageContainer(container()));
			}
			else if(HelperComponent.isInBox(mouseX - field_147003_i, mouseY - field_147009_r, 7, 39, 39, 73))
			{
				// Steps down from the tile's current rate and clamps at 0; a packet goes out only
				// if the result differs from the index already requested, so clicking left at rate
				// 0 with nothing pending sends nothing.
				int index = conv.ordinal()-1;
				
				if(index < 0)
					index = 0;
				
				if(index != container().clientid)
				{
					container().clientid = index;
					FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageContainer(container()));
				}
			}
			else if(HelperComponent.isInBox(mouseX - field_147003_i, mouseY - field_147009_r, 40, 39, 71, 73))
			{
				int index = conv.ordinal()+1;
				
				// Clamps at the last enum value, mirroring the step down.
				if(index >= EnumConversation.values().length)
				{
					index = EnumConversation.values().length -1;
				}
				
				if(index != container().clientid)
				{
					container().clientid = index;
					FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageContainer(container()));
				}
			}
			
		}
		wasMouseDown = mouseDown;
	}

	public ContainerRFNEConverter container()
	{
		return  ((ContainerRFNEConverter)field_147002_h);
	}
	
	public static class ContainerRFNEConverter extends ContainerSyncBase implements IGuiSyncronisedContainer
	{
		protected TileEntityRFtoNEConverter tile;
		/**
		 * Requested rate ordinal, written to the tag as a byte.
		 */
		private int clientid;
		private boolean working;
		public ContainerRFNEConverter(TileEntityRFtoNEConverter store)
		{
			super(store);
			this.tile = store;
			working = tile.isWorking();
			clientid = tile.getConv().ordinal();
		}
		
		@Override
		public boolean func_75145_c(EntityPlayer playerIn) 
		{
			return HelperResearch.isUseable(playerIn, tile);
		}

		@Override
		public void writeToNBT(NBTTagCompound nbt) 
		{
			nbt.func_74774_a("c", (byte) clientid);
			nbt.func_74757_a("w", working);
		}

		@Override
		public void readFromNBT(NBTTagCompound nbt) 
		{
			byte c = nbt.func_74771_c("c");
			// Only an ordinal inside the enum is applied, while the working flag is applied either
			// way.
			if(c >= 0 && c < EnumConversation.values().length)
			{
				tile.setProperty(1, c);
			}
			working = nbt.func_74767_n("w");
			tile.setProperty(2, working?1:0);
		}
	}

	
}
