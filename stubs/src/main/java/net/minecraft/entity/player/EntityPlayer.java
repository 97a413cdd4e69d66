// Stand-in for Minecraft's EntityPlayer (host, not rebuilt): the player's inventory, held items and screens.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz;
	public Container field_71070_bA;
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager(this);
	private final GameProfile profile;

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.profile = profile;
	}

	public GameProfile func_146103_bH()
	{
		return profile;
	}

	public String func_70005_c_()
	{
		return profile.getName();
	}

	/** No player of this stand-in plays in creative mode. */
	public boolean func_184812_l_()
	{
		return false;
	}

	@Override
	public ItemStack func_184586_b(EnumHand hand)
	{
		return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
	}

	@Override
	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		if(hand == EnumHand.MAIN_HAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else
			field_71071_by.field_184439_c.set(0, stack);
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		FMLNetworkHandler.openGui(this, mod, id, world, x, y, z);
	}

	public void func_71007_a(IInventory inv)
	{
	}

	/** The client's player closes its screen at once; the server closes its container on its next tick. */
	public void func_71053_j()
	{
		Minecraft mc = Minecraft.func_71410_x();
		if(mc.field_71439_g == this)
			((WorldServer) mc.serverPlayer().field_70170_p).func_152344_a(mc.serverPlayer()::func_71053_j);
		if(field_71070_bA != null)
			field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
		if(mc.field_71439_g == this && mc.field_71462_r != null)
			mc.func_147108_a(null);
	}

	public EntityItem func_71019_a(ItemStack stack, boolean unused)
	{
		if(stack.func_190926_b())
			return null;
		// Spawns the item without motion or a pickup delay; Minecraft's throws it forward with
		// both.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}
}
