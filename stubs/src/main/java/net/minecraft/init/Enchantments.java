// Stand-in for Minecraft 1.12 / Forge: the vanilla enchantments, registered under their minecraft: names with their ids and max levels on class init.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * Each enchantment here is built by one generic factory from only its id, names, max level and
 * slots, with no rarity or enchantment type, and is registered by this class itself. In Minecraft
 * each enchantment is an instance of its own subclass, with its own rarity, applicable item type,
 * level costs and incompatibilities, and Enchantment.registerEnchantments puts them in the
 * registry during Bootstrap.
 */
public class Enchantments {
    private static final EntityEquipmentSlot[] ARMOR = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
    private static final EntityEquipmentSlot HEAD = EntityEquipmentSlot.HEAD, FEET = EntityEquipmentSlot.FEET, HAND = EntityEquipmentSlot.MAINHAND;

    public static final Enchantment PROTECTION = Enchantment.registerVanilla(0, "protection", "protect.all", 4, ARMOR);
    public static final Enchantment FIRE_PROTECTION = Enchantment.registerVanilla(1, "fire_protection", "protect.fire", 4, ARMOR);
    public static final Enchantment FEATHER_FALLING = Enchantment.registerVanilla(2, "feather_falling", "protect.fall", 4, ARMOR);
    public static final Enchantment BLAST_PROTECTION = Enchantment.registerVanilla(3, "blast_protection", "protect.explosion", 4, ARMOR);
    public static final Enchantment PROJECTILE_PROTECTION = Enchantment.registerVanilla(4, "projectile_protection", "protect.projectile", 4, ARMOR);
    public static final Enchantment RESPIRATION = Enchantment.registerVanilla(5, "respiration", "oxygen", 3, HEAD);
    public static final Enchantment AQUA_AFFINITY = Enchantment.registerVanilla(6, "aqua_affinity", "waterWorker", 1, HEAD);
    public static final Enchantment THORNS = Enchantment.registerVanilla(7, "thorns", "thorns", 3, ARMOR);
    public static final Enchantment DEPTH_STRIDER = Enchantment.registerVanilla(8, "depth_strider", "waterWalker", 3, FEET);
    public static final Enchantment FROST_WALKER = Enchantment.registerVanilla(9, "frost_walker", "frostWalker", 2, FEET);
    public static final Enchantment BINDING_CURSE = Enchantment.registerVanilla(10, "binding_curse", "binding_curse", 1, ARMOR);
    public static final Enchantment SHARPNESS = Enchantment.registerVanilla(16, "sharpness", "damage.all", 5, HAND);
    public static final Enchantment SMITE = Enchantment.registerVanilla(17, "smite", "damage.undead", 5, HAND);
    public static final Enchantment BANE_OF_ARTHROPODS = Enchantment.registerVanilla(18, "bane_of_arthropods", "damage.arthropods", 5, HAND);
    public static final Enchantment KNOCKBACK = Enchantment.registerVanilla(19, "knockback", "knockback", 2, HAND);
    public static final Enchantment FIRE_ASPECT = Enchantment.registerVanilla(20, "fire_aspect", "fire", 2, HAND);
    public static final Enchantment LOOTING = Enchantment.registerVanilla(21, "looting", "lootBonus", 3, HAND);
    public static final Enchantment SWEEPING = Enchantment.registerVanilla(22, "sweeping", "sweeping", 3, HAND);
    public static final Enchantment EFFICIENCY = Enchantment.registerVanilla(32, "efficiency", "digging", 5, HAND);
    public static final Enchantment field_185306_r = Enchantment.registerVanilla(33, "silk_touch", "untouching", 1, HAND);
    public static final Enchantment field_185307_s = Enchantment.registerVanilla(34, "unbreaking", "durability", 3, EntityEquipmentSlot.values());
    public static final Enchantment field_185308_t = Enchantment.registerVanilla(35, "fortune", "lootBonusDigger", 3, HAND);
    public static final Enchantment POWER = Enchantment.registerVanilla(48, "power", "arrowDamage", 5, HAND);
    public static final Enchantment PUNCH = Enchantment.registerVanilla(49, "punch", "arrowKnockback", 2, HAND);
    public static final Enchantment FLAME = Enchantment.registerVanilla(50, "flame", "arrowFire", 1, HAND);
    public static final Enchantment INFINITY = Enchantment.registerVanilla(51, "infinity", "arrowInfinite", 1, HAND);
    public static final Enchantment LUCK_OF_THE_SEA = Enchantment.registerVanilla(61, "luck_of_the_sea", "lootBonusFishing", 3, HAND);
    public static final Enchantment LURE = Enchantment.registerVanilla(62, "lure", "fishingSpeed", 3, HAND);
    public static final Enchantment MENDING = Enchantment.registerVanilla(70, "mending", "mending", 1, EntityEquipmentSlot.values());
    public static final Enchantment VANISHING_CURSE = Enchantment.registerVanilla(71, "vanishing_curse", "vanishing_curse", 1, EntityEquipmentSlot.values());
}
