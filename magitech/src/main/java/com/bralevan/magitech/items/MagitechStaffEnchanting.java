/*
 * A staff item whose strength comes from a StaffType tier. A left-click on an entity deals the
 * tier's damage, but only once the stack holds a "magitech_charge" value, and it adds a lightning
 * bolt when that charge is above zero. func_179215_a seeds the charge at 0 in a compound that
 * lacks it, and the tooltip reads the same key.
 */
package com.bralevan.magitech.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechStaffEnchanting extends MagitechItem {
	
	public enum StaffType {
		/**
		 * Each tier pairs its meta number with a max charge and a hit damage, and both double from
		 * one tier to the next: LOW 10/2, MID 20/4, HIGH 40/8. MASTER breaks the pattern at
		 * 100/16.
		 */
		LOW(0, "low", 10, 2), MID(1, "mid", 20, 4), HIGH(2, "high", 40, 8), MASTER(3, "master", 100, 16);
		
		protected final String name;
		protected final int meta;
		protected final int maxcharge;
		protected final int damage;
		StaffType(int m, String n, int max, int dam) {
			meta = m;
			name = n;
			maxcharge = max;
			damage = dam;
		}
		
		public String getName() {return this.name;}
		public int getMeta() {return this.meta;}
		public int getMaxCharge() {return this.maxcharge;}
		public int getDamage() {return this.damage;}
	}
	
	protected final StaffType type;

	public MagitechStaffEnchanting(String unlocalizedName, String name, StaffType ntype) {
		// Fixes the staff's tab as field_78040_i, with no tool class, level 0, no repair, a stack
		// size of 1 and a max damage of 0.
		super(unlocalizedName, name, CreativeTabs.field_78040_i, null, 0, true, 1, 0);
		this.type = ntype;
	}
	
	public int getMaxCharge() {return this.type.maxcharge;}
	
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack item){
		return true;
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity){
		NBTTagCompound nbt = stack.func_77978_p();
		// A stack without the charge key deals no damage at all. A HIGH staff with the key deals 8
		// through field_76377_j.
		if(nbt != null && nbt.func_74764_b("magitech_charge"))
		{
			int charge = nbt.func_74762_e("magitech_charge");
			entity.func_70097_a(DamageSource.field_76377_j, this.type.damage);
			if(charge > 0)
			{
				BlockPos pos = entity.func_180425_c();
				player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), false));	
			}
		}
		// Returns false in every case, including after damage was dealt.
		return false;
	}
	
	public boolean func_179215_a(NBTTagCompound nbt)
	{
		// Writes a charge of 0 only when the key is missing and returns true in that case alone. A
		// null compound or an existing charge is left untouched and returns false.
		if(nbt != null && !nbt.func_74764_b("magitech_charge"))
		{
			nbt.func_74768_a("magitech_charge", 0);
			return true;
		}
		return false;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
		NBTTagCompound nbt = stack.func_77978_p();
		if(nbt != null && nbt.func_74764_b("magitech_charge"))
		{
			tooltip.add("Power Stored: "+Integer.toString(nbt.func_74762_e("magitech_charge")));
		}else
			tooltip.add("Power Stored: 0");
    }
}
