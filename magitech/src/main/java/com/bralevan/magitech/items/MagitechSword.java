/*
 * A sword whose attack values come from its constructor rather than its tool material. The damage
 * passed in is returned by func_150931_i and, plus 3, becomes the main-hand damage modifier, while
 * the speed passed in is applied negated as the speed modifier. Every instance registers under the
 * "magitech" namespace. Right-clicking with the SWORD_DRAGONFELL instance throws an ender pearl
 * and does not use up the sword, and all other instances defer to ItemSword.
 */
package com.bralevan.magitech.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.Random;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class MagitechSword extends ItemSword implements IMagitechItem {

    protected static final Random rand = new Random();
    protected final String NAME;
    protected final String MAGITECHID;
    protected final double _speed;
    protected final float _damage;
	public MagitechSword(String unlocalizedName, String name, ToolMaterial mat, double speed, float damage) {
		super(mat);
		this.NAME = name;
        this.MAGITECHID = unlocalizedName;
		this.setRegistryName("magitech", unlocalizedName);
        this.func_77655_b(unlocalizedName);
        this._speed = speed;
        this._damage = damage;
	}	
    
    /**
	 * Gets the name of the item
	 */
	public String getMagitechName() {
		return NAME;
	}
	
	/**
	 * Gets the non translated name of the item (as defined when initialized)
	 */
	public String getMagitechID() {
		return MAGITECHID;
	}
	
	/**
	 * Gets the item instance of this item
	 * @return Item
	 */
	public Item getItem() {return this;}

    public float func_150931_i()
    {
        // Replaces the value ItemSword would take from the material with the constructor's damage.
        return this._damage;
    }
    
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
    {
        // Builds a new multimap without calling super, so the material's own modifiers never
        // apply. Any slot other than MAINHAND gets an empty map.
        Multimap<String, AttributeModifier> multimap = HashMultimap.<String, AttributeModifier>create();

        if (slot == EntityEquipmentSlot.MAINHAND)
        {
            // Both modifiers use operation 0. A damage of 5 and a speed of 2.4 give +8 and -2.4.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.func_150931_i() + 3, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -this._speed, 0));
        }

        return multimap;
    }
    
	/**
     * Called when the equipped item is right clicked.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // The thrown pearl is chosen by comparing the held item against SWORD_DRAGONFELL, not by
        // class, so other swords of this class keep ItemSword's right-click.
        if (itemstack.func_77973_b() == MagitechItemList.SWORD_DRAGONFELL)
        {
            // The pitch is 0.4 divided by a value from 0.8 up to 1.2, so it falls between about
            // 0.33 and 0.5.
            worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187595_bc, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            // Passes this item and 20 to func_184811_cZ().func_185145_a before any pearl is
            // thrown.
            playerIn.func_184811_cZ().func_185145_a(this, 20);

            // The sound and that call happen whenever the branch runs, but the pearl is only
            // created and added when field_72995_K is false.
            if (!worldIn.field_72995_K)
            {
                EntityEnderPearl entityenderpearl = new EntityEnderPearl(worldIn, playerIn);
                entityenderpearl.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
                worldIn.func_72838_d(entityenderpearl);
            }
            // Returns the held stack unchanged, so nothing is consumed per throw.
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
        }else
            return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
