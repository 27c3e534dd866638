// Stand-in for Minecraft 1.12 / Forge: a stack of an item with count, metadata/damage and an NBT tag; enchantments live in its "ench" list.
package net.minecraft.item;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    public static final ItemStack EMPTY = field_190927_a;

    private final Item item;
    private int stackSize;
    int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int amount) { this(block, amount, 0); }
    public ItemStack(Block block, int amount, int meta) { this(Item.func_150898_a(block), amount, meta); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int amount) { this(item, amount, 0); }
    public ItemStack(Item item, int amount, int meta) { this(item, amount, meta, null); }

    public ItemStack(Item item, int amount, int meta, NBTTagCompound nbt) {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
        this.stackTagCompound = nbt;
    }

    /** Reads a stack written by writeToNBT: id (registry name), Count, Damage, tag. */
    public ItemStack(NBTTagCompound compound) {
        Item read = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.getString("id")));
        this.item = read;
        this.stackSize = compound.getByte("Count");
        this.itemDamage = Math.max(0, compound.getShort("Damage"));
        this.stackTagCompound = compound.hasKey("tag", 10) ? compound.getCompoundTag("tag") : null;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item instanceof ItemAir || stackSize <= 0
            || itemDamage < -32768 || itemDamage > 65535;
    }

    public boolean isEmpty() { return func_190926_b(); }

    public Item func_77973_b() { return func_190926_b() ? net.minecraft.init.Items.field_190931_a : item; }
    public Item getItem() { return func_77973_b(); }
    public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }
    public void func_190920_e(int size) { stackSize = size; }
    public void func_190917_f(int n) { func_190920_e(stackSize + n); }
    public void grow(int n) { func_190917_f(n); }
    public void func_190918_g(int n) { func_190917_f(-n); }

    /** Takes up to amount off this stack into a new one. */
    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, stackSize);
        ItemStack split = func_77946_l();
        split.func_190920_e(n);
        func_190918_g(n);
        return split;
    }


    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        return new ItemStack(item, stackSize, itemDamage, stackTagCompound == null ? null : stackTagCompound.copy());
    }

    public ItemStack copy() { return func_77946_l(); }

    public int func_77960_j() { return func_190926_b() ? 0 : item.getMetadata(this); }
    public int getMetadata() { return func_77960_j(); }
    public int func_77952_i() { return func_190926_b() ? 0 : item.getDamage(this); }
    public void func_77964_b(int meta) { if (item != null) item.setDamage(this, meta); }
    public int func_77958_k() { return func_190926_b() ? 0 : item.getMaxDamage(this); }
    public boolean func_77984_f() { return !func_190926_b() && item.func_77645_m() && (stackTagCompound == null || !stackTagCompound.getBoolean("Unbreakable")); }
    public boolean func_77951_h() { return func_77984_f() && item.isDamaged(this); }
    public int func_77976_d() { return func_190926_b() ? 64 : item.getItemStackLimit(this); }
    public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }
    public boolean func_77981_g() { return !func_190926_b() && item.func_77614_k(); }

    public NBTTagCompound func_77978_p() { return stackTagCompound; }
    public void func_77982_d(NBTTagCompound nbt) { stackTagCompound = nbt; }

    public void func_77983_a(String key, net.minecraft.nbt.NBTBase value) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        stackTagCompound.setTag(key, value);
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        net.minecraft.util.ResourceLocation name = func_77973_b().getRegistryName();
        compound.setString("id", name == null ? "minecraft:air" : name.toString());
        compound.setByte("Count", (byte) stackSize);
        compound.setShort("Damage", (short) itemDamage);
        if (stackTagCompound != null) compound.setTag("tag", stackTagCompound.copy());
        return compound;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound compound) { return func_77955_b(compound); }

    public String func_77977_a() { return func_190926_b() ? "item.air" : item.func_77667_c(this); }



    public NBTTagList func_77986_q() {
        return stackTagCompound != null ? stackTagCompound.getTagList("ench", 10) : new NBTTagList();
    }

    public boolean func_77948_v() { return stackTagCompound != null && stackTagCompound.hasKey("ench", 9) && !func_77986_q().hasNoTags(); }

    public void func_77966_a(Enchantment ench, int level) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.hasKey("ench", 9)) stackTagCompound.setTag("ench", new NBTTagList());
        NBTTagList list = stackTagCompound.getTagList("ench", 10);
        NBTTagCompound e = new NBTTagCompound();
        e.setShort("id", (short) Enchantment.func_185258_b(ench));
        e.setShort("lvl", (short) (byte) level);
        list.appendTag(e);
    }


    /** Uses up durability; unbreaking may spare each point; a stack worn out shrinks by one and resets. */
    public boolean func_96631_a(int amount, Random rand, EntityPlayer player) {
        if (!func_77984_f()) return false;
        if (amount > 0) {
            int level = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, this);
            int spared = 0;
            for (int i = 0; level > 0 && i < amount; i++) {
                // A point is spared when the roll is above zero. The game first makes armor take
                // the point whenever a random float is under 0.6, a check this stub leaves out.
                if (rand.nextInt(level + 1) > 0) spared++;
            }
            amount -= spared;
            if (amount <= 0) return false;
        }
        // The player argument is not used here. The game passes it to the durability-changed
        // advancement trigger before it sets the damage.
        func_77964_b(func_77952_i() + amount);
        return func_77952_i() > func_77958_k();
    }

    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        if (!func_77984_f()) return;
        if (func_96631_a(amount, entity.func_70681_au(), entity instanceof EntityPlayer ? (EntityPlayer) entity : null)) {
            // Unlike the game, this stub shows no break animation or sound and adds no break stat
            // before the stack shrinks and its damage resets.
            func_190918_g(1);
            func_77964_b(0);
        }
    }


    public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> func_111283_C(net.minecraft.inventory.EntityEquipmentSlot slot) {
        // The game first builds the modifiers from an "AttributeModifiers" list in the stack's tag
        // when there is one; this stub always asks the item.
        return func_190926_b() ? com.google.common.collect.HashMultimap.create() : item.getAttributeModifiers(slot, this);
    }

    public com.google.common.collect.Multimap<String, net.minecraft.entity.ai.attributes.AttributeModifier> getAttributeModifiers(net.minecraft.inventory.EntityEquipmentSlot slot) {
        return func_111283_C(slot);
    }

    /** Same item and metadata (damageable items: same item), count and NBT not compared. */
    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
    }



    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        if (a == b) return true;
        return !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
    }


    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        if (a.stackTagCompound == null) return b.stackTagCompound == null;
        return a.stackTagCompound.equals(b.stackTagCompound);
    }


    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        return a.stackSize == b.stackSize && a.item == b.item && a.itemDamage == b.itemDamage && func_77970_a(a, b);
    }


    @Override
    public String toString() {
        return func_190916_E() + "x" + (func_190926_b() ? "air" : item.func_77658_a()) + "@" + itemDamage;
    }
}
