// Stand-in for Minecraft 1.12 / Forge: a container's slots and the slot-click logic that moves stacks between them and the mouse.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public NonNullList<ItemStack> inventoryItemStacks = NonNullList.func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<>();
    public int windowId;
    protected List<IContainerListener> listeners = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.slotNumber = field_75151_b.size();
        field_75151_b.add(slot);
        inventoryItemStacks.add(ItemStack.field_190927_a);
        return slot;
    }


    /** Compares every slot with the last known copy; changed ones are recorded and told to the listeners. */
    public void detectAndSendChanges() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            ItemStack known = inventoryItemStacks.get(i);
            if (!ItemStack.func_77989_b(known, now)) {
                known = now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l();
                inventoryItemStacks.set(i, known);
                for (IContainerListener l : listeners) l.sendSlotContents(this, i, known);
            }
        }
    }

    /** A crafting grid (or other inventory) of this container changed. */
    public void onCraftMatrixChanged(IInventory inventory) { detectAndSendChanges(); }

    public abstract boolean func_75145_c(EntityPlayer player);

    public Slot getSlot(int index) { return field_75151_b.get(index); }

    /** Shift-click; the base container moves nothing. */
    public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }

    /**
     * A click on slot slotId (-999: outside the window) with button dragType.
     * PICKUP: left takes/puts/merges/swaps the whole stack, right takes half or puts one.
     * QUICK_MOVE: transferStackInSlot, repeated while it moves the same item. SWAP: with hotbar slot dragType.
     * THROW: drops one (or all with dragType 1). PICKUP_ALL: gathers matching stacks onto the held one.
     */
    public ItemStack slotClick(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
        ItemStack result = ItemStack.field_190927_a;
        InventoryPlayer inv = player.field_71071_by;
        // Only PICKUP, QUICK_MOVE, SWAP, THROW and PICKUP_ALL are handled here. CLONE and
        // QUICK_CRAFT clicks change nothing and give an empty stack, whereas Minecraft copies a
        // full stack into a creative player's hand on CLONE and spreads the held stack over
        // dragged slots on QUICK_CRAFT.
        if ((clickType == ClickType.PICKUP || clickType == ClickType.QUICK_MOVE) && (dragType == 0 || dragType == 1)) {
            if (slotId == -999) {
                ItemStack held = inv.func_70445_o();
                if (!held.func_190926_b()) {
                    if (dragType == 0) {
                        player.dropItem(held, true);
                        inv.func_70437_b(ItemStack.field_190927_a);
                    } else {
                        player.dropItem(held.func_77979_a(1), true);
                    }
                }
            } else if (clickType == ClickType.QUICK_MOVE) {
                if (slotId < 0) return ItemStack.field_190927_a;
                Slot slot = field_75151_b.get(slotId);
                if (slot == null || !slot.canTakeStack(player)) return ItemStack.field_190927_a;
                // The base shift-click returns an empty stack here, so for a container that does
                // not override it the loop never runs; Minecraft's base returns the slot's current
                // stack.
                ItemStack moved = func_82846_b(player, slotId);
                // The cap of 64 rounds has no counterpart in Minecraft, whose loop repeats for as
                // long as the transfer keeps returning the slot's item.
                for (int guard = 0; !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved) && guard < 64; guard++) {
                    result = moved.func_77946_l();
                    moved = func_82846_b(player, slotId);
                }
                // In Minecraft the result stays empty when the loop never ran; here it becomes a
                // copy of the first moved stack.
                if (result.func_190926_b() && !moved.func_190926_b()) result = moved.func_77946_l();
            } else {
                if (slotId < 0) return ItemStack.field_190927_a;
                Slot slot = field_75151_b.get(slotId);
                if (slot != null) result = pickup(slot, dragType, player, inv);
            }
        } else if (clickType == ClickType.SWAP && dragType >= 0 && dragType < 9) {
            Slot slot = field_75151_b.get(slotId);
            ItemStack hotbar = inv.getStackInSlot(dragType);
            ItemStack inSlot = slot.func_75211_c();
            if (!hotbar.func_190926_b() || !inSlot.func_190926_b()) {
                if (hotbar.func_190926_b()) {
                    if (slot.canTakeStack(player)) {
                        inv.setInventorySlotContents(dragType, inSlot);
                        slot.func_75215_d(ItemStack.field_190927_a);
                        slot.func_190901_a(player, inSlot);
                    }
                } else if (inSlot.func_190926_b()) {
                    if (slot.func_75214_a(hotbar)) {
                        int limit = slot.func_178170_b(hotbar);
                        if (hotbar.func_190916_E() > limit) slot.func_75215_d(hotbar.func_77979_a(limit));
                        else {
                            slot.func_75215_d(hotbar);
                            inv.setInventorySlotContents(dragType, ItemStack.field_190927_a);
                        }
                    }
                } else if (slot.canTakeStack(player) && slot.func_75214_a(hotbar)) {
                    int limit = slot.func_178170_b(hotbar);
                    if (hotbar.func_190916_E() > limit) {
                        slot.func_75215_d(hotbar.func_77979_a(limit));
                        slot.func_190901_a(player, inSlot);
                        if (!inv.func_191521_c(inSlot)) player.dropItem(inSlot, true);
                    } else {
                        slot.func_75215_d(hotbar);
                        inv.setInventorySlotContents(dragType, inSlot);
                        slot.func_190901_a(player, inSlot);
                    }
                }
            }
        } else if (clickType == ClickType.THROW && inv.func_70445_o().func_190926_b() && slotId >= 0) {
            Slot slot = field_75151_b.get(slotId);
            if (slot != null && slot.func_75216_d() && slot.canTakeStack(player)) {
                ItemStack dropped = slot.decrStackSize(dragType == 0 ? 1 : slot.func_75211_c().func_190916_E());
                slot.func_190901_a(player, dropped);
                player.dropItem(dropped, true);
            }
        } else if (clickType == ClickType.PICKUP_ALL && slotId >= 0) {
            Slot clicked = field_75151_b.get(slotId);
            ItemStack held = inv.func_70445_o();
            if (!held.func_190926_b() && (clicked == null || !clicked.func_75216_d() || !clicked.canTakeStack(player))) {
                for (int pass = 0; pass < 2; pass++) {
                    // Every pass scans forward from slot 0 here, whatever dragType is; Minecraft
                    // scans backwards from the last slot when dragType is not 0.
                    for (int i = 0; i < field_75151_b.size() && held.func_190916_E() < held.func_77976_d(); i++) {
                        Slot s = field_75151_b.get(i);
                        ItemStack there = s.func_75211_c();
                        if (s.func_75216_d() && canAddItemToSlot(s, held, true) && s.canTakeStack(player) && canMergeSlot(held, s)
                            && (pass != 0 || there.func_190916_E() != there.func_77976_d())) {
                            int n = Math.min(held.func_77976_d() - held.func_190916_E(), there.func_190916_E());
                            ItemStack taken = s.decrStackSize(n);
                            held.func_190917_f(n);
                            if (taken.func_190926_b()) s.func_75215_d(ItemStack.field_190927_a);
                            s.func_190901_a(player, taken);
                        }
                    }
                }
            }
            detectAndSendChanges();
        }
        return result;
    }

    private ItemStack pickup(Slot slot, int dragType, EntityPlayer player, InventoryPlayer inv) {
        ItemStack inSlot = slot.func_75211_c();
        ItemStack held = inv.func_70445_o();
        ItemStack result = inSlot.func_190926_b() ? ItemStack.field_190927_a : inSlot.func_77946_l();
        if (inSlot.func_190926_b()) {
            if (!held.func_190926_b() && slot.func_75214_a(held)) {
                int n = dragType == 0 ? held.func_190916_E() : 1;
                n = Math.min(n, slot.func_178170_b(held));
                slot.func_75215_d(held.func_77979_a(n));
            }
        } else if (slot.canTakeStack(player)) {
            if (held.func_190926_b()) {
                int n = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
                inv.func_70437_b(slot.decrStackSize(n));
                if (slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                slot.func_190901_a(player, inv.func_70445_o());
            } else if (slot.func_75214_a(held)) {
                if (inSlot.func_77973_b() == held.func_77973_b() && inSlot.func_77960_j() == held.func_77960_j() && ItemStack.func_77970_a(inSlot, held)) {
                    int n = dragType == 0 ? held.func_190916_E() : 1;
                    n = Math.min(n, slot.func_178170_b(held) - inSlot.func_190916_E());
                    n = Math.min(n, held.func_77976_d() - inSlot.func_190916_E());
                    if (n > 0) {
                        held.func_190918_g(n);
                        inSlot.func_190917_f(n);
                    }
                } else if (held.func_190916_E() <= slot.func_178170_b(held)) {
                    slot.func_75215_d(held);
                    inv.func_70437_b(inSlot);
                }
            } else if (inSlot.func_77973_b() == held.func_77973_b() && held.func_77976_d() > 1 && inSlot.func_77960_j() == held.func_77960_j()
                && ItemStack.func_77970_a(inSlot, held)) {
                int n = inSlot.func_190916_E();
                if (n + held.func_190916_E() <= held.func_77976_d()) {
                    held.func_190917_f(n);
                    ItemStack taken = slot.decrStackSize(n);
                    if (taken.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                    slot.func_190901_a(player, inv.func_70445_o());
                }
            }
        }
        slot.func_75218_e();
        return result;
    }

    public boolean canMergeSlot(ItemStack stack, Slot slot) { return true; }

    /** Whether a stack could go into the slot: the slot is empty, or holds the same item and there is room. */
    public static boolean canAddItemToSlot(Slot slot, ItemStack stack, boolean stackSizeMatters) {
        boolean empty = slot == null || !slot.func_75216_d();
        if (!empty && stack.func_77969_a(slot.func_75211_c()) && ItemStack.func_77970_a(slot.func_75211_c(), stack)) {
            return slot.func_75211_c().func_190916_E() + (stackSizeMatters ? 0 : stack.func_190916_E()) <= stack.func_77976_d();
        }
        return empty;
    }


    /**
     * Moves the stack into slots start..end-1 (from the end if reverse): first onto matching stacks with room,
     * then into the first empty slot that accepts it. True when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int i = reverse ? end - 1 : start;
        if (stack.func_77985_e()) {
            while (!stack.func_190926_b() && (reverse ? i >= start : i < end)) {
                Slot slot = field_75151_b.get(i);
                ItemStack there = slot.func_75211_c();
                if (!there.func_190926_b() && there.func_77973_b() == stack.func_77973_b()
                    && (!stack.func_77981_g() || stack.func_77960_j() == there.func_77960_j()) && ItemStack.func_77970_a(stack, there)) {
                    int total = there.func_190916_E() + stack.func_190916_E();
                    int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    if (total <= max) {
                        stack.func_190920_e(0);
                        there.func_190920_e(total);
                        slot.func_75218_e();
                        moved = true;
                    } else if (there.func_190916_E() < max) {
                        stack.func_190918_g(max - there.func_190916_E());
                        there.func_190920_e(max);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            i = reverse ? end - 1 : start;
            while (reverse ? i >= start : i < end) {
                Slot slot = field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                    int limit = slot.func_75219_a();
                    if (stack.func_190916_E() > limit) slot.func_75215_d(stack.func_77979_a(limit));
                    else slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
                    slot.func_75218_e();
                    moved = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return moved;
    }
}
