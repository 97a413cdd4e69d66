// Stand-in for Minecraft's GuiContainer (host, not rebuilt): a screen over the client's container; a slot click runs on it with
// the client's player, then on the server's open container with the server's player, whose changes reach the client.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public abstract class GuiContainer extends GuiScreen
{
	public Container field_147002_h;
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;

	public GuiContainer(Container container)
	{
		field_147002_h = container;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		for(Slot s : field_147002_h.field_75151_b)
			if(s.func_75216_d())
				field_146297_k.func_175599_af().func_180450_b(s.func_75211_c(), field_147003_i + s.field_75223_e, field_147009_r + s.field_75221_f);
		func_146979_b(mouseX, mouseY);
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	protected void func_146979_b(int mouseX, int mouseY)
	{
	}

	protected void func_191948_b(int mouseX, int mouseY)
	{
		Slot s = slotAt(mouseX, mouseY);
		if(s != null && s.func_75216_d())
			field_146289_q.func_78276_b(s.func_75211_c().func_82833_r(), mouseX + 12, mouseY - 12, -1);
	}

	private Slot slotAt(int mouseX, int mouseY)
	{
		for(Slot s : field_147002_h.field_75151_b)
		{
			int x = mouseX - field_147003_i - s.field_75223_e, y = mouseY - field_147009_r - s.field_75221_f;
			if(x >= -1 && x < 17 && y >= -1 && y < 17)
				return s;
		}
		return null;
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int button) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, button);
		Slot s = slotAt(mouseX, mouseY);
		// Minecraft also handles middle clicks and clicks outside the window, which drop the held
		// stack; this stub ignores both.
		if(s == null || button > 1)
			return;
		boolean shift = Keyboard.isCreated() && (Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54));
		ClickType type = shift ? ClickType.QUICK_MOVE : ClickType.PICKUP;
		EntityPlayer pl = field_146297_k.field_71439_g;
		EntityPlayerMP srv = field_146297_k.serverPlayer();
		field_147002_h.func_184996_a(s.field_75222_d, button, type, pl);
		ItemStack cursor = srv.field_71071_by.func_70445_o().func_77946_l();
		srv.field_71070_bA.func_184996_a(s.field_75222_d, button, type, srv);
		srv.field_71070_bA.func_75142_b();
		if(!ItemStack.func_77989_b(cursor, srv.field_71071_by.func_70445_o()))
			pl.field_71071_by.func_70437_b(srv.field_71071_by.func_70445_o().func_77946_l());
	}

	@Override
	protected void func_73869_a(char typed, int keyCode) throws IOException
	{
		// Minecraft checks the inventory key binding here; this stub fixes it to key code 18 and
		// ignores hotbar number keys.
		if(keyCode == 1 || keyCode == 18)
			field_146297_k.field_71439_g.func_71053_j();
	}

	@Override
	public void func_146281_b()
	{
		if(field_146297_k.field_71439_g != null)
			field_147002_h.func_75134_a(field_146297_k.field_71439_g);
	}
}
