// Stand-in for Minecraft's Container (host, not rebuilt): slots, clicks (PICKUP, QUICK_MOVE), merging and change sync.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container
{
	public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<>();
	public int field_75152_c;
	protected List<IContainerListener> field_75149_d = new ArrayList<>();

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	public Slot func_75139_a(int index)
	{
		return field_75151_b.get(index);
	}

	/** The listener hears every slot and property first, then each change. */
	public void func_75132_a(IContainerListener listener)
	{
		// The new listener hears only the slots that differ from the last sync, and no properties;
		// Minecraft's addListener first sends it every slot and every window property.
		field_75149_d.add(listener);
		func_75142_b();
	}

	public void func_75142_b()
	{
		for(int i = 0; i < field_75151_b.size(); i++)
		{
			ItemStack now = field_75151_b.get(i).func_75211_c();
			if(!ItemStack.func_77989_b(field_75153_a.get(i), now))
			{
				ItemStack copy = now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l();
				field_75153_a.set(i, copy);
				for(IContainerListener l : field_75149_d)
					l.func_71111_a(this, i, copy);
			}
		}
	}

	public void func_75137_b(int id, int value)
	{
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return ItemStack.field_190927_a;
	}

	public ItemStack func_184996_a(int slotId, int dragType, ClickType type, EntityPlayer player)
	{
		InventoryPlayer inv = player.field_71071_by;
		if(type == ClickType.QUICK_MOVE && slotId >= 0)
		{
			Slot slot = field_75151_b.get(slotId);
			if(slot == null || !slot.func_82869_a(player))
				return ItemStack.field_190927_a;
			ItemStack result = ItemStack.field_190927_a;
			for(ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId))
				result = moved.func_77946_l();
			return result;
		}
		// Every other click type does nothing and gives an empty stack here, unlike Minecraft,
		// which also handles swaps, throws, clones, drags and double-click collection.
		if(type != ClickType.PICKUP)
			return ItemStack.field_190927_a;
		ItemStack cursor = inv.func_70445_o();
		if(slotId == -999)
		{
			if(!cursor.func_190926_b())
			{
				player.func_71019_a(dragType == 0 ? cursor : cursor.func_77979_a(1), true);
				if(dragType == 0)
					inv.func_70437_b(ItemStack.field_190927_a);
			}
			return ItemStack.field_190927_a;
		}
		if(slotId < 0)
			return ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(slotId);
		ItemStack inSlot = slot.func_75211_c();
		ItemStack result = inSlot.func_77946_l();
		if(inSlot.func_190926_b())
		{
			if(!cursor.func_190926_b() && slot.func_75214_a(cursor))
			{
				int n = Math.min(dragType == 0 ? cursor.func_190916_E() : 1, slot.func_178170_b(cursor));
				slot.func_75215_d(cursor.func_77979_a(n));
			}
		}
		else if(slot.func_82869_a(player))
		{
			if(cursor.func_190926_b())
			{
				int n = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
				inv.func_70437_b(slot.func_75209_a(n));
				if(inSlot.func_190926_b())
					slot.func_75215_d(ItemStack.field_190927_a);
				slot.func_190901_a(player, inv.func_70445_o());
			}
			else if(slot.func_75214_a(cursor))
			{
				if(canMerge(inSlot, cursor))
				{
					int n = Math.min(dragType == 0 ? cursor.func_190916_E() : 1, Math.min(slot.func_178170_b(cursor), cursor.func_77976_d()) - inSlot.func_190916_E());
					if(n > 0)
					{
						cursor.func_190918_g(n);
						inSlot.func_190917_f(n);
					}
				}
				else if(cursor.func_190916_E() <= slot.func_178170_b(cursor))
				{
					slot.func_75215_d(cursor);
					inv.func_70437_b(inSlot);
				}
			}
			else if(canMerge(inSlot, cursor) && inSlot.func_77976_d() > 1)
			{
				int n = inSlot.func_190916_E();
				if(n + cursor.func_190916_E() <= cursor.func_77976_d())
				{
					cursor.func_190917_f(n);
					inSlot = slot.func_75209_a(n);
					if(inSlot.func_190926_b())
						slot.func_75215_d(ItemStack.field_190927_a);
					slot.func_190901_a(player, inv.func_70445_o());
				}
			}
			slot.func_75218_e();
		}
		return result;
	}

	private static boolean canMerge(ItemStack a, ItemStack b)
	{
		// Metadata must match here even for items without subtypes; Minecraft's mergeItemStack
		// compares metadata only when the item has subtypes.
		return !a.func_190926_b() && !b.func_190926_b() && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
	}

	public void func_75134_a(EntityPlayer player)
	{
		InventoryPlayer inv = player.field_71071_by;
		if(!inv.func_70445_o().func_190926_b())
		{
			player.func_71019_a(inv.func_70445_o(), false);
			inv.func_70437_b(ItemStack.field_190927_a);
		}
	}

	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean moved = false;
		if(stack.func_77985_e())
		{
			for(int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1)
			{
				Slot slot = field_75151_b.get(i);
				ItemStack in = slot.func_75211_c();
				if(canMerge(in, stack))
				{
					int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
					int n = Math.min(stack.func_190916_E(), max - in.func_190916_E());
					if(n > 0)
					{
						stack.func_190918_g(n);
						in.func_190917_f(n);
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		for(int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1)
		{
			Slot slot = field_75151_b.get(i);
			if(!slot.func_75216_d() && slot.func_75214_a(stack))
			{
				slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_178170_b(stack))));
				moved = true;
				break;
			}
		}
		return moved;
	}
}
