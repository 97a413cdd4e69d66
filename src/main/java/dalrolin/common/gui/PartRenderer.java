/*
 * Static drawing helpers for GUI parts. Vertical meters for energy, support, RF and experience are
 * drawn from one shared sheet: first an empty background, then a fill strip that grows from the
 * bottom. A fluid tank is tiled from its fluid's sprite in the block atlas. Hover tooltips are
 * built from a gradient box plus text lines, raised in depth so they draw over other elements. Tab
 * buttons are also drawn here. The quad helpers drawTextureRect and drawTexturedModalRect each
 * open and close their own buffer and call drawRect for every quad in between.
 */
package dalrolin.common.gui;

import dalrolin.api.capabilities.INeonEnergyStorage;
import dalrolin.api.capabilities.ISupportStorage;
import dalrolin.api.interfaces.ITileXpStorage;
import dalrolin.depend.api.helper.HelperComponent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidTankInfo;

import org.lwjgl.opengl.GL11;

public class PartRenderer
{
    private static ResourceLocation res = new ResourceLocation("fp","textures/gui/energie_bar.png");

    public static void renderNeon(int x, int y, INeonEnergyStorage engine, int mouseX, int mouseY)
    {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(res);
        Gui.func_152125_a(x, y , 0, 0, 11, 72, 11 , 72, 256F, 256F);
        // The fill height is the stored fraction of 72 pixels. For 30 of 120 that is 18 pixels,
        // drawn at y+54 with texture v 54, so the bottom part of the full strip shows.
        int p = (int) ((float)engine.get()/engine.getMax() * 72);
        Gui.func_152125_a(x, y+(72-p), 11, 0+(72-p), 11 , p, 11, p ,256F, 256F);

        // The hover box is 11 pixels wide here; the support and RF bars use 10.
        if(HelperComponent.isInBox(mouseX, mouseY, x, y, x+11, y+72))
        {
            renderText(mouseX, mouseY, engine.get() + " / " + engine.getMax() + " NE");
        }
    }
    public static void renderSupport(int x, int y, ISupportStorage able, int mouseX, int mouseY)
    {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(res);
        Gui.func_152125_a(x, y , 0, 0, 11, 72, 11 , 72, 256F, 256F);
        int p = (int) ((float)able.get()/(float)able.getMax() * 72);
        // This has the same layout as renderNeon, but the fill strip starts at texture u 22.
        Gui.func_152125_a(x, y+(72-p), 22, 0+(72-p), 11 , p, 11, p ,256F, 256F);

        if(HelperComponent.isInBox(mouseX, mouseY, x, y, x+10, y+72))
        {
            renderText(mouseX, mouseY, able.get() + " / " + able.getMax() + " SP");
        }
    }

    public static void renderRedstoneFlux(int x, int y, int RF, int maxRF, int mouseX, int mouseY)
    {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(res);
        Gui.func_152125_a(x, y , 0, 0, 11, 72, 11 , 72, 256F, 256F);
        int p = (int) ((float)RF/(float)maxRF * 72);
        // The RF fill strip starts at texture u 114.
        Gui.func_152125_a(x, y+(72-p), 114, 0+(72-p), 11 , p, 11, p ,256F, 256F);

        if(HelperComponent.isInBox(mouseX, mouseY, x, y, x+10, y+72))
        {
            renderText(mouseX, mouseY, RF + " / " + maxRF + " RF");
        }
    }


    public static void renderExp(int x, int y, ITileXpStorage xp, int mouseX, int mouseY)
    {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(res);
        // The experience meter is larger, 18 by 66, with its background at u 33 and its fill at u
        // 51.
        Gui.func_152125_a(x, y , 33, 0, 18, 66, 18 , 66, 256F, 256F);
        int p = (int) ((float)xp.getXp() / (float)xp.getMaxXp() * 66);
        Gui.func_152125_a(x, y+(66-p), 51, 0+(66-p), 18 , p, 18, p ,256F, 256F);

        if(HelperComponent.isInBox(mouseX, mouseY, x, y, x+18, y+66))
        {
            // The maximum is cast to float, so it shows with a decimal part, for example "5/100.0
            // XP".
            renderText(mouseX, mouseY, xp.getXp() + "/" + (float)xp.getMaxXp() + " XP");
        }
    }

    public static void renderFluidTank(int x, int y, int w, int h, FluidTankInfo fluid, int mouseX, int mouseY, double zLvl)
    {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
        TextureMap map = Minecraft.func_71410_x().func_147117_R();

        // The sprite is looked up by the fluid's still-texture name in the block atlas bound just
        // above.
        TextureAtlasSprite texture = map.func_110572_b(fluid.fluid.getFluid().getStill(fluid.fluid).toString());

        // The sprite repeats every 16 pixels, so w/scale and fh/scale are counts of tiles,
        // possibly fractional.
        int scale = 16;

        float fill = (float)fluid.fluid.amount / (float)fluid.capacity;
        // Example: h 60 and half full gives fh 30, drawn from y+30 so the fluid sits at the bottom
        // of the tank.
        int fh = (int) (h * fill);
        drawTextureRect(x, y + (h-fh), w, fh, texture, (float)w/scale, (float)fh/scale, zLvl);

    }

