/*
 * A reusable crystal that captures a living mob and releases it again. A left-click on a mob that
 * is not a player or villager saves the mob's data in a new full crystal, marks the mob with
 * field_70128_L, and drops that crystal at the mob's position. A block click with a full crystal
 * rebuilds the mob from the saved compound through spawnCreature, placed by getYOffset on the face
 * that was hit. Every behaviour here depends on the EntityStored key in the stack's compound.
 */
package com.bralevan.magitech.items;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechItemTrapCrystal extends MagitechItem {

	public MagitechItemTrapCrystal(String unlocalizedName, String name, CreativeTabs tab, String toolClass, int level, boolean noRepair, int stackSize, int maxDam) {
		super(unlocalizedName, name, tab, toolClass, level, noRepair, stackSize, maxDam);
	}

	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack item)
	{
		NBTTagCompound tag = item.func_77978_p();
		if(tag != null && tag.func_74764_b("EntityStored")) {
			return true;
		}
		return false;
	}

	/**
	 * An empty crystal stacks to 16, but a crystal holding a mob stacks to 1, so each full stack
	 * carries exactly one saved mob.
	 */
	public int getItemStackLimit(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if(tag != null && tag.func_74764_b("EntityStored")) {
			return 1;
		}else{
			return 16;
		}
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity){
		// Capture runs only when the world's field_72995_K is false. The target must be an
		// EntityLiving that is neither an EntityPlayer nor an EntityVillager.
		if(!player.field_70170_p.field_72995_K && !(entity instanceof EntityPlayer) && !(entity instanceof EntityVillager) && entity instanceof EntityLiving) {
			NBTTagCompound tag = stack.func_77978_p();
			// A crystal that already holds a mob ignores the hit and falls through to return
			// false.
			if(tag == null || !tag.func_74764_b("EntityStored")) {
				ResourceLocation rl = EntityList.func_191301_a(entity);
				String id = rl.toString();
				NBTTagCompound ntag = new NBTTagCompound();
				entity.func_189511_e(ntag);
				entity.field_70128_L = true;
				// The "id" key is written after func_189511_e so it is always present.
				// spawnCreature rebuilds the mob from this compound alone.
				ntag.func_74778_a("id", id);
				tag = new NBTTagCompound();
				tag.func_74778_a("EntityStored", id);
				tag.func_74778_a("EntityName", EntityList.func_191302_a(rl));
				tag.func_74782_a("EntityData", ntag);
				// When field_75098_d is false, one crystal is used up. A stack of 3 drops to 2,
				// and a single crystal empties the main hand.
				if (!player.field_71075_bZ.field_75098_d) {
					if(stack.func_190916_E() > 1) {
						stack.func_190918_g(1);
					}else{
						player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
					}
				}
				// The filled crystal is dropped into the world at the mob's coordinates rather
				// than put in the player's inventory.
				ItemStack nstack = new ItemStack(MagitechItemList.TRAP_CRYSTAL_FULL, 1);
				nstack.func_77982_d(tag);
				InventoryHelper.func_180173_a(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, nstack);
				return true;
			}
		}
		
		return false;
	}

	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
		NBTTagCompound tag = stack.func_77978_p();
		if(tag != null && tag.func_74764_b("EntityName")) {
			tooltip.add("Contains: "+tag.func_74779_i("EntityName"));
		}else{
			tooltip.add("Empty");
		}
    }

	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
		// Release runs only when field_72995_K is false. It spawns the mob in the block next to
		// the clicked face, centred on x and z and raised by getYOffset.
		if(!worldIn.field_72995_K) {
			ItemStack itemstack = player.func_184586_b(hand);
			NBTTagCompound tag = itemstack.func_77978_p();
			if(tag != null && tag.func_74764_b("EntityStored")) {
				ResourceLocation rl = new ResourceLocation(tag.func_74779_i("EntityStored"));
				NBTTagCompound ntag = tag.func_74775_l("EntityData");
				BlockPos blockpos = pos.func_177972_a(facing);
				double d0 = this.getYOffset(worldIn, blockpos);
				Entity entity = spawnCreature(worldIn, rl, (double)blockpos.func_177958_n() + 0.5D, (double)blockpos.func_177956_o() + d0, (double)blockpos.func_177952_p() + 0.5D, ntag);
	
				// The hand is cleared only when spawnCreature returns an entity. An unknown id
				// leaves the crystal in place and returns FAIL.
				if (entity != null) {
					UUID uuid = entity.func_110124_au();
					entity.func_184221_a(uuid);
					player.func_184611_a(hand, ItemStack.field_190927_a);
					return EnumActionResult.SUCCESS;
				}
			}
		}
		return EnumActionResult.FAIL;
    }
	
	/**
	 * Extends the block's box with func_72321_a(0, -1, 0) and collects every box that
	 * func_184144_a returns for it. With none the offset is 0. Otherwise it takes the highest
	 * field_72337_e, starting from the box's field_72338_b, and subtracts the block's y. For
	 * example, a highest value of 64.5 at y 64 gives 0.5.
	 */
	protected double getYOffset(World world, BlockPos pos) {
		AxisAlignedBB axisalignedbb = (new AxisAlignedBB(pos)).func_72321_a(0.0D, -1.0D, 0.0D);
		List<AxisAlignedBB> list = world.func_184144_a((Entity) null, axisalignedbb);

		if (list.isEmpty()) {
			return 0.0D;
		} else {
			double d0 = axisalignedbb.field_72338_b;

			for (AxisAlignedBB axisalignedbb1 : list) {
				d0 = Math.max(axisalignedbb1.field_72337_e, d0);
			}

			return d0 - (double) pos.func_177956_o();
		}
	}
	
	@Nullable
	public static Entity spawnCreature(World worldIn, @Nullable ResourceLocation entityID, double x, double y, double z, NBTTagCompound tag) {
		// A null id, or one missing from field_75627_a, yields null. The check uses the
		// EntityStored id, while the entity itself is built from the compound's own "id".
		if (entityID == null || !EntityList.field_75627_a.containsKey(entityID)) {
			return null;
		} else {
			Entity entity = null;

			for (int i = 0; i < 1; ++i) {
				entity = EntityList.func_75615_a(tag, worldIn);

				// Only an EntityLiving gets a position, a random yaw from nextFloat times 360
				// passed through func_76142_g, and copies of field_70177_z in its two other angle
				// fields before func_72838_d adds it. Any other entity is returned without being
				// positioned or added.
				if (entity instanceof EntityLiving) {
					EntityLiving entityliving = (EntityLiving) entity;
					entity.func_70012_b(x, y, z, MathHelper.func_76142_g(worldIn.field_73012_v.nextFloat() * 360.0F), 0.0F);
					entityliving.field_70759_as = entityliving.field_70177_z;
					entityliving.field_70761_aq = entityliving.field_70177_z;
					worldIn.func_72838_d(entity);
					entityliving.func_70642_aH();
				}
			}

			return entity;
		}
	}

}
