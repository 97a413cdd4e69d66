package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Stands in for the mod's GUI handler during one click and tells which GUI id was asked for (-1: none).
 */
class GuiSpy implements IGuiHandler
{
	int id = -1;

	static int opened(Runnable click)
	{
		IGuiHandler old = NetworkRegistry.INSTANCE.getGuiHandler(FPMain.instance);
		GuiSpy spy = new GuiSpy();
		NetworkRegistry.INSTANCE.registerGuiHandler(FPMain.instance, spy);
		try
		{
			click.run();
		}
		finally
		{
			NetworkRegistry.INSTANCE.registerGuiHandler(FPMain.instance, old);
		}
		return spy.id;
	}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer pl, World w, int x, int y, int z)
	{
		this.id = id;
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer pl, World w, int x, int y, int z)
	{
		return null;
	}
}
