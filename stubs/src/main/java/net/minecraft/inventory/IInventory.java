// Stand-in for Minecraft 1.12 / Forge: a fixed set of item slots (what a Slot reads and writes).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IInventory {
    int getSizeInventory();
    boolean isEmpty();
    ItemStack getStackInSlot(int index);
    ItemStack decrStackSize(int index, int count);
    ItemStack removeStackFromSlot(int index);
    void setInventorySlotContents(int index, ItemStack stack);
    int getInventoryStackLimit();
    void markDirty();
    boolean isUsableByPlayer(EntityPlayer player);
    boolean isItemValidForSlot(int index, ItemStack stack);
    void clear();
}
