// Stand-in for Minecraft 1.12 / Forge: reads enchantment levels from a stack's "ench" list or from what an entity wears.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        NBTTagList list = stack.func_77986_q();
        int id = Enchantment.func_185258_b(enchantment);
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound e = list.getCompoundTagAt(i);
            if (e.getShort("id") == id) return e.getShort("lvl");
        }
        return 0;
    }


    /** Highest level of the enchantment among the entity's stacks in the slots it applies to. */
    public static int func_185284_a(Enchantment enchantment, EntityLivingBase entity) {
        int max = 0;
        for (EntityEquipmentSlot slot : enchantment.slots()) {
            max = Math.max(max, func_77506_a(enchantment, entity.func_184582_a(slot)));
        }
        return max;
    }

    public static boolean func_189869_j(EntityLivingBase entity) { return func_185284_a(Enchantments.FROST_WALKER, entity) > 0; }
}
