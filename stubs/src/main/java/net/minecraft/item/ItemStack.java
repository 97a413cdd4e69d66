// Stand-in for Minecraft's ItemStack (host, not rebuilt): item, count, meta and tag; EMPTY stays empty.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int count;
	private int damage;
	private NBTTagCompound tag;
	private boolean empty;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int count)
	{
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta)
	{
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int count)
	{
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta)
	{
		this.item = item;
		this.count = count;
		this.damage = Math.max(0, meta);
		updateEmpty();
	}

	public ItemStack(NBTTagCompound nbt)
	{
		this.item = Item.field_150901_e.func_82594_a(new ResourceLocation(nbt.func_74779_i("id")));
		this.count = nbt.func_74771_c("Count");
		this.damage = Math.max(0, nbt.func_74765_d("Damage"));
		if(nbt.func_150297_b("tag", 10))
			tag = nbt.func_74775_l("tag").func_74737_b();
		updateEmpty();
	}

	private void updateEmpty()
	{
		empty = func_190926_b();
	}

	public boolean func_190926_b()
	{
		if(this == field_190927_a)
			return true;
		return item == null || item == Items.field_190931_a || count <= 0 || damage < -32768 || damage > 65535;
	}

	public Item func_77973_b()
	{
		return empty ? Items.field_190931_a : item;
	}

	public int func_190916_E()
	{
		return empty ? 0 : count;
	}

	public void func_190920_e(int size)
	{
		count = size;
		updateEmpty();
	}

	public void func_190917_f(int n)
	{
		func_190920_e(count + n);
	}

	public void func_190918_g(int n)
	{
		func_190917_f(-n);
	}

	/**
	 * Both damage and meta read the raw field here; Forge asks the item through getDamage and
	 * getMetadata.
	 */
	public int func_77952_i()
	{
		return damage;
	}

	public int func_77960_j()
	{
		return damage;
	}

	/**
	 * Written straight to the field here; Forge goes through the item's setDamage.
	 */
	public void func_77964_b(int meta)
	{
		damage = Math.max(0, meta);
	}

	public int func_77976_d()
	{
		return func_77973_b().getItemStackLimit(this);
	}

	public boolean func_77985_e()
	{
		return func_77976_d() > 1;
	}

	public ItemStack func_77946_l()
	{
		ItemStack s = new ItemStack(item, count, damage);
		if(tag != null)
			s.tag = tag.func_74737_b();
		return s;
	}

	public ItemStack func_77979_a(int amount)
	{
		int n = Math.min(amount, count);
		ItemStack s = func_77946_l();
		s.func_190920_e(n);
		func_190918_g(n);
		return s;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		ResourceLocation name = item == null ? null : item.getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte) count);
		nbt.func_74777_a("Damage", (short) damage);
		if(tag != null)
			nbt.func_74782_a("tag", tag.func_74737_b());
		return nbt;
	}

	public NBTTagCompound serializeNBT()
	{
		return func_77955_b(new NBTTagCompound());
	}

	public boolean func_77942_o()
	{
		return !empty && tag != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return tag;
	}

	public void func_77982_d(NBTTagCompound nbt)
	{
		tag = nbt;
	}

	public NBTTagCompound func_190925_c(String key)
	{
		if(tag == null)
			tag = new NBTTagCompound();
		if(!tag.func_150297_b(key, 10))
			tag.func_74782_a(key, new NBTTagCompound());
		return tag.func_74775_l(key);
	}

	public NBTTagCompound func_179543_a(String key)
	{
		return tag != null && tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null;
	}

	public void func_190919_e(String key)
	{
		if(tag != null && tag.func_74764_b(key))
		{
			tag.func_82580_o(key);
			if(tag.func_82582_d())
				tag = null;
		}
	}

	public boolean func_77969_a(ItemStack other)
	{
		return !other.func_190926_b() && item == other.item && damage == other.damage;
	}

	public static boolean func_179545_c(ItemStack a, ItemStack b)
	{
		if(a == b)
			return true;
		return !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if(a.func_190926_b() && b.func_190926_b())
			return true;
		if(a.func_190926_b() || b.func_190926_b())
			return false;
		return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if(a.func_190926_b() && b.func_190926_b())
			return true;
		if(a.func_190926_b() || b.func_190926_b())
			return false;
		return a.count == b.count && a.func_77969_a(b) && func_77970_a(a, b);
	}

	public String func_77977_a()
	{
		return func_77973_b().func_77667_c(this);
	}

	public String func_82833_r()
	{
		return func_77973_b().func_77653_i(this);
	}

	@Override
	public String toString()
	{
		// Minecraft's toString uses the unlocalized name and leaves out the tag; here the registry
		// name and tag are shown.
		return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + damage + (tag != null ? tag.toString() : "");
	}

	/** Crafting or smelting made this stack: the item hears of it (no item here reacts). */
	public void func_77980_a(net.minecraft.world.World world, net.minecraft.entity.player.EntityPlayer player, int amount)
	{
	}
}
