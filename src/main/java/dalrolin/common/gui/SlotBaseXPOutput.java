package dalrolin.common.gui;

import dalrolin.common.block.TileEntityModificationBase;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

/**
 * Output slot that counts the items taken and grants smelting experience, with extra experience
 * from the base's chip power.
 */
public class SlotBaseXPOutput extends Slot
{
    private EntityPlayer thePlayer;

    private int removeCount;
    private TileEntityModificationBase base;

    public SlotBaseXPOutput(EntityPlayer player, TileEntityModificationBase base, int slotIndex, int xPosition, int yPosition)
    {
        super(base, slotIndex, xPosition, yPosition);
        this.thePlayer = player;
        this.base = base;
    }

    /**
     * Asks the inventory whether the stack is valid for this slot.
     */
    public boolean func_75214_a(ItemStack stack)
    {
        return this.field_75224_c.func_94041_b(this.getSlotIndex(), stack);
    }

    /**
     * Counts the removed items for the experience reward, then removes them from the slot.
     */
    public ItemStack func_75209_a(int amount)
    {
        if (this.func_75216_d())
        {
            // Counts only items actually present. A request larger than the stack adds just the
            // stack size.
            this.removeCount += Math.min(amount, this.func_75211_c().func_190916_E());
        }

        return super.func_75209_a(amount);
    }

    public ItemStack func_190901_a(EntityPlayer playerIn, ItemStack stack)
    {
        this.func_75208_c(stack);
        return super.func_190901_a(playerIn, stack);
    }

    /**
     * Typically increases an internal count, then calls onCrafting(item).
     */
    protected void func_75210_a(ItemStack stack, int amount)
    {
        this.removeCount += amount;
        this.func_75208_c(stack);
    }

    // spawns the smelting experience, boosted by the base's chip power, and resets the counter
    protected void func_75208_c(ItemStack stack)
    {
        stack.func_77980_a(this.thePlayer.field_70170_p, this.thePlayer, this.removeCount);

        // Orbs are spawned only on the server, but the counter is reset on both sides.
        if (!this.thePlayer.field_70170_p.field_72995_K)
        {

            int xp = this.removeCount;
            // Example: 4 items, recipe experience 0.35, chip power 2. Then xpPerItem = 1.35, xp =
            // (int) 5.4 = 5, and the increment below makes it 6.
            float xpPerItem = FurnaceRecipes.func_77602_a().func_151398_b(stack) + 0.50f * base.getChipPower(9);

            xp = (int)(xp * xpPerItem);

            if (xpPerItem > 0.0F)
            {
                ++xp;
            }

            while (xp > 0)
            {
                // Splits the total into standard orb sizes. The loop ends once all experience has
                // been spawned.
                int orbXp = EntityXPOrb.func_70527_a(xp);
                xp -= orbXp;
                this.thePlayer.field_70170_p.func_72838_d(new EntityXPOrb(this.thePlayer.field_70170_p, this.thePlayer.field_70165_t, this.thePlayer.field_70163_u + 0.5D, this.thePlayer.field_70161_v + 0.5D, orbXp));
            }
        }

        // Cleared so the next take counts from zero.
        this.removeCount = 0;
    }
}
