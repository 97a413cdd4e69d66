/*
 * Shows a fuel cell: a ten-slot machine inventory above the player's inventory, and a tank gauge
 * filled from the cell's fuel amount and capacity. The gauge is rebuilt from the tile each frame,
 * first in the background pass and then in the tooltip pass, both inside drawing the screen. The
 * nested container gives the screen its tile and moves stacks between the two slot groups on
 * shift-click.
 */
package dalrolin.common.gui;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityFuelCell;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;

import org.lwjgl.opengl.GL11;

public class GuiFuelZell extends GuiContainer
{
	private ResourceLocation res;
	
	public GuiFuelZell(TileEntityFuelCell tile, EntityPlayer pl)
	{
		super(new ContainerFuellCell(tile,pl.field_71071_by));
		res = new ResourceLocation("fp", "textures/gui/fuelcell.png");
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1,1,1,1);
		field_146297_k.func_110434_K().func_110577_a(res);
		// These equal the screen's left and top offsets, worked out from the window size and the
		// panel size.
		int left = (field_146294_l - field_146999_f) / 2;
		int top = (field_146295_m - field_147000_g) / 2;
		func_73729_b(left, top, 0, 0, field_146999_f, field_147000_g);	
		
		
		
		// Fuel is shown as the fluid, with the cell's maximum as the tank capacity.
		FluidTankInfo info = new FluidTankInfo(new FluidStack(FPBlocks.bitripentiumFluid, tile().getFuel()), tile().getMaxFuel());
		PartRenderer.renderFluidTank(left+10, top+20, 16, 48, info, mouseX, mouseY, 10D);
		
		// The GUI texture is bound again before the overlay, rather than relying on whatever the
		// tank render left bound.
		field_146297_k.func_110434_K().func_110577_a(res);
		GlStateManager.func_179147_l();
		// Z is raised to 20 so the 18×50 overlay draws in front of the fluid, then reset so later
		// drawing is not lifted as well.
		field_73735_i = 20;
		func_73729_b(field_147003_i + 9, field_147009_r + 19,176, 0, 18, 50);
		field_73735_i = 0;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) 
	{
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
		
		FluidTankInfo info = new FluidTankInfo(new FluidStack(FPBlocks.bitripentiumFluid, tile().getFuel()), tile().getMaxFuel());
		int left = (field_146294_l - field_146999_f) / 2;
		int top = (field_146295_m - field_147000_g) / 2;
		// The tooltip is drawn after the rest of the screen so it lies on top.
		PartRenderer.renderFluidTankTooltip(left+10, top+20, 16, 48, info, mouseX, mouseY);
	}
	
	private TileEntityFuelCell tile()
	{
		return ((ContainerFuellCell)field_147002_h).tile;
	}
	
	public static class ContainerFuellCell extends ContainerSyncBase
	{
		/**
		 * Tile behind this container; the screen reads fuel values from it.
		 */
		TileEntityFuelCell tile;
		public ContainerFuellCell(TileEntityFuelCell store, InventoryPlayer inv)
		{
			super(store);
			tile = store;
			int l;
			// Slots 0–8 form a 3×3 grid and slot 9 stands alone, so the machine owns container
			// indexes 0–9; the player's 27 main slots follow at 10–36 and the hotbar at 37–45.
			for (l = 0; l < 3; ++l)
			{
		        for (int i1 = 0; i1 < 3; ++i1)
		        {
		            func_75146_a(new SlotUses(store, i1 + l * 3, 44 + i1 * 18, 18 + l * 18));
		        }
			}
			func_75146_a(new SlotUses(store, 9, 116, 36));
						
			
		    for (l = 0; l < 3; ++l)
		    {
		    	for (int i1 = 0; i1 < 9; ++i1)
		        {
		    		func_75146_a(new Slot(inv, i1 + l * 9 + 9, 8 + i1 * 18, 84+ l * 18));
		        }
		    }
		    for (l = 0; l < 9; ++l)
		    {
		    	func_75146_a(new Slot(inv, l, 8 + l * 18, 142));
		    }
		}
		
		@Override
		public boolean func_75145_c(EntityPlayer playerIn) 
		{
			return true;
		}
		
	    @Override
	    public ItemStack func_82846_b(EntityPlayer playerIn, int index)
	    {
	        // Stacks move only on the server; the client sees the result once changes are sent out
	        // below.
	        if (!playerIn.field_70170_p.field_72995_K)
	        {
	            Slot s = this.func_75139_a(index);
	            if (s.func_75216_d())
	            {
	                // Indexes below 10 are machine slots and go to the player range from 10 to the
	                // end; any other slot's stack goes into slots 0–9.
	                if (index < 10)
	                {
	                    this.func_75135_a(s.func_75211_c(), 10, this.field_75151_b.size(), false);
	                }
	                else
	                {
	                    this.func_75135_a(s.func_75211_c(), 0, 10, false);
	                }
	                if (s.func_75211_c().func_190916_E() <= 0)
	                {
	                    s.func_75215_d(ItemStack.field_190927_a);
	                }
	            }
	        }
	        
	        this.func_75142_b();
	        // Returning the empty stack ends the shift-click after a single move.
	        return ItemStack.field_190927_a;
	    }
	}
}
