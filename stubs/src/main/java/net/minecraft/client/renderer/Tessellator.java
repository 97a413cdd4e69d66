// Stand-in for Minecraft's Tessellator (host, not rebuilt): "draws" a batch by keeping it, so a test can read what was drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class Tessellator
{
	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();
	/** The last batches drawn (at most 256), oldest first. */
	public final List<Batch> drawn = new ArrayList<>();

	public static Tessellator func_178181_a()
	{
		return INSTANCE;
	}

	public BufferBuilder func_178180_c()
	{
		return buffer;
	}

	public void func_78381_a()
	{
		if(drawn.size() >= 256)
			drawn.remove(0);
		drawn.add(new Batch(Minecraft.func_71410_x().func_110434_K().bound, new ArrayList<>(buffer.vertices)));
		buffer.drawing = false;
	}

	public static class Batch
	{
		public final ResourceLocation texture;
		/** Each vertex: x, y, z, u, v, r, g, b, a. */
		public final List<double[]> vertices;

		Batch(ResourceLocation texture, List<double[]> vertices)
		{
			this.texture = texture;
			this.vertices = vertices;
		}
	}
}
