// Stand-in for Minecraft 1.12 / Forge: a crafting grid of width x height slots; changes tell its container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Holds a width-by-height grid row by row in one list and tells the owning container after each
 * set or non-empty split.
 */
public class InventoryCrafting implements IInventory {
    private final NonNullList<ItemStack> stackList;
    private final int inventoryWidth;
    private final int inventoryHeight;
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandler, int width, int height) {
        this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.eventHandler = eventHandler;
        this.inventoryWidth = width;
        this.inventoryHeight = height;
    }

    public int getSizeInventory() { return stackList.size(); }

    public boolean isEmpty() {
        for (ItemStack s : stackList) if (!s.func_190926_b()) return false;
        return true;
    }

    /**
     * A negative index gives the empty stack here, whereas Minecraft's version indexes the list
     * and throws.
     */
    public ItemStack getStackInSlot(int index) { return index >= 0 && index < stackList.size() ? stackList.get(index) : ItemStack.field_190927_a; }

    /** The stack in column x, row y. */
    public ItemStack getStackInRowAndColumn(int x, int y) {
        return x >= 0 && x < inventoryWidth && y >= 0 && y < inventoryHeight ? getStackInSlot(x + y * inventoryWidth) : ItemStack.field_190927_a;
    }

    public ItemStack removeStackFromSlot(int index) {
        ItemStack s = getStackInSlot(index);
        if (!s.func_190926_b()) stackList.set(index, ItemStack.field_190927_a);
        return s;
    }

    public ItemStack decrStackSize(int index, int count) {
        ItemStack s = getStackInSlot(index);
        if (s.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack taken = s.func_77979_a(count);
        if (eventHandler != null) eventHandler.onCraftMatrixChanged(this);
        return taken;
    }

    public void setInventorySlotContents(int index, ItemStack stack) {
        stackList.set(index, stack);
        if (eventHandler != null) eventHandler.onCraftMatrixChanged(this);
    }

    public int getInventoryStackLimit() { return 64; }
    public void markDirty() {}
    public boolean isUsableByPlayer(EntityPlayer player) { return true; }
    public boolean isItemValidForSlot(int index, ItemStack stack) { return true; }
    public void clear() { stackList.clear(); }
    public int getHeight() { return inventoryHeight; }
    public int getWidth() { return inventoryWidth; }
}
