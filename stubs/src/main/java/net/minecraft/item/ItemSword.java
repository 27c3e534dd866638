// Stand-in for Minecraft 1.12 / Forge: a sword of a material: 3 + material damage, speed -2.4, one durability per hit.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemSword extends Item {
    private final float attackDamage;
    private final Item.ToolMaterial material;

    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        this.maxStackSize = 1;
        func_77656_e(material.func_77997_a());
        func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78037_j);
        this.attackDamage = 3.0F + material.func_78000_c();
    }

    public float func_150931_i() { return material.func_78000_c(); }


    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        // The game also gives 1.5 for blocks of plant, vine, coral, leaves and gourd material;
        // here every other block gives 1.
        return state.func_177230_c() == net.minecraft.init.Blocks.field_150321_G ? 15.0F : 1.0F;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    @Override
    public int func_77619_b() { return material.func_77995_e(); }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // The game matches through the ore dictionary, where metadata 32767 in the material stack
        // matches any repair stack; here the metadata must be equal.
        ItemStack mat = material.getRepairItemStack();
        return !mat.func_190926_b() && mat.func_77969_a(repair);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, 0));
            map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4000000953674316D, 0));
        }
        return map;
    }
}
