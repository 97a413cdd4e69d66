// Stand-in for Minecraft's Material (host, not rebuilt): only what this mod uses.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(false, false, true, EnumPushReaction.NORMAL, false);
	public static final Material field_151577_b = new Material(true, true, false, EnumPushReaction.NORMAL, false);
	public static final Material field_151578_c = new Material(true, true, false, EnumPushReaction.NORMAL, false);
	public static final Material field_151575_d = new Material(true, true, false, EnumPushReaction.NORMAL, false);
	public static final Material field_151576_e = new Material(true, true, false, EnumPushReaction.NORMAL, false);
	public static final Material field_151573_f = new Material(true, true, false, EnumPushReaction.NORMAL, false);
	public static final Material field_151586_h = new Material(false, false, true, EnumPushReaction.DESTROY, true);
	public static final Material field_151584_j = new Material(true, false, false, EnumPushReaction.DESTROY, false);
	public static final Material field_151585_k = new Material(false, false, false, EnumPushReaction.DESTROY, false);
	public static final Material field_151595_p = new Material(true, true, false, EnumPushReaction.NORMAL, false);
	public static final Material field_151594_q = new Material(false, false, false, EnumPushReaction.DESTROY, false);
	public static final Material field_151592_s = new Material(true, false, false, EnumPushReaction.NORMAL, false);
	public static final Material field_151588_w = new Material(true, false, false, EnumPushReaction.NORMAL, false);
	public static final Material field_151598_x = new Material(true, true, false, EnumPushReaction.NORMAL, false);

	private final boolean solid, opaque, replaceable, liquid;
	private final EnumPushReaction push;
	/**
	 * Each material gets its own empty MapColor here. In Minecraft the constructor takes a shared
	 * map colour with a real colour value, and these flags come from subclasses and setters.
	 */
	private final MapColor mapColor = new MapColor();

	public Material(boolean solid, boolean opaque, boolean replaceable, EnumPushReaction push, boolean liquid)
	{
		this.solid = solid;
		this.opaque = opaque;
		this.replaceable = replaceable;
		this.push = push;
		this.liquid = liquid;
	}

	public boolean func_76220_a()
	{
		return solid;
	}

	public boolean func_76218_k()
	{
		return opaque;
	}

	public boolean func_76230_c()
	{
		return solid;
	}

	public boolean func_76222_j()
	{
		return replaceable;
	}

	public boolean func_76224_d()
	{
		return liquid;
	}

	public EnumPushReaction func_186274_m()
	{
		return push;
	}

	public MapColor func_151565_r()
	{
		return mapColor;
	}
}
