// Stand-in for Minecraft 1.12 / Forge: a player's inventory: 36 main slots (0-8 hotbar), 4 armour (36-39), offhand (40), and the stack on the mouse.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

    public ItemStack func_70448_g() { return func_184435_e(field_70461_c) ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }
    public static boolean func_184435_e(int index) { return index >= 0 && index < 9; }
    public void func_70437_b(ItemStack stack) { itemStack = stack; }
    public ItemStack func_70445_o() { return itemStack; }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); i++) if (field_70462_a.get(i).func_190926_b()) return i;
        return -1;
    }

    private boolean canMergeStacks(ItemStack a, ItemStack b) {
        return !a.func_190926_b() && a.func_77973_b() == b.func_77973_b() && (!a.func_77981_g() || a.func_77960_j() == b.func_77960_j())
            && ItemStack.func_77970_a(a, b) && a.func_77985_e() && a.func_190916_E() < a.func_77976_d() && a.func_190916_E() < getInventoryStackLimit();
    }

    /** Slot that can take more of this stack: the held slot, the offhand, then main slots in order; -1 if none. */
    public int func_70432_d(ItemStack stack) {
        if (canMergeStacks(getStackInSlot(field_70461_c), stack)) return field_70461_c;
        if (canMergeStacks(getStackInSlot(40), stack)) return 40;
        for (int i = 0; i < field_70462_a.size(); i++) if (canMergeStacks(field_70462_a.get(i), stack)) return i;
        return -1;
    }

    private int storePartialItemStack(ItemStack stack) {
        int slot = func_70432_d(stack);
        if (slot == -1) slot = func_70447_i();
        if (slot == -1) return stack.func_190916_E();
        ItemStack there = getStackInSlot(slot);
        if (there.func_190926_b()) {
            there = stack.func_77946_l();
            there.func_190920_e(0);
            setInventorySlotContents(slot, there);
        }
        int room = Math.min(stack.func_190916_E(), Math.min(there.func_77976_d(), getInventoryStackLimit()) - there.func_190916_E());
        if (room <= 0) return stack.func_190916_E();
        // Unlike Minecraft, no animation counter is set here, where Minecraft sets it to 5 on the
        // grown stack.
        there.func_190917_f(room);
        return stack.func_190916_E() - room;
    }

    /** Adds as much of the stack as fits (the stack shrinks); damaged items take a free slot whole. */
    public boolean func_191521_c(ItemStack stack) {
        // In Minecraft a creative player whose inventory has no room still absorbs the whole stack
        // and gets true; this stub returns false then.
        if (stack.func_190926_b()) return false;
        if (stack.func_77951_h()) {
            int slot = func_70447_i();
            if (slot < 0) return false;
            field_70462_a.set(slot, stack.func_77946_l());
            stack.func_190920_e(0);
            return true;
        }
        int before;
        do {
            before = stack.func_190916_E();
            stack.func_190920_e(storePartialItemStack(stack));
        } while (!stack.func_190926_b() && stack.func_190916_E() < before);
        return stack.func_190916_E() < before;
    }

    private NonNullList<ItemStack> listFor(int index) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) return list;
            index -= list.size();
        }
        return null;
    }

    private int offsetIn(int index) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) return index;
            index -= list.size();
        }
        return -1;
    }

    public int getSizeInventory() { return field_70462_a.size() + field_70460_b.size() + field_184439_c.size(); }

    public boolean isEmpty() {
        for (NonNullList<ItemStack> list : allInventories) for (ItemStack s : list) if (!s.func_190926_b()) return false;
        return true;
    }

    public ItemStack getStackInSlot(int index) {
        NonNullList<ItemStack> list = index < 0 ? null : listFor(index);
        return list == null ? ItemStack.field_190927_a : list.get(offsetIn(index));
    }

    public ItemStack decrStackSize(int index, int count) {
        NonNullList<ItemStack> list = index < 0 ? null : listFor(index);
        if (list == null || list.get(offsetIn(index)).func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        return list.get(offsetIn(index)).func_77979_a(count);
    }

    public ItemStack removeStackFromSlot(int index) {
        NonNullList<ItemStack> list = index < 0 ? null : listFor(index);
        if (list == null) return ItemStack.field_190927_a;
        ItemStack s = list.get(offsetIn(index));
        list.set(offsetIn(index), ItemStack.field_190927_a);
        return s;
    }

    public void setInventorySlotContents(int index, ItemStack stack) {
        NonNullList<ItemStack> list = index < 0 ? null : listFor(index);
        if (list != null) list.set(offsetIn(index), stack);
    }

    public int getInventoryStackLimit() { return 64; }
    /**
     * This does nothing in the stub; in Minecraft it bumps a change counter.
     */
    public void markDirty() {}
    /**
     * There is no distance test; Minecraft also requires the given player to be within 8 blocks of
     * the owner.
     */
    public boolean isUsableByPlayer(EntityPlayer player) { return !field_70458_d.field_70128_L; }
    public boolean isItemValidForSlot(int index, ItemStack stack) { return true; }

    public void clear() {
        for (NonNullList<ItemStack> list : allInventories) list.clear();
    }

    public boolean func_70431_c(ItemStack stack) {
        for (NonNullList<ItemStack> list : allInventories) for (ItemStack s : list) if (!s.func_190926_b() && s.func_77969_a(stack)) return true;
        return false;
    }

    public String func_70005_c_() { return "container.inventory"; }
    /**
     * This is a plain string of the key, where Minecraft returns a translation component for it.
     */
    public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }

    /** Writes the stacks with their slot byte: main 0-35, armour 100-103, offhand 150. */
    public NBTTagList func_70442_a(NBTTagList list) {
        int[] base = {0, 100, 150};
        for (int k = 0; k < allInventories.size(); k++) {
            NonNullList<ItemStack> inv = allInventories.get(k);
            for (int i = 0; i < inv.size(); i++) {
                if (inv.get(i).func_190926_b()) continue;
                NBTTagCompound c = new NBTTagCompound();
                c.setByte("Slot", (byte) (base[k] + i));
                inv.get(i).func_77955_b(c);
                list.appendTag(c);
            }
        }
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        clear();
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound c = list.getCompoundTagAt(i);
            int slot = c.getByte("Slot") & 255;
            ItemStack stack = new ItemStack(c);
            if (stack.func_190926_b()) continue;
            if (slot < field_70462_a.size()) field_70462_a.set(slot, stack);
            else if (slot >= 100 && slot < 100 + field_70460_b.size()) field_70460_b.set(slot - 100, stack);
            else if (slot >= 150 && slot < 150 + field_184439_c.size()) field_184439_c.set(slot - 150, stack);
        }
    }

    /** Ticks the items in the main inventory (Item.onUpdate). */
    public void func_70429_k() {
        // Only main slots get onUpdate here; Minecraft also ticks the armour and offhand stacks,
        // each with its index within its own list.
        for (int i = 0; i < field_70462_a.size(); i++) {
            ItemStack s = field_70462_a.get(i);
            if (!s.func_190926_b()) s.func_77973_b().func_77663_a(s, field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
        }
        for (ItemStack s : field_70460_b) {
            if (!s.func_190926_b()) s.func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, s);
        }
    }
}