    public static void renderFluidTankTooltip(int x, int y, int w, int h, FluidTankInfo fluid, int mouseX, int mouseY)
    {
        GlStateManager.func_179140_f();
        GlStateManager.func_179097_i();
        RenderHelper.func_74518_a();
        // Only the fluid's name and amount over capacity, on two lines, are shown, and only while
        // the mouse is inside the tank area.
        if(HelperComponent.isInBox(mouseX, mouseY, x, y, x+w, y+h))
        {
            String s1 = fluid.fluid.getLocalizedName();
            String s2 = fluid.fluid.amount + " / " + fluid.capacity + " mB";
            renderText(mouseX, mouseY, s1 + "\n" + s2);
        }
        GlStateManager.func_179145_e();
        GlStateManager.func_179126_j();
        RenderHelper.func_74519_b();
    }

    private static void drawTextureRect(int x, int y, int w, int h, TextureAtlasSprite tex, float xCount, float yCount, double zLvl)
    {
        // xc and yc count whole tiles; the fractional rest is drawn below as cropped strips.
        int xc = (int) xCount;
        int yc = (int) yCount;

        // For a tank this is w/(w/16) = 16, so each whole tile is one full sprite 16 pixels
        // across.
        double width = (double)w / (double)xCount;
        double height = (double)h / (double)yCount;

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder vertexbuffer = tessellator.func_178180_c();
        // Quads with position and texture. Every drawRect call must come between this begin and
        // the draw below.
        vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        for(int i=0;i<xc;i++)
        {
            for(int j=0;j<yc;j++)
            {
                drawRect(x+i*width, y+j*height, width, height, tex.func_94209_e(), tex.func_94206_g(), tex.func_94212_f(), tex.func_94210_h(), zLvl);
            }
        }
        // Example: fh 30 gives yCount 1.875, yc 1 and lostV 0.875. The bottom strip is then 14
        // pixels high and uses the top 87.5% of the sprite's v range.
        double lostV = yCount-(double)yc;
        double newY = y+(yc)*height;
        double newV = tex.func_94206_g()+(tex.func_94210_h()-tex.func_94206_g())*lostV;
        double newH = height*lostV;
        // This draws the partial bottom row. When the height is a whole number of tiles, lostV is
        // 0 and these quads have zero height.
        for(int i=0;i<xc;i++)
        {
            drawRect(x+i*width, newY, width, newH, tex.func_94209_e(), tex.func_94206_g(), tex.func_94212_f(), newV, zLvl);
        }
        double lostU = xCount-(double)xc;
        double newX = x+(xc)*width;
        double newU = tex.func_94209_e()+(tex.func_94212_f()-tex.func_94209_e())*lostU;
        double newW = width*lostU;
        // This draws the partial right column, cropped in u the same way the bottom row is cropped
        // in v.
        for(int i=0;i<yc;i++)
        {
            drawRect(newX, y+i*height, newW, height, tex.func_94209_e(), tex.func_94206_g(), newU, tex.func_94210_h(), zLvl);
        }
        // This draws the corner piece that is partial in both directions.
        drawRect(newX, newY, newW, newH, tex.func_94209_e(), tex.func_94206_g(), newU, newV, zLvl);
        tessellator.func_78381_a();
    }

    /**
     * Emits one quad as four vertices, bottom-left, bottom-right, top-right, top-left. The caller
     * must already have started a position-and-texture buffer.
     */
    private static void drawRect(double xCoord, double yCoord, double w, double h, double minU, double minV, double maxU, double maxV, double zLvl)
    {

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder vertexbuffer = tessellator.func_178180_c();

        vertexbuffer.func_181662_b(xCoord+0, yCoord + h, zLvl)    .func_187315_a(minU, maxV).func_181675_d();
        vertexbuffer.func_181662_b(xCoord + w, yCoord + h, zLvl).func_187315_a(maxU, maxV).func_181675_d();
        vertexbuffer.func_181662_b(xCoord + w, yCoord+0, zLvl).func_187315_a(maxU, minV).func_181675_d();
        vertexbuffer.func_181662_b(xCoord+0, yCoord+0, zLvl)    .func_187315_a(minU, minV).func_181675_d();


    }

    public static void renderText(int x, int y, String string)
    {
        // The tooltip is shifted 12 right and 5 down from the cursor. The depth shift of 450 is
        // undone afterwards so later drawing is unaffected.
        x = x + 12;
        y = y + 5;

        GL11.glTranslated(0, 0, 450);
        renderHoverText(x, y, string.split("\n"));
        GL11.glTranslated(0, 0, -450);
    }

    public static void renderSmallBars(int x, int y, float f, int mode)
    {
        // mode picks one of five 9-pixel fill columns starting at u 69, and f is the filled
        // fraction. Example: f 0.4 gives an 18-pixel fill from y+27, and mode 2 reads it from u
        // 87.
        mode = mode%5;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(res);

        int w=9,h=45;
        Gui.func_152125_a(x, y , 69, 0, w, h, w , h, 256F, 256F);
        drawTexturedModalRect(x, y+(h-h*f), mode*w +69, h-h*f, w , h*f, 0.0);
    }



