// Stand-in for Minecraft 1.12 / Forge: an armour piece for one equipment slot; its material gives durability, protection and toughness.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

/**
 * Derives protection and durability per slot from the material (DIAMOND chest: 8 armour and 16 ×
 * 33 = 528 uses) and grants both as attribute modifiers for its own slot; unlike Minecraft,
 * right-clicking does not equip it.
 */
public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};
    private static final UUID[] ARMOR_MODIFIERS = {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
        UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
        UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    public final int field_77880_c;
    private final ArmorMaterial material;

    /**
     * Registers no dispenser behaviour, unlike Minecraft, whose constructor lets dispensers equip
     * armour onto entities.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        this.field_77881_a = slot;
        this.field_77880_c = renderIndex;
        this.field_77879_b = material.func_78044_b(slot);
        this.field_189415_e = material.func_189416_e();
        func_77656_e(material.func_78046_a(slot));
        this.maxStackSize = 1;
        func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78037_j);
    }


    @Override
    public int func_77619_b() { return material.func_78045_a(); }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = material.getRepairItemStack();
        return !mat.func_190926_b() && mat.func_77969_a(repair);
    }

    @Override
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot slot, Entity entity) { return slot == field_77881_a; }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
        if (slot == field_77881_a) {
            map.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier", field_77879_b, 0));
            map.put(SharedMonsterAttributes.ARMOR_TOUGHNESS.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor toughness", field_189415_e, 0));
        }
        return map;
    }

    /** Armour material: durability factor, protection per slot (feet, legs, chest, head), enchantability, sound, toughness. EnumHelper adds more via create. */
    public static final class ArmorMaterial {
        private static final List<ArmorMaterial> VALUES = new ArrayList<>();
        public static final ArmorMaterial LEATHER = create("LEATHER", "leather", 5, new int[] {1, 2, 3, 1}, 15, SoundEvents.field_187728_s, 0.0F);
        public static final ArmorMaterial CHAIN = create("CHAIN", "chainmail", 15, new int[] {1, 4, 5, 2}, 12, SoundEvents.field_187713_n, 0.0F);
        public static final ArmorMaterial IRON = create("IRON", "iron", 15, new int[] {2, 5, 6, 2}, 9, SoundEvents.field_187725_r, 0.0F);
        public static final ArmorMaterial GOLD = create("GOLD", "gold", 7, new int[] {1, 3, 5, 2}, 25, SoundEvents.field_187722_q, 0.0F);
        public static final ArmorMaterial DIAMOND = create("DIAMOND", "diamond", 33, new int[] {3, 6, 8, 3}, 10, SoundEvents.field_187716_o, 2.0F);

        private final String enumName;
        private final int ordinal;
        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        private ArmorMaterial(String enumName, int ordinal, String name, int maxDamageFactor, int[] reduction, int enchantability, SoundEvent sound, float toughness) {
            this.enumName = enumName;
            this.ordinal = ordinal;
            this.name = name;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = reduction;
            this.enchantability = enchantability;
            this.soundEvent = sound;
            this.toughness = toughness;
        }

        public static synchronized ArmorMaterial create(String enumName, String textureName, int durability, int[] reduction, int enchantability, SoundEvent sound, float toughness) {
            ArmorMaterial m = new ArmorMaterial(enumName, VALUES.size(), textureName, durability, reduction, enchantability, sound, toughness);
            VALUES.add(m);
            return m;
        }

        public static ArmorMaterial[] values() { return VALUES.toArray(new ArmorMaterial[0]); }

        public static ArmorMaterial valueOf(String name) {
            for (ArmorMaterial m : VALUES) if (m.enumName.equals(name)) return m;
            throw new IllegalArgumentException("No ArmorMaterial " + name);
        }

        public String name() { return enumName; }
        public int ordinal() { return ordinal; }
        public int func_78046_a(EntityEquipmentSlot slot) { return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor; }
        public int func_78044_b(EntityEquipmentSlot slot) { return damageReductionAmountArray[slot.func_188454_b()]; }
        public int func_78045_a() { return enchantability; }
        public float func_189416_e() { return toughness; }
        /**
         * No checks here, while Forge throws if a repair material is already set or this is a
         * vanilla material.
         */
        public ArmorMaterial setRepairItem(ItemStack stack) { repairMaterial = stack; return this; }

        /**
         * Builds the fallback afresh on each call with default metadata, while Forge caches it
         * with wildcard metadata.
         */
        public ItemStack getRepairItemStack() {
            if (!repairMaterial.func_190926_b()) return repairMaterial;
            String vanilla = this == LEATHER ? "leather" : this == CHAIN || this == IRON ? "iron_ingot"
                : this == GOLD ? "gold_ingot" : this == DIAMOND ? "diamond" : null;
            Item item = vanilla == null ? null : Item.func_111206_d(vanilla);
            return item == null ? ItemStack.field_190927_a : new ItemStack(item);
        }

        @Override
        public String toString() { return enumName; }
    }
}
