/*
 * Backs a node-graph filter editor: a map of drawable filter nodes keyed by integer ID, the links
 * between them, and the drawing of those links and of node panels on a container screen. Nodes are
 * saved as a list of tags and rebuilt from the class name each tag stores. nextID is kept above
 * every ID in use, so addDrawable does not hand out a loaded ID again. Links are stored on the
 * input side of a node, so removing a node must also clear every input that points at it. Removing
 * a node or adding a link drops the cached executable filter, and each frame clears the hovered ID
 * before drawing.
 */
package dalrolin.common.gui;

import dalrolin.common.item.filter.DrawableFilter;
import dalrolin.common.item.filter.ExecuteableFilter;
import dalrolin.depend.api.helper.HelperComponent;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.io.IOException;
import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public abstract class GuiFilterBlueprintBase extends GuiContainer
{
	
	public static final ResourceLocation res = new ResourceLocation("fp", "textures/gui/item_filter.png");
	/**
	 * Next ID to hand out; addDrawable uses it and then advances it, and readFromNBT raises it
	 * past the highest loaded ID.
	 */
	private int nextID = 0;
	
	/**
	 * Nodes by their own ID; each node's ID field must equal its key here, which addDrawable and
	 * readFromNBT both keep.
	 */
	public Map<Integer, DrawableFilter> filters = new Int2ObjectOpenHashMap<>();
	
	/**
	 * ID of the node under the mouse, or -1 for none; keyTyped sends keys to that node.
	 */
	public int currentlyHovered = -1;
	
	protected ItemStack inSlot = null;
	
	protected String error = null;
	
	/**
	 * Executable form of the graph; set to null whenever a node is removed or a link is added,
	 * since it then no longer matches the graph.
	 */
	protected ExecuteableFilter filter = null;
	
	public GuiFilterBlueprintBase(Container inventorySlotsIn)
	{
		super(inventorySlotsIn);
		// Screen height of 256 pixels; the width keeps the container screen default.
		this.field_147000_g=256;
	}
	
	/**
	 * Tags follow map iteration order, which does not matter on load because readFromNBT takes
	 * each node's ID from the node after deserializing it, not from its position in the list.
	 */
	public NBTTagList saveToNBT()
	{
		NBTTagList nbt = new NBTTagList();
		for(Map.Entry<Integer, DrawableFilter> e : filters.entrySet())
		{
			NBTTagCompound tag = e.getValue().serializeNBT();
			nbt.func_74742_a(tag);
		}
		
		return nbt;
	}
	
	public void readFromNBT(NBTTagList nbt)
	{
		// Starting at the tag count and then raising it to the highest ID plus one keeps new IDs
		// clear of loaded ones: tags with IDs 0, 4 and 7 give 3, then 8.
		nextID = nbt.func_74745_c();
		for(NBTBase base : nbt)
		{
			NBTTagCompound tag = (NBTTagCompound) base;
			try 
			{
				// Only a filter node class is loaded and made; any other name is skipped like a missing one.
				Class<? extends DrawableFilter> cls = Class.forName(tag.func_74779_i("cls"), false, DrawableFilter.class.getClassLoader()).asSubclass(DrawableFilter.class);
				DrawableFilter filter = cls.newInstance();
				filter.deserializeNBT(tag);
				nextID = Math.max(nextID, filter.ID+1);
				filters.put(filter.ID, filter);
			}
			catch (ClassNotFoundException | ClassCastException e)	
			{
				// A tag that cannot become a node is logged and skipped; the remaining tags still
				// load.
				e.printStackTrace();
			} 
			catch (InstantiationException e) 
			{
				e.printStackTrace();
			} 
			catch (IllegalAccessException e) 
			{
				e.printStackTrace();
			}
		}
		// The graph always ends up with at least one node: an empty or fully failed load gets a
		// root node, under ID 0 as the root is looked up.
		if(filters.isEmpty())
		{
			nextID = 0;
			addDrawable(new DrawableFilter.RootFilter(140, 69));
		}
	}

	protected abstract void testFilter(ItemStack stack);
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		super.func_146979_b(mouseX, mouseY);
		
		if(error != null)
		{
			// Error text is drawn in red at the top of the panel and wrapped at 160 pixels.
			field_146289_q.func_78279_b(error, 8, 1, 160, 0xFFFF0000);
		}
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Cleared before drawing, so a hover left over from an earlier frame cannot catch keys
		// once the mouse has moved off.
		currentlyHovered = -1;
		
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);		
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		field_146297_k.func_110434_K().func_110577_a(res);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);	
		// The symbol sits outside the panel, 27 pixels left of its edge and 18 pixels square.
		HelperComponent.renderSymbol(field_147003_i-18-7-2, field_147009_r, 18);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		// A hovered node sees the key first; the screen's own handling, such as closing, is
		// skipped only when the node reports the key as used.
		if(currentlyHovered >=0)
		{
			DrawableFilter filter = filters.get(currentlyHovered);
			if(filter != null)
			{
				boolean applied = filter.keyTyped(typedChar, keyCode);
				if(applied)
				{
					return;
				}
			}
		}
		super.func_73869_a(typedChar, keyCode);
	}
	
	public void addDrawable(DrawableFilter filter)
	{
		// The node's ID is overwritten, so any ID it carried before is discarded.
		filter.ID = nextID;
		filters.put(nextID, filter);
		nextID++;
	}
	
	public void removeDrawable(DrawableFilter filter)
	{
		// Once the node is out of the map, every remaining input wired to its ID is reset, so no
		// link points at a missing node.
		this.filter = null;
		filters.remove(filter.ID);
		filters.values().forEach( fi ->
		{
			for(int i=0;i<fi.getInputCount();i++)
			{
				if(fi.getInput(i).getFilter() == filter.ID)
				{
					fi.resetInput(i);
				}
			}
		});
	}
	
	public boolean addLink(int outputFilter, int outputSlot, int inputFilter, int inputSlot)
	{
		DrawableFilter out = filters.get(outputFilter);
		DrawableFilter in = filters.get(inputFilter);
		if(out != null && in != null )
		{
			// Checks run in order: both nodes exist, they differ, both slot indexes are in range,
			// and the slot colours match; the link is stored only if all pass.
			if(in == out)
				return false;
			if(out.getOutputCount()<=outputSlot)
				return false;
			if(in.getInputCount()<=inputSlot)
				return false;
			if(in.getInput(inputSlot).getColor() != out.getSlotColor(outputSlot, false))
				return false;
			filters.get(inputFilter).addInput(inputSlot, outputFilter, outputSlot);
			filter = null;
			return true;
		}
		return false;
	}
	
	/**
	 * Appends one curve to the builder as a run of vertices, one per pixel in x, with no begin or
	 * draw call of its own, so several calls chain into one strip. The curve is a cubic f(x)
	 * through (x1,y1) and (x2,y2) whose slope is rise1 at the start and rise2 at the end.
	 */
	protected void drawFastArc(double x1, double y1, double rise1, double x2, double y2, double rise2, int color, BufferBuilder builder, boolean reverse)
	{
		float cr = ((color>>16)&255)/255F;
		float cg = ((color>> 8)&255)/255F;
		float cb = ((color>> 0)&255)/255F;
		
		// Swapping keeps x1 left of x2 so the step loops run forward; each rise moves with its
		// point.
		if(x2<x1)
		{
			double d1=x1,d2=y1,d3=rise1;
			x1=x2; y1=y2; rise1=rise2;
			x2=d1; y2=d2; rise2=d3;
		}
		
		
		
		double dy = y2-y1;
		double dx = x2-x1;
		
		double linear = rise1;
		// These values solve f(dx)=dy and f'(dx)=rise2 with f(0)=0 and f'(0)=rise1: for dx=10,
		// dy=10 and both rises 0, cubic is -0.02 and quadratic is 0.3, giving f(10)=-20+30=10.
		double cubic = (linear*dx + rise2*dx - (2*dy))  /  (dx*dx*dx);
		double quadratic = -(  0.5 * (3*cubic*dx*dx + linear - rise2 )) / dx;
		
		// With reverse set, the vertices run from the right end to the left, so a strip can
		// continue from whichever end the previous curve finished at.
		if(reverse)
		{
			builder.func_181662_b(x2, y2, this.field_73735_i).func_181666_a(cr, cg, cb, 1).func_181675_d();
		}
		else
		{
			builder.func_181662_b(x1, y1, this.field_73735_i).func_181666_a(cr, cg, cb, 1).func_181675_d();
		}
		
		if(reverse)
		{		
			for(double x = dx; x>=0; x-=1)
			{
				
				double f = cubic*x*x*x + quadratic*x*x + linear*x;
				double fx = x1+x;
				double fy = y1+f;
				builder.func_181662_b(fx, fy, this.field_73735_i).func_181666_a(cr, cg, cb, 1).func_181675_d();
			}
		}
		else
		{
			for(double x = 0; x<dx; x+=1)
			{
				
				double f = cubic*x*x*x + quadratic*x*x + linear*x;
				double fx = x1+x;
				double fy = y1+f;
				builder.func_181662_b(fx, fy, this.field_73735_i).func_181666_a(cr, cg, cb, 1).func_181675_d();
			}
		}
		
		if(!reverse)
		{
			builder.func_181662_b(x2, y2, this.field_73735_i).func_181666_a(cr, cg, cb, 1).func_181675_d();
		}
		else
		{
			builder.func_181662_b(x1, y1, this.field_73735_i).func_181666_a(cr, cg, cb, 1).func_181675_d();
		}
	}
	
	public void drawLine(float x1, float y1, float x2, float y2, int color)
	{
		// Texturing is off while the strip is drawn so the vertex colours show, and it is turned
		// back on afterwards.
		GlStateManager.func_179090_x();
		GL11.glLineWidth(2F);
		
		BufferBuilder builder = Tessellator.func_178181_a().func_178180_c();		
		// A line strip with position and colour per vertex.
		builder.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);
		
		float red = ((color>>16)&255)/255F;
		float green = ((color>>8)&255)/255F;
		float blue = (color&255)/255F;
		
		
		double dx = x2-x1, dy = y2-y1;
		
		
		// When the target is less than 12 pixels right of the source (or up to 40 left of it) and
		// more than 30 pixels below it, the line is routed as a loop: a short bend at each end and
		// a long reverse curve between them. The three calls link end to end, running from (x2,y2)
		// back to (x1,y1).
		if(dx<12 && dx>-40 && dy>30)
		{
			float r = 6;
			if(dx<0)
			{
				// The bend slope grows as the target moves left: dx=-25 gives r=6.5.
				r += dx/-50D; 
			}
			drawFastArc(x2,y2, 0, x2-6, y2-6, r, color, builder, true);
			drawFastArc(x2-6, y2-6, -r, x1+6, y1+6, -r, color, builder, false);
			drawFastArc(x1,y1, 0, x1+6, y1+6, r, color, builder, true);
		}
		else if(dx<12 && dx>-40 && dy<-30)
		{
			// Same loop, mirrored for a target more than 30 pixels above the source.
			float r = 6;
			if(dx<0)
			{
				r += dx/-50D; 
			}
			drawFastArc(x2,y2, 0, x2-6, y2+6, -r, color, builder, true);
			drawFastArc(x2-6, y2+6, r, x1+6, y1-6, r, color, builder, false);
			drawFastArc(x1,y1, 0, x1+6, y1-6, -r, color, builder, true);
		}
		else
		{
			// Otherwise a single curve is drawn, flat at both ends.
			drawFastArc(x1,y1, 0, x2, y2, 0, color, builder, false);
		}
			
		
		// Every vertex appended by the calls above goes out in this one draw.
		Tessellator.func_178181_a().func_78381_a();
		
		GlStateManager.func_179098_w();
	}
	
	protected void drawBackground(int x, int y, int w, int h)
	{
		// 0xC8 in the top byte gives every rect the same alpha; the fill is light grey, the top
		// and left edges white and the bottom and right darker grey, for a raised look.
		int alpha = 0xC8000000;
		func_73734_a(x+1, y+1, x+w-1, y+h-1,alpha|0xd2d2d2);
		func_73734_a(x+1, y, x+w-1, y+1,alpha|0xFFFFFF);
		func_73734_a(x+1, y+h-1, x+w-1, y+h,alpha|0x888888);
		func_73734_a(x, y+1, x+1, y+h-1,alpha|0xFFFFFF);
		func_73734_a(x+w-1, y+1, x+w, y+h-1,alpha|0x888888);
	}
}
