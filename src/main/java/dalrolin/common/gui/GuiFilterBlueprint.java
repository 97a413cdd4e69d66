/*
 * Provides a node-graph editor for item filters: DrawableFilter nodes in filters, keyed by ID, are
 * dragged about, wired output-to-input, added from a folder browser left of the panel and removed
 * in delete mode. drawFilter and func_146286_b share moveState and moveData to run drags:
 * drawFilter starts one while drawing, when button 0 is down over a node or slot, and
 * func_146286_b finishes it. The graph is compiled lazily into filter and run against the stack in
 * result slot 0. After each click or key it is saved as NBT into the container's data, which the
 * container writes into the blueprint item's "blueprint" tag when it closes.
 */
package dalrolin.common.gui;

import dalrolin.common.item.FPItems;
import dalrolin.common.item.filter.DrawableFilter;
import dalrolin.common.item.filter.FilterRegistry;
import dalrolin.common.item.filter.ItemFilterBlueprint;
import dalrolin.common.sync.FPPacketHandler;
import dalrolin.depend.api.helper.HelperComponent;
import dalrolin.depend.api.interfaces.IGuiSyncronisedContainer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiFilterBlueprint extends GuiFilterBlueprintBase
{
	/**
	 * Kinds of drag in progress; cls lists the types of the leading moveData entries for each
	 * kind, and NONE means no drag.
	 */
	public static enum EnumMoveType
	{
		NONE,
		LINE(DrawableFilter.class, boolean.class, int.class), 
		DRAWABLE(DrawableFilter.class, int.class, int.class);

		public Class[] cls;
		
		EnumMoveType(Class... dataTypes)
		{
			cls = dataTypes;
		}
	}
	
	/**
	 * Set by drawFilter only while NONE, and reset to NONE together with moveData by
	 * func_146286_b.
	 */
	public EnumMoveType moveState = EnumMoveType.NONE;
	/**
	 * For LINE: {node, true when dragged from an input slot, slot index}; for DRAWABLE: {node, x
	 * offset, y offset, moved flag}.
	 */
	public Object[] moveData = null;
	
	/**
	 * While set, a symbol follows the mouse and a click on a node other than key 0 removes it.
	 */
	public boolean deleteMode = false;
	public FilterRegistry.Folder activeFolder;
	
	public GuiFilterBlueprint(EntityPlayer pl) 
	{
		super(new ContainerFilterBlueprint(pl));
		FilterRegistry.init();
		activeFolder = FilterRegistry.getRootFolder();
	}

	@Override
	public void func_73866_w_() 
	{
		super.func_73866_w_();
		
		// testFilter casts the entry at key 0 to RootFilter, so the graph must hold the root
		// there.
		addDrawable(new DrawableFilter.RootFilter(140, 69));
		
		// With saved data, the freshly added root is dropped and readFromNBT rebuilds the graph
		// from that list.
		if(container().data != null)
		{
			filters.clear();
			readFromNBT(container().data);
		}
	}
	
	@Override
	public void func_146281_b() 
	{
		// Sent before filters is cleared; the container's data was last refreshed by the click and
		// key handlers.
		FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageContainer(container()));
		super.func_146281_b();
		filters.clear();
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) 
	{
		super.func_146979_b(mouseX, mouseY);
		// Compared by identity, so testFilter runs only when a different stack object sits in
		// result slot 0, not every frame.
		if(inSlot!= container().result.func_70301_a(0))
		{
			inSlot = container().result.func_70301_a(0);
			testFilter(inSlot);
		}
		
	}
	
	@Override
	protected void testFilter(ItemStack stack)
	{
		// An empty stack clears the root's shown result without compiling the graph.
		if(stack.func_190926_b())
		{
			DrawableFilter.RootFilter root= (DrawableFilter.RootFilter) filters.get(0);
			root.acceptedState = null;
			return;
		}
		
		error = null;
		// The filter is compiled only when it was dropped; an IllegalStateException carries a
		// message meant for the player, any other runtime error (also one while running the
		// filter) is shown with its full cause chain.
		try 
		{
			if(!filters.isEmpty() && filter == null)
			{
				// Compiled from a copy of the map, and only while filter is null; drawFilter nulls
				// it when an input link is cut, so the next test recompiles.
				filter = ItemFilterBlueprint.createFilter(new HashMap<>(filters));
			}
			if(filter != null)
			{
				DrawableFilter.RootFilter root= (DrawableFilter.RootFilter) filters.get(0);
				root.acceptedState = null;
				root.acceptedState = filter.apply(stack);
			}
		}
		catch(IllegalStateException e)
		{
			error = e.getMessage();
		}
		catch(RuntimeException e)
		{
			e.printStackTrace();
			StringBuilder builder = new StringBuilder();
			
			Throwable aktive = e;
			while (aktive != null)
			{
				builder.append(aktive.toString());
				builder.append("\n");
				for(StackTraceElement elm : aktive.getStackTrace())
				{
					builder.append(elm.toString());
					builder.append("\n");
				}
				aktive = aktive.getCause();
			}
			error = builder.toString();
		}
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
	{
		super.func_146976_a(partialTicks, mouseX, mouseY);
		// The browser sits 30 pixels left of the panel and 20 down; its 27-pixel width leaves a
		// 3-pixel gap.
		drawFileSystem(mouseX, mouseY, field_147003_i-18-7-5, field_147009_r + 20);
		
		// From here node coordinates are local: the origin moves 7 right of field_147003_i and z
		// rises by 20; the mouse is shifted the same way, and the translate below undoes it.
		GL11.glTranslatef(field_147003_i + 7, field_147009_r, 20);
		this.field_73735_i = 0;
		// Links are drawn first, at a lowered z so they pass under nodes, then nodes, then
		// overlays on top.
		filters.values().forEach(this::drawConnections);
		filters.values().forEach(f -> drawFilter(mouseX - (field_147003_i + 7), mouseY - (field_147009_r), f, partialTicks));
		filters.values().forEach(f -> f.drawOverlay(mouseX - (field_147003_i + 7), mouseY - (field_147009_r), partialTicks));
		
		if(moveState == EnumMoveType.LINE)
		{
			// Rubber-band line from the dragged slot's centre to the mouse; input slot 2 of a node
			// at (40, 30) starts at (37.5, 43.5).
			DrawableFilter filter = (DrawableFilter) moveData[0];
			boolean input = (boolean) moveData[1];
			int slot = (int) moveData[2];
			
			float x = filter.getX();
			float y = filter.getY() +slot*6 +1.5f;
			if(input)
				x += -2.5f;
			else
				x += filter.getWidth()+ 2.5f;
			
			drawLine(x, y, mouseX - (field_147003_i + 7), mouseY - (field_147009_r), filter.getSlotColor(slot, input));
		}
		else if(moveState == EnumMoveType.DRAWABLE)
		{
			DrawableFilter filter = (DrawableFilter) moveData[0];
			// The stored offset keeps the grab point under the mouse: a node at X 100 grabbed at
			// local mouse X 110 has offset -10, and mouse X 130 moves it to 120.
			int dx = (int) moveData[1];
			int dy = (int) moveData[2];
			
			int x = dx + mouseX - (field_147003_i + 7);
			int y = dy + mouseY - (field_147009_r);
			x = Math.max(0, Math.min(256, x));
			y = Math.max(0, Math.min(256, y));
			// Once any frame moves the node the flag stays true, so the release is not taken as a
			// click on it.
			moveData[3] = ((boolean) moveData[3] || filter.getX() != x || filter.getY() != y);
			filter.setX(x);
			filter.setY(y);
		}
		
		GL11.glTranslatef(-field_147003_i - 7, -field_147009_r, -20);
		if(deleteMode)
		{
			HelperComponent.renderSymbol(mouseX - 9, mouseY - 9, 18);
		}
	}
	
	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
		
		// A running drag is ended here and the ordinary click path below is skipped.
		if(moveState != EnumMoveType.NONE)
		{
			if(moveState == EnumMoveType.LINE)
			{
				int mx = mouseX -  field_147003_i - 7;
				int my = mouseY - (field_147009_r);
				
				func_73734_a(mouseX,   mouseY,   mouseX+1, mouseY+1, 0xFF0000FF);
	
				// Dragged from an output: each input slot box under the mouse is linked; the boxes
				// match where drawFilter draws slots (X - 4, Y + i*6, 3 by 3).
				if(!(boolean) moveData[1])
				{
					for(Map.Entry<Integer, DrawableFilter> e : filters.entrySet())
					{
						DrawableFilter filter = e.getValue();
						int x = filter.getX()-4;
						for(int i=0;i<filter.getInputCount();i++)
						{
							int y = filter.getY()+i*6;
							func_73734_a(x+field_147003_i+7,   y+(field_147009_r),   x+3+field_147003_i+7, y+3+(field_147009_r), 0xFF00FFFF);
							if(HelperComponent.isInBox(mx, my, x, y, x+3, y+3))
							{
								// addLink takes output node, output slot, input node, input slot,
								// hence the swapped order in the other branch.
								addLink(((DrawableFilter)moveData[0]).ID, (int) moveData[2], e.getKey(), i);
							}
						}
					}
				}
				else
				{
					// Dragged from an input, whose old link drawFilter already cut: the link comes
					// from any output box under the mouse, at X + width + 1.
					for(Map.Entry<Integer, DrawableFilter> e : filters.entrySet())
					{
						DrawableFilter filter = e.getValue();
						int x = filter.getX()+filter.getWidth()+1;
						for(int i=0;i<filter.getOutputCount();i++)
						{
							int y = filter.getY()+i*6;
							func_73734_a(x+field_147003_i+7,   y+(field_147009_r),   x+3+field_147003_i+7, y+3+(field_147009_r), 0xFF00FFFF);
							if(HelperComponent.isInBox(mx, my, x, y, x+3, y+3))
							{
								addLink(e.getKey(), i, ((DrawableFilter)moveData[0]).ID, (int) moveData[2]);
							}
						}
					}
				}
			}
			else if(moveState == EnumMoveType.DRAWABLE)
			{
				if(moveData[0] != null)
				{
					// A drag that never moved the node is passed on as a click to it.
					if((boolean) moveData[3] == false)
					{
						DrawableFilter filter = (DrawableFilter) moveData[0];
						filter.onMouseClick(mouseX, mouseY, state);
					}
				}
			}
			
			moveData = null;
			moveState =  EnumMoveType.NONE;
		}
		else
		{
			// Without a drag the click goes to the node drawFilter last found under the mouse,
			// then to the base class.
			if(currentlyHovered>=0)
			{
				DrawableFilter filter = filters.get(currentlyHovered);
				filter.onMouseClick(mouseX, mouseY, state);
			}
			super.func_146286_b(mouseX, mouseY, state);
		}

		// Key 0 is excluded, so the root cannot be deleted; in delete mode a click when no other
		// node is hovered leaves the mode.
		if(deleteMode  && currentlyHovered>0)
		{
			removeDrawable(filters.get(currentlyHovered));
		}
		else if(deleteMode)
		{
			deleteMode = false;
		}
		
		// Toggles delete mode for a click in the 18 by 18 box from 27 to 9 pixels left of the
		// panel.
		if(HelperComponent.isInBox(mouseX-field_147003_i, mouseY-field_147009_r, -27, 0, -9, 18))
		{
			deleteMode = !deleteMode;
		}
		
		// Every click, drag or not, saves the whole graph into the container so closing sends the
		// latest state.
		container().data = saveToNBT();
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		super.func_73869_a(typedChar, keyCode);
		// Saved after each key too, so text typed into a node is sent on close; a closed screen
		// has no nodes left to save.
		if(!filters.isEmpty())
			container().data = saveToNBT();
	}
	
	/**
	 * Called each frame with local mouse coordinates; besides drawing, it records the hovered
	 * node's ID in currentlyHovered and starts drags.
	 */
	private void drawFilter(int mx, int my, DrawableFilter filter, float partialTicks)
	{
		GlStateManager.func_179124_c(1, 1, 1);
		GlStateManager.func_179140_f();
		
		int x = filter.getX() -3;
		int y = filter.getY() -3;

		int w = 6 + filter.getWidth();
		int h = 6 + filter.getHeight();
		
		boolean hovered = false;
		if(HelperComponent.isInBox(mx,my,  x, y, x+w, y+h))
		{
			currentlyHovered = filter.ID;
			hovered=true;
		}
		
		// Grows the frame so every slot row fits; 4 inputs need 6 + 4*6 = 30 pixels.
		int c = Math.max(filter.getInputCount(), filter.getOutputCount());
		h = Math.max(h, 6 + c*6);
		
		field_146297_k.func_110434_K().func_110577_a(res);
	    drawBackground(x, y, w, h);
	    GlStateManager.func_179147_l();
	    
		for(int i=0;i<filter.getInputCount();i++)
		{
			int yp = y + 3 + i*6;
			int xp = x-1;
			int color = filter.getSlotColor(i, true);
			
			// Splits the ARGB colour; 0xFF00FFFF gives alpha 1, red 0, green 1, blue 1 to tint the
			// slot texture.
			float alpha = (float)(color >> 24 & 255) / 255.0F;
			float red = (float)(color >> 16 & 255) / 255.0F;
		    float green = (float)(color >> 8 & 255) / 255.0F;
		    float blue = (float)(color & 255) / 255.0F;
		    GlStateManager.func_179131_c(red, green, blue, alpha);
						
			func_73729_b(xp, yp, 176, 0, 3, 3);
			
			if(HelperComponent.isInBox(mx, my, xp, yp, xp+3, yp+3) && moveState == EnumMoveType.NONE && Mouse.isButtonDown(0))
			{
				// Grabbing an input cuts its current link and drops the compiled filter so the
				// graph is recompiled on the next test.
				moveState = EnumMoveType.LINE;
				moveData = new Object[]{filter, true, i};
				filter.resetInput(i);
				this.filter = null;
			}
		}
		for(int i=0;i<filter.getOutputCount();i++)
		{
			int yp = y + 3 + i*6;
			int xp = x+w-2;
			int color = filter.getSlotColor(i, false);
			
			float alpha = (float)(color >> 24 & 255) / 255.0F;
			float red = (float)(color >> 16 & 255) / 255.0F;
		    float green = (float)(color >> 8 & 255) / 255.0F;
		    float blue = (float)(color & 255) / 255.0F;
		    GlStateManager.func_179131_c(red, green, blue, alpha);
						
			func_73729_b(xp, yp, 176, 0, 3, 3);
			
			if(HelperComponent.isInBox(mx, my, xp, yp, xp+3, yp+3) && moveState == EnumMoveType.NONE && Mouse.isButtonDown(0))
			{
				// Grabbing an output keeps its existing links.
				moveState = EnumMoveType.LINE;
				moveData = new Object[]{filter, false, i};
			}
		}
		
		GlStateManager.func_179084_k();
		filter.draw(mx,my, partialTicks, hovered);
		
		// Checked after the slots, so a press on a slot that already began a LINE drag does not
		// also move the node.
		if(hovered && moveState == EnumMoveType.NONE && Mouse.isButtonDown(0))
		{
			moveState = EnumMoveType.DRAWABLE;
			// x + 3 undoes the frame margin, so the offsets are node position minus mouse.
			moveData = new Object[]{filter, x - mx +3, y - my +3, false};
		}
	}
	
	private void drawConnections(DrawableFilter filter)
	{
		this.field_73735_i = -2;
		for(int i=0;i<filter.getInputCount();i++)
		{
			DrawableFilter.ConnectionSlot slot = filter.getInput(i);
			// A negative source means the input is unlinked.
			if(slot.getFilter() >= 0)
			{
				DrawableFilter output = filters.get(slot.getFilter());
				// Endpoints are slot centres matching drawFilter's boxes: output at X + width +
				// 2.5, input at X - 2.5, each at Y + slot*6 + 1.5.
				float x1 = output.getX()+output.getWidth()+ 2.5f;
				float y1 = output.getY() +slot.getSlotPos()*6 +1.5f;
				float x2 = filter.getX() -2.5f;
				float y2 = filter.getY() +i*6 +1.5f;
				drawLine(x1, y1, x2, y2, slot.getColor());
			}
		}
		this.field_73735_i = 0;
	}
	
	/**
	 * First visible list row, counting the back row when there is one.
	 */
	private int scrollIndex = 0;
	private static final int visibleRows = 8;
	
	private boolean wasMouseDown = false;
	public void drawFileSystem(int mx, int my, int x, int y)
	{
		int w = 27;
		int h = 150;
		
		this.drawBackground(x, y, w, h);
		int dataAmount = activeFolder.getChilds().size();
				
		
		
		// missing counts rows beyond the 8 visible; a folder with a parent adds one back row, so
		// 10 children there give missing 3.
		int missing = 0;
		
		if(activeFolder.getParent()!=null)
		{
			if(dataAmount+1 > visibleRows)
			{
				missing = (dataAmount+1) - (visibleRows) ;
			}
		}
		else
		{
			if(dataAmount > visibleRows)
			{
				missing = dataAmount - visibleRows;
			}
		}
		
		Gui.func_73734_a(x+22, y+3, x+24, y+h-3, 0xFF878787);
		if(missing >0)
		{
			// Each wheel step moves one row, within 0..missing.
			int dm = Mouse.getDWheel();
			if(dm>0 && scrollIndex>0)
				scrollIndex--;
			else if(dm<0 && scrollIndex<missing)
				scrollIndex++;
			
			// Thumb length follows the visible share: 20 children in the root give missing 12 and
			// l = 144*8/20 = 57, and at scrollIndex 6 the thumb sits 43 pixels down.
			int l = (h-6) *visibleRows /dataAmount;
			float scroll = (float)scrollIndex / (float)missing;
			int h2 = (int) ((float)(h-6-l) * scroll);
			Gui.func_73734_a(x+22, y+h2+3, x+24, y+h2+3 +l, 0xFF000000);
		}
		
		
		for(int j=0;j<visibleRows ;j++)
		{
			// With a back row, row 0 is the back button and child k is at i = k + 1.
			int i = j+scrollIndex;
			FilterRegistry.IListEntry entry = null;
			
			Map.Entry<String, FilterRegistry.IListEntry>[] children = activeFolder.getChilds().toArray(new Map.Entry[dataAmount]);
			if(i-1>=children.length)
				break;
			
			if(activeFolder.getParent()!=null)
			{
				if(i==0)
				{
					HelperComponent.renderSymbol(x+3, y+3, 28);
					if(HelperComponent.isInBox(mx, my, x+3, y+3, x+3+18, y+3+18))
					{
						PartRenderer.renderHoverText(mx+8, my,  "Back");
						// Actions fire on button release: wasMouseDown holds the previous frame's
						// button state, so one click triggers exactly once.
						if(wasMouseDown && !Mouse.isButtonDown(0))
						{
							activeFolder = (FilterRegistry.Folder) activeFolder.getParent();
							scrollIndex = 0;
							wasMouseDown = false;
							// Returns at once after leaving the folder because children still
							// holds the old folder's entries.
							return;
						}
					}
					continue;
				}
				else if(children[i-1]==null)
					break;
				else
					entry = children[i-1].getValue();
			}
			else
			{
				if(i < children.length)
					entry = children[i].getValue();
				else
					break;
			}
			
			entry.render(mx, my, x+3, y+3 + j*18);
			
			if(HelperComponent.isInBox(mx, my, x+3, y+3 + j*18, x+3+18, y+3 + j*18 + 18))
			{
				GL11.glTranslated(0, 0, 500); //render above all Drawables
				PartRenderer.renderHoverText(mx+8, my, entry.getTooltip());
				GL11.glTranslated(0, 0, -500);
				if(wasMouseDown && !Mouse.isButtonDown(0))
				{
					if(entry.isFolder())
					{
						scrollIndex=0;
						activeFolder = (FilterRegistry.Folder) entry;
					}
					else if(entry.isEntry())
					{
						// A registry entry builds a new node, placed at local (80, 80).
						DrawableFilter filter = entry.build();
						filter.setX(80);
						filter.setY(80);
						addDrawable(filter);
					}
				}
			}
			
		}
		
		// Kept for the release check in the next frame.
		wasMouseDown= Mouse.isButtonDown(0);
	}
	
	public ContainerFilterBlueprint container()
	{
		return (ContainerFilterBlueprint) this.field_147002_h;
	}

	/**
	 * Holds the blueprint's graph as an NBT list, a slot for the item to test, and SlotFakeItem
	 * views of the player's inventory.
	 */
	public static class ContainerFilterBlueprint extends Container implements IGuiSyncronisedContainer
	{
		/**
		 * A list of compound tags; null when the item had none, in which case nothing is written
		 * back on close.
		 */
		NBTTagList data = null;
		EntityPlayer pl;
		
		InventoryCraftResult result;
		
		public ContainerFilterBlueprint(EntityPlayer pl)
		{
			this.pl = pl;
			this.result = new InventoryCraftResult();
			// Uses the main-hand item when it is the filter blueprint, otherwise the off-hand
			// item; saveFilter chooses the same way.
			ItemStack it = pl.func_184614_ca();
			if(it.func_77973_b() != FPItems.filter_blueprint)
			{
				it = pl.func_184592_cb();
			}
			
			if(!it.func_190926_b() && it.func_77942_o())
			{
				data = it.func_77978_p().func_150295_c("blueprint", 10);
			}
			
			
			// Slot 0 is the test slot the GUI reads; then inventory indexes 9..35 in three rows
			// and the hotbar 0..8 at y 232.
			this.func_75146_a(new SlotFakeItem(result, 0, -26, 174));
			
			int l;
            for (l = 0; l < 3; ++l)
            {
                for (int i1 = 0; i1 < 9; ++i1)
                {
                	func_75146_a(new SlotFakeItem(pl.field_71071_by, i1 + l * 9 + 9, 8 + i1 * 18, 174 + l * 18));
                }
            }

            for (l = 0; l < 9; ++l)
            {
            	func_75146_a(new SlotFakeItem(pl.field_71071_by, l, 8 + l * 18, 232));
            }
		}
		
		@Override
		public boolean func_75145_c(EntityPlayer playerIn) 
		{
			return true;
		}
		
		@Override
		public ItemStack func_184996_a(int slotId, int clickedButton, ClickType mode, EntityPlayer pl) 
		{
			// Acts only when pl.field_70170_p.field_72995_K is set and the id is non-negative, and
			// always returns the empty stack.
			if(pl.field_70170_p.field_72995_K && slotId >= 0)
			{	
				Slot s = this.func_75139_a(slotId);
				// Clicking an inventory slot with an empty mouse stack (what getMouseItem returns)
				// takes a copy of its item; holding a stack discards it, and the slot itself is
				// left as it was.
				if(slotId > 0 && (mode == ClickType.PICKUP || mode == ClickType.QUICK_MOVE))
				{
					if(s instanceof SlotFakeItem)
					{
						if(pl.field_71071_by.func_70445_o().func_190926_b())
						{
							pl.field_71071_by.func_70437_b(s.func_75211_c().func_77946_l());
						}
						else
						{
							pl.field_71071_by.func_70437_b(ItemStack.field_190927_a);
						}
						
					}
				}
				else if(slotId == 0)
				{
					// Slot 0 takes the held stack and the mouse stack is emptied, so that item
					// becomes the one tested.
					s.func_75215_d(pl.field_71071_by.func_70445_o());
					pl.field_71071_by.func_70437_b(ItemStack.field_190927_a);
				}
			}
			
			return ItemStack.field_190927_a;
		}

		/**
		 * The graph travels under "guiData"; readFromNBT reads it back as a list of compound tags
		 * (type 10).
		 */
		@Override
		public void writeToNBT(NBTTagCompound nbt) {
			if(data!=null)
				nbt.func_74782_a("guiData", data);
		}

		@Override
		public void readFromNBT(NBTTagCompound nbt) {
			data = nbt.func_150295_c("guiData", 10);
		}
		
		/**
		 * Writes the graph into the held blueprint when the container closes, if there is any.
		 */
		@Override
		public void func_75134_a(EntityPlayer pl) {
			if(data != null)
				saveFilter(data, pl);

			super.func_75134_a(pl);
		}
		
		public static void saveFilter(NBTTagList data, EntityPlayer pl)
		{
			ItemStack it = pl.func_184614_ca();
			if(it.func_77973_b() != FPItems.filter_blueprint)
			{
				it = pl.func_184592_cb();
			}
			
			// An empty hand is skipped; a stack without a tag first gets a new compound so the
			// "blueprint" list can be set.
			if(!it.func_190926_b()) 
			{
				if(!it.func_77942_o())
				{
					it.func_77982_d(new NBTTagCompound());
				}				
				it.func_77978_p().func_74782_a("blueprint", data);
			}
		}
		
	}
	
	public static ItemStack getMouseItem()
	{
		return Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70445_o();
	}
	
	public static void removeMouseItem()
	{
		Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70437_b(ItemStack.field_190927_a);
	}

}
