/*
 * Lets a player rename a renameable tile entity through a single text field, with no item slots.
 * Each key the field accepts writes the new name to the tile at once and sends the container to
 * the server, where readFromNBT sets the same name. The field is built during screen setup from
 * the tile's current name, so rebuilding it on a resize keeps what was typed. A click in a small
 * box at the panel's left closes the screen.
 */
package dalrolin.common.gui;

import dalrolin.api.interfaces.ITileRenameable;
import dalrolin.common.sync.FPPacketHandler;
import dalrolin.depend.api.helper.HelperComponent;
import dalrolin.depend.api.helper.HelperResearch;
import dalrolin.depend.api.interfaces.IGuiSyncronisedContainer;

import java.io.IOException;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

public class GuiRenameWaypoint extends GuiContainer{
	
	private ResourceLocation res;
	private GuiTextField nameField;
	private ITileRenameable rename;
	public GuiRenameWaypoint(EntityPlayer pl, ITileRenameable tile)
	{
		super(new ContainerRenameWaypoint(pl.field_71071_by, tile));
		res = new ResourceLocation("fp", "textures/gui/rename_gui.png");
		
		this.field_146999_f=176;
		// The panel is a 176×20 strip with no slot area.
		this.field_147000_g=20;
		rename = tile;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		// Holding a key repeats it in the field.
		Keyboard.enableRepeatEvents(true);
		int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top = (this.field_146295_m - this.field_147000_g) / 2;
		// The field sits 19 pixels in and 6 down, 151 wide, holds at most 30 characters, and has
		// its own background off so the panel's art shows through.
		this.nameField = new GuiTextField(0 , this.field_146289_q, left+19, top+6, 151, 8);
        this.nameField.func_146193_g(10198015);
        this.nameField.func_146204_h(0);
        this.nameField.func_146185_a(false);
        this.nameField.func_146203_f(30);
        this.nameField.func_146180_a(rename.func_70005_c_());
        
	}
	
	@Override
	public void func_146281_b()
	{
		super.func_146281_b();
		// Key repeat ends with the screen.
		Keyboard.enableRepeatEvents(false);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        // Each accepted key sends the whole name; keys the field does not take, such as Escape,
        // fall through to the default handling.
        if (this.nameField.func_146201_a(typedChar, keyCode))
        {
            rename.setName(this.nameField.func_146179_b());
            FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageContainer(container()));
        }
        else
        {
            super.func_73869_a(typedChar, keyCode);
        }
    }

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
            throws IOException{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// The field gets every click so it can gain or lose focus.
		nameField.func_146192_a(mouseX, mouseY, mouseButton);
		if(mouseButton==0)
		{
			int left = (this.field_146294_l - this.field_146999_f) / 2;
	        int top = (this.field_146295_m - this.field_147000_g) / 2;
			// A left click inside the box from (6,6) to (14,14) closes the screen.
			if(HelperComponent.isInBox(mouseX - left, mouseY - top, 6, 6, 14, 14))
			{
				field_146297_k.field_71439_g.func_71053_j();
			}
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks){
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Lighting and blending are turned off before the field is drawn, so render state left by
		// the screen does not change how the field looks.
		GlStateManager.func_179140_f();
		GlStateManager.func_179084_k();
		nameField.func_146194_f();
		this.func_191948_b(mouseX, mouseY);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY){	
		field_146297_k.func_110434_K().func_110577_a(res);
		// The panel art is the 20-pixel row starting at v=20 in the texture.
		func_73729_b(field_147003_i, field_147009_r, 0, 20, field_146999_f, field_147000_g);
	}
	
	public ContainerRenameWaypoint container(){
		return ((ContainerRenameWaypoint)this.field_147002_h);
	}
	
	public static class ContainerRenameWaypoint extends Container implements IGuiSyncronisedContainer
	{
		private ITileRenameable entity;
		public ContainerRenameWaypoint(InventoryPlayer pl, ITileRenameable tile)
		{
			entity = tile;
		}
		
		@Override
		public boolean func_75145_c(EntityPlayer playerIn){
			// Usability is checked on the tile itself, so the renameable must also be a tile
			// entity.
			return HelperResearch.isUseable(playerIn, (TileEntity) entity);
		}
		@Override
		public void writeToNBT(NBTTagCompound nbt){
			// The name travels under the same key in both directions, so the server's readFromNBT
			// sets exactly what the client wrote.
			nbt.func_74778_a("", entity.func_70005_c_());
		}
		@Override
		public void readFromNBT(NBTTagCompound nbt){
			entity.setName(nbt.func_74779_i(""));
		}
		
	}

}
