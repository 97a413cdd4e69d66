package dalrolin.common.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class FPGuiHandler implements IGuiHandler
{
	public static final int Techtable = 0;
	public static final int Modul1 = 1;
	public static final int Modul2 = 2;
	public static final int Modul3 = 3;
	public static final int Scanner = 4;
	public static final int Syncronizer = 5;
	public static final int RsTimer = 6;
	public static final int MonorailStation = 7;
	public static final int RenameWaypoint = 8;

	@Override
	public Object getServerGuiElement(int id, EntityPlayer pl, World w, int x, int y, int z)
	{
		switch(id)
		{
		default:
			return null;
		}
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer pl, World w, int x, int y, int z)
	{
		switch(id)
		{
		default:
			return null;
		}
	}
}