    /**
     * y is the vertical centre; the box runs from y-h/2 to y+h/2.
     */
    public static void renderGradientBox(int x,int y,int w,int h)
    {

        // Two dark rectangles, one wider and one taller, overlap to form an outer edge with
        // notched corners.
        Gui.func_73734_a(x - 3, y - h/2 - 2, x + w + 3, y + h/2 + 2, 0xFF010111);
        Gui.func_73734_a(x - 2, y - h/2 - 3, x + w + 2, y + h/2 + 3, 0xFF011101);

        int border = 0xFF330099;
        int inner = 0xFF110055;
        drawGradientRect(x-2, y - h/2 - 2, x + w + 2, y + h/2 + 2, border, inner);


        // The inner fill leaves a 1-pixel ring of the gradient visible as a border.
        Gui.func_73734_a(x - 1, y - h/2 - 1, x + w + 1, y + h/2 + 1, 0xFF110101);
        // The colour is reset to opaque white so later textured drawing is not tinted.
        GL11.glColor4f(1, 1, 1, 1);
    }

    public static void renderHoverText(int x, int y, String... text)
    {
        GL11.glTranslated(0, 0, 50);
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        int w = 0;
        for(String s : text)
        {
            // The box width is the widest line plus 2. The height is one font line per entry plus
            // 1.
            w = Math.max(w, font.func_78256_a(s));
        }
        w = w + 2;
        int h = font.field_78288_b * text.length + 1;


        renderGradientBox(x, y, w, h);

        for(int i=0;i<text.length;i++)
        {
            // Because the box is centred on y, the text starts at y+1-h/2 and steps down one font
            // height per line.
            font.func_78276_b(text[i], x + 1, (y + 1)-h/2 + i*font.field_78288_b, 0xFFFFFFFF);
        }
        GL11.glTranslated(0, 0, -50);
    }


    public static void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor)
    {
        int zLevel = 0;
        // Each colour is unpacked as ARGB. Example: 0xFF330099 gives alpha 1.0, red 0x33/255 =
        // 0.2, green 0 and blue 0x99/255 = 0.6.
        float startAlpha = (float)(startColor >> 24 & 255) / 255.0F;
        float startRed   = (float)(startColor >> 16 & 255) / 255.0F;
        float startGreen = (float)(startColor >>  8 & 255) / 255.0F;
        float startBlue  = (float)(startColor >>  0 & 255) / 255.0F;
        float endAlpha   = (float)(endColor   >> 24 & 255) / 255.0F;
        float endRed     = (float)(endColor   >> 16 & 255) / 255.0F;
        float endGreen   = (float)(endColor   >>  8 & 255) / 255.0F;
        float endBlue    = (float)(endColor   >>  0 & 255) / 255.0F;
        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        GlStateManager.func_179118_c();
        // Smooth shading makes the colours blend from top to bottom; flat shading is restored
        // after.
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        Tessellator tessellator = Tessellator.func_178181_a();
        tessellator.func_178180_c();
        GL11.glBegin(GL11.GL_QUADS);
        // The top two vertices take the start colour and the bottom two the end colour, giving a
        // vertical gradient.
        GL11.glColor4f(startRed, startGreen, startBlue, startAlpha);
        {
            GL11.glVertex3d(right, top, zLevel);
            GL11.glVertex3d(left, top, zLevel);
            GL11.glColor4f(endRed, endGreen, endBlue, endAlpha);
            GL11.glVertex3d(left, bottom, zLevel);
            GL11.glVertex3d(right, bottom, zLevel);
        }
        GL11.glEnd();
        GlStateManager.func_179103_j(GL11.GL_FLAT);
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();
    }

    public static void renderTabBase(int x, int y, boolean right, int mouseX, int mouseY, boolean activated)
    {
        // The left or right tab image is chosen by u. v chooses the state: 146 normal, 118
        // hovered, and 90 activated. Activated takes priority over hovered.
        int u = right? 0 : 28;
        int v = 146;

        if(HelperComponent.isInBox(mouseX, mouseY, x, y, x + 28, y + 28))
        {
            v = 118;
        }

        if(activated)
        {
            v = 90;
        }

        Minecraft.func_71410_x().func_110434_K().func_110577_a(res);
        Gui.func_152125_a(x, y, u, v, 28, 28, 28, 28, 256F, 256F);
    }


    /**
     * Draws a textured rectangle at the given z level. Args: x, y, textureX, textureY, width, height, zLevel
     */
    public static void drawTexturedModalRect(float x, float y, float textureX, float textureY, float width, float height, double zLevel)
    {
        // One unit turns texel coordinates into UVs on a 256-pixel sheet, so textureX 69 becomes u
        // 69/256.
        float unit = 1F/256F;
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        drawRect(x, y, width, height, (textureX + 0.0F) * unit, (textureY + 0.0F) * unit, (textureX + width) * unit, (textureY + height) * unit, zLevel);
        tessellator.func_78381_a();
    }

}
