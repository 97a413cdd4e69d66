/*
 * Maps the mod's GUI ids to a server-side container and a client-side screen for the tile at the
 * given coordinates. The server method checks the tile's type and returns null for a mismatch or
 * an id it does not handle. The client method runs that same check first and only then builds the
 * screen, so its unchecked casts are only reached for a tile that passed the check.
 */
package dalrolin.common.gui;

import dalrolin.api.interfaces.ITileRenameable;
import dalrolin.common.block.TileEntityFuelCell;
import dalrolin.common.block.TileEntityRFtoNEConverter;
import dalrolin.common.block.TileEntityRsTimer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class FPGuiHandler implements IGuiHandler
{
	/**
	 * GUI ids for openGui. Only RsTimer, RenameWaypoint, RFtoNEConverter, FuelCell and
	 * FilterBlueprint have a case in either method; every other id opens nothing on both sides.
	 */
	public static final int Techtable = 0;
	public static final int Modul1 = 1;
	public static final int Modul2 = 2;
	public static final int Modul3 = 3;
	public static final int Scanner = 4;
	public static final int Syncronizer = 5;
	public static final int RsTimer = 6;
	public static final int MonorailStation = 7;
	public static final int RenameWaypoint = 8;
	public static final int RFtoNEConverter = 9;
	public static final int FuelCell = 10;
	public static final int FilterBlueprint = 11;

	@Override
	public Object getServerGuiElement(int id, EntityPlayer pl, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		switch(id)
		{
		case RsTimer:
			return tile instanceof TileEntityRsTimer ? new GuiRsTimer.ContainerRsTimer(pl.field_71071_by, (TileEntityRsTimer) tile) : null;
		case RenameWaypoint:
			return tile instanceof ITileRenameable ? new GuiRenameWaypoint.ContainerRenameWaypoint(pl.field_71071_by, (ITileRenameable) tile) : null;
		case RFtoNEConverter:
			return tile instanceof TileEntityRFtoNEConverter ? new GuiRFtoNEConverter.ContainerRFNEConverter((TileEntityRFtoNEConverter) tile) : null;
		case FuelCell:
			return tile instanceof TileEntityFuelCell ? new GuiFuelZell.ContainerFuellCell((TileEntityFuelCell) tile, pl.field_71071_by) : null;
		case FilterBlueprint:
			// No tile is needed here: the blueprint is opened from the held item at 0,0,0, and the
			// container is built from the player alone.
			return new GuiFilterBlueprint.ContainerFilterBlueprint(pl);
		default:
			return null;
		}
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer pl, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		// A throwaway server container is built only to reuse its tile checks, so a wrong tile
		// gives null instead of a failed cast below.
		if(getServerGuiElement(id, pl, world, x, y, z) == null)
			return null;
		switch(id)
		{
		case RsTimer:
			// The cast holds because the check above looked up the same position in the same
			// world.
			return new GuiRsTimer(pl, (TileEntityRsTimer) tile);
		case RenameWaypoint:
			return new GuiRenameWaypoint(pl, (ITileRenameable) tile);
		case RFtoNEConverter:
			return new GuiRFtoNEConverter((TileEntityRFtoNEConverter) tile);
		case FuelCell:
			return new GuiFuelZell((TileEntityFuelCell) tile, pl);
		case FilterBlueprint:
			return new GuiFilterBlueprint(pl);
		default:
			return null;
		}
	}
}
