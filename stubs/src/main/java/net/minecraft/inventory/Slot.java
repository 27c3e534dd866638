// Stand-in for Minecraft 1.12 / Forge: one slot of a container, backed by an index of an inventory.
// The SRG-named methods are what the container calls; their base versions delegate to the MCP-named ones.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Reads, writes and splits go straight to one index of the backing inventory; put and take then
 * call its markDirty.
 */
public class Slot {
    private final int slotIndex;
    public final IInventory inventory;
    public int slotNumber;
    public int xPos;
    public int yPos;

    public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
        this.inventory = inventory;
        this.slotIndex = index;
        this.xPos = xPosition;
        this.yPos = yPosition;
    }

    public ItemStack func_75211_c() { return getStack(); }
    public ItemStack getStack() { return inventory.getStackInSlot(slotIndex); }
    public boolean func_75216_d() { return getHasStack(); }
    public boolean getHasStack() { return !func_75211_c().func_190926_b(); }
    public void func_75215_d(ItemStack stack) { putStack(stack); }

    public void putStack(ItemStack stack) {
        inventory.setInventorySlotContents(slotIndex, stack);
        func_75218_e();
    }

    public void func_75218_e() { if (inventory != null) inventory.markDirty(); }
    public int func_75219_a() { return inventory.getInventoryStackLimit(); }
    public int func_178170_b(ItemStack stack) { return func_75219_a(); }
    public ItemStack decrStackSize(int amount) { return inventory.decrStackSize(slotIndex, amount); }
    public boolean func_75214_a(ItemStack stack) { return isItemValid(stack); }
    public boolean isItemValid(ItemStack stack) { return true; }
    public boolean canTakeStack(EntityPlayer player) { return true; }
    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) { return onTake(player, stack); }

    public ItemStack onTake(EntityPlayer player, ItemStack stack) {
        func_75218_e();
        return stack;
    }

    public int getSlotIndex() { return slotIndex; }
}
