// Stand-in for Minecraft 1.12 / Forge: adds tool and armour materials at run time (through the materials' own
// factories; the stand-in's materials are enum-like classes).
package net.minecraftforge.common.util;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.SoundEvent;

public class EnumHelper {
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        return Item.ToolMaterial.create(name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts,
            int enchantability, SoundEvent soundOnEquip, float toughness) {
        return ItemArmor.ArmorMaterial.create(name, textureName, durability, reductionAmounts, enchantability, soundOnEquip, toughness);
    }
}
