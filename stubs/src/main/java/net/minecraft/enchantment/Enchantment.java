// Stand-in for Minecraft 1.12 / Forge: an enchantment with its numeric id, max level and the equipment slots it works in; looked up by name.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Enchantment extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Enchantment> {
    private static final Map<Integer, Enchantment> BY_ID = new HashMap<>();
    private static final Map<Enchantment, Integer> IDS = new HashMap<>();
    private final EntityEquipmentSlot[] applicableEquipmentTypes;
    private final int maxLevel;
    protected String field_77350_z;

    /**
     * Takes a max level and slots here, whereas Minecraft's constructor takes a rarity, an
     * enchantment type and slots, and subclasses give their max level by overriding getMaxLevel.
     */
    protected Enchantment(int maxLevel, EntityEquipmentSlot... slots) {
        this.maxLevel = maxLevel;
        this.applicableEquipmentTypes = slots;
    }

    /** Vanilla enchantment under its numeric id and minecraft: name (Enchantments' class init). */
    public static Enchantment registerVanilla(int id, String registryName, String name, int maxLevel, EntityEquipmentSlot... slots) {
        Enchantment e = new Enchantment(maxLevel, slots).func_77322_b(name);
        e.setRegistryName("minecraft", registryName);
        BY_ID.put(id, e);
        IDS.put(e, id);
        ForgeRegistries.ENCHANTMENTS.register(e);
        return e;
    }

    public static Enchantment func_180305_b(String location) { return ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(location)); }

    public static int func_185258_b(Enchantment enchantment) {
        Integer id = IDS.get(enchantment);
        return id == null ? -1 : id;
    }

    public Enchantment func_77322_b(String name) { this.field_77350_z = name; return this; }
    public String func_77320_a() { return "enchantment." + field_77350_z; }
    public EntityEquipmentSlot[] slots() { return applicableEquipmentTypes; }

    @Override
    public String toString() { return String.valueOf(getRegistryName()); }
}
