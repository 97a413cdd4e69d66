/*
 * Defines the wire block, whose state holds one of five EnumWireMode entries and a hologram flag,
 * and which makes a TileEntityWire for each block. The two support entries share mode number 3 and
 * differ only as off and on, so getMode and isSupport treat them alike, while func_180651_a folds
 * on into off.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.World;

/**
 * Wire for neon energy; its mode decides the capacity, support points and network use. Meta holds
 * the mode (bits 0-2) and whether a hologram is shown (bit 3).
 */
public class BlockWire extends Block implements ITileEntityProvider
{
	public static final PropertyEnum<EnumWireMode> MODE = PropertyEnum.func_177709_a("mode", EnumWireMode.class);
	public static final PropertyBool hologram = PropertyBool.func_177716_a("hologram");

	public BlockWire()
	{
		super(Material.field_151594_q);
		func_149647_a(FPMain.tab_maschiens);
		// Default: normal wire with no hologram.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(MODE, EnumWireMode.c_NORMAL).func_177226_a(hologram, false));
	}

	/** The wire kind of a meta: 0 normal, 1 network, 2 double capacity, 3 support. */
	public static int getMode(int meta)
	{
		// The low three bits pick the entry, wrapped into 0-4; e.g. meta 6 gives ordinal 1 (mode
		// 1), and meta 12 gives ordinal 4 (mode 3).
		return EnumWireMode.values()[(meta & 7) % EnumWireMode.values().length].mode;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Same decoding as getMode, plus bit 3 for the hologram; e.g. meta 13 becomes c_NORMAL
		// with the hologram on. func_176201_c reverses this for ordinals 0-4.
		return func_176223_P().func_177226_a(MODE, EnumWireMode.values()[(meta & 7) % EnumWireMode.values().length]).func_177226_a(hologram, (meta & 8) != 0);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(MODE).ordinal() | (state.func_177229_b(hologram) ? 8 : 0);
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		// The result leaves out the hologram bit and turns c_SUPPORT_on (ordinal 4) into
		// c_SUPPORT_off (3).
		return state.func_177229_b(MODE) == EnumWireMode.c_SUPPORT_on ? EnumWireMode.c_SUPPORT_off.ordinal() : state.func_177229_b(MODE).ordinal();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, MODE, hologram);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityWire();
	}

	public static enum EnumWireMode implements IStringSerializable
	{
		c_NORMAL(0),
		c_NETWORK(1),
		c_SUPER(2),
		c_SUPPORT_off(3),
		c_SUPPORT_on(3);

		/**
		 * The wire kind reported by getMode; unlike the ordinal, it is shared by both support
		 * entries.
		 */
		private final int mode;

		private EnumWireMode(int mode)
		{
			this.mode = mode;
		}

		public boolean isSupport()
		{
			return mode == 3;
		}

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}
}
