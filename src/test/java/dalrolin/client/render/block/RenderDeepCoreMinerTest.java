/*
 * Builds a miner with the multiblock helper, runs three world ticks, and renders it once. It then
 * checks the draw records kept by ModelRenderer and the Tessellator for which model parts, lens
 * tint, lens offset and laser quad were drawn. A second render follows with slot 4 emptied and
 * clientWorking cleared, and the records are not reset in between. So the part counts keep growing
 * while the laser count stays where it was.
 */
package dalrolin.client.render.block;

import static org.junit.Assert.*;

import java.util.Collections;

import org.junit.Test;

import dalrolin.common.block.multiblock.MultiblockTest;
import dalrolin.common.block.multiblock.TileEntityDeepCoreMinerMain;
import dalrolin.test.ModTest;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class RenderDeepCoreMinerTest extends ModTest
{
	@Test
	public void drawsTheTurnedModelTheTintedLensAndTheLaserWhileWorking()
	{
		Minecraft.createDisplay();
		TileEntityDeepCoreMinerMain te = MultiblockTest.buildMiner(world, new BlockPos(0, 64, 0), 2);
		// Three ticks give the miner time to reach its working state, and the assertion below
		// fails if it has not.
		for(int i = 0; i < 3; i++)
			world.tick();
		assertTrue(te.clientWorking);
		RenderDeepCoreMiner render = (RenderDeepCoreMiner) TileEntityRendererDispatcher.field_147556_a.<TileEntityDeepCoreMinerMain>func_147547_b(te);
		// Both draw records are cleared here so that the counts below start from this render
		// alone.
		Tessellator.func_178181_a().drawn.clear();
		ModelRenderer.drawn.clear();
		render.func_192841_a(te, 0, 0, 0, 0, -1, 1);

		ModelDeepCoreMiner model = render.model;
		assertEquals(1, Collections.frequency(ModelRenderer.drawn, model.Kopf));
		// Facing east: the model stands one block east of the main block's centre.
		assertEquals(1.5F, model.Kopf.drawnMatrix[12], 1e-5);
		// The render is called at the origin, so x 1.5 is the block centre 0.5 plus one block
		// east, while z stays at the centre 0.5.
		assertEquals(0.5F, model.Kopf.drawnMatrix[14], 1e-5);
		// The lens part is drawn twice per render, and its recorded colour is full red, 128/255
		// green, no blue and full alpha.
		assertEquals(2, Collections.frequency(ModelRenderer.drawn, model.Linse));
		assertArrayEquals(new float[] {1F, 128 / 255F, 0F, 1F}, model.Linse.drawnColor, 1e-3F);
		// The lens offset changes over time, so only its range from 0 to 0.85 is checked.
		assertTrue(model.Linse.drawnOffsetY >= 0 && model.Linse.drawnOffsetY <= 0.85F);
		// The laser is the only tessellator batch: one quad of four vertices with its own texture.
		assertEquals(1, Tessellator.func_178181_a().drawn.size());
		Tessellator.Batch laser = Tessellator.func_178181_a().drawn.get(0);
		assertEquals(4, laser.vertices.size());
		assertEquals("textures/model/kernbohrer.png", laser.texture.func_110623_a());

		// With slot 4 empty and the working flag cleared, the second render still draws the head
		// once and the lens twice more, but it adds no laser batch, so the tessellator record
		// stays at one.
		te.internInventory.setStackInSlot(4, ItemStack.field_190927_a);
		te.clientWorking = false;
		render.func_192841_a(te, 0, 0, 0, 0, -1, 1);
		assertEquals(2, Collections.frequency(ModelRenderer.drawn, model.Kopf));
		assertEquals(2, Collections.frequency(ModelRenderer.drawn, model.Linse));
		assertEquals(1, Tessellator.func_178181_a().drawn.size());
	}
}
