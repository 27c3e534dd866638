// Stand-in for Minecraft 1.12 / Forge: a container slot backed by one slot of an IItemHandler.
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends net.minecraft.inventory.Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super((IInventory) null, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    public IItemHandler getItemHandler() { return itemHandler; }

    /** Valid if the handler would take at least one of the stack (or, holding another stack, could have it swapped). */
    @Override
    public boolean isItemValid(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        ItemStack current = itemHandler.getStackInSlot(index);
        // For a modifiable handler Forge simulates the insert into a briefly emptied slot, while
        // this stub simulates into the current contents or accepts an unlike stack outright.
        if (current.func_190926_b() || ItemHandlerHelper.canItemStacksStack(current, stack))
            return itemHandler.insertItem(index, stack, true).func_190916_E() < stack.func_190916_E();
        return itemHandler instanceof IItemHandlerModifiable;
    }

    @Override
    public ItemStack getStack() { return itemHandler.getStackInSlot(index); }

    @Override
    public void putStack(ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
        func_75218_e();
    }

    @Override
    public int func_75219_a() { return itemHandler.getSlotLimit(index); }

    /**
     * Forge works this limit out from a simulated insert.
     */
    @Override
    public int func_178170_b(ItemStack stack) { return Math.min(func_75219_a(), stack.func_77976_d()); }

    @Override
    public boolean canTakeStack(EntityPlayer player) { return !itemHandler.extractItem(index, 1, true).func_190926_b(); }

    @Override
    public ItemStack decrStackSize(int amount) { return itemHandler.extractItem(index, amount, false); }
}
