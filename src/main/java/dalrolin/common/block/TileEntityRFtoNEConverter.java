package dalrolin.common.block;

import dalrolin.api.interfaces.ITilePropertyStorage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The RF to NE converter's settings: the conversion rate (property 1, an EnumConversation index)
 * and whether it works (property 2, 0 or 1). Property 0 would be energy, which this code does not
 * keep.
 */
public class TileEntityRFtoNEConverter extends TileEntity implements ITilePropertyStorage
{
	/**
	 * Starts at the first rate, NE5.
	 */
	private EnumConversation conv = EnumConversation.values()[0];
	private boolean working = true;

	public boolean isWorking()
	{
		return working;
	}

	public EnumConversation getConv()
	{
		return conv;
	}

	@Override
	public int getProperty(int id)
	{
		// Ids other than 1 and 2 read as 0.
		return id == 1 ? conv.ordinal() : id == 2 ? (working ? 1 : 0) : 0;
	}

	@Override
	public void setProperty(int id, int value)
	{
		// The value is used straight as an index into EnumConversation.values(), so it must be
		// between 0 and 4.
		if(id == 1)
			conv = EnumConversation.values()[value];
		else if(id == 2)
			working = value != 0;
		func_70296_d();
	}

	@Override
	public int getPropertyCount()
	{
		return 3;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74774_a("conv", (byte) conv.ordinal());
		nbt.func_74757_a("working", working);
		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		setProperty(1, nbt.func_74771_c("conv"));
		// A tag without "working" loads as working, matching the field's default.
		working = !nbt.func_74764_b("working") || nbt.func_74767_n("working");
	}

	/**
	 * The rates: getLimit() NE per tick (4 RF each); xPos, yPos is the rate's picture (41x21) on
	 * rf2ne_gui.png, a row under the panel.
	 */
	public static enum EnumConversation
	{
		NE5(5), NE10(10), NE20(20), NE40(40), NE80(80);

		private final int limit;
		public final int xPos;
		public final int yPos;

		EnumConversation(int limit)
		{
			this.limit = limit;
			// Pictures sit side by side: NE5 at x 0, NE10 at 41, NE80 at 164, all at y 86.
			xPos = ordinal() * 41;
			yPos = 86;
		}

		public int getLimit()
		{
			return limit;
		}
	}
}
