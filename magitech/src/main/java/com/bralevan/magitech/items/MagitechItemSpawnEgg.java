/*
 * Defines a spawn egg for an entity under the "magitech" domain, with two caller-set tint colors.
 * Using it on a block when worldIn.field_72995_K is false spawns the creature through
 * spawnCreature at a position derived from pos and facing. Only stack 0 is listed in creative
 * tabs. The display name is translated from the base name plus ".name".
 */
package com.bralevan.magitech.items;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.util.text.translation.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechItemSpawnEgg extends ItemMonsterPlacer implements IMagitechItemColor,IMagitechItem {
	
	protected String NAME = null;
	protected String MAGITECHID = null;
	
	protected int _color1;
	protected int _color2;
	/**
	 * Built from the caller's entity string in the "magitech" domain, so "x" becomes magitech:x.
	 */
	protected ResourceLocation _entity;
	
	public MagitechItemSpawnEgg(String unlocalizedName, int col1, int col2,String entity) {
		this._color1=col1;
		this._color2=col2;
		this.MAGITECHID = unlocalizedName;
		setRegistryName("magitech", unlocalizedName);
		this.func_77655_b(unlocalizedName);
		_entity=new ResourceLocation("magitech",entity);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(CreativeTabs itemIn, NonNullList<ItemStack> subItems) {
		// Adds only the stack with damage value 0, so one egg per item appears in the tab.
		subItems.add(new ItemStack(this, 1, 0));
    }
	
	@Override
	public String func_77653_i(ItemStack stack) {
		return I18n.func_74838_a(this.func_77658_a() + ".name");
    }
	
	@Override
	public int colorMultiplier(int index) {
		// Index 1 takes _color1; every other index, including 0, takes _color2.
		if (index ==1) return _color1;
		return _color2;
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!worldIn.field_72995_K) {
            // The entity goes to spawnPos x and z plus 0.5, the block center, with y raised by the
            // func_190909_a offset. For example, a spawnPos of (4, 11, -2) gives x 4.5 and z -1.5.
            BlockPos spawnPos = pos.func_177972_a(facing);
            double offsetY = func_190909_a(worldIn, spawnPos);
            Entity entity = spawnCreature(worldIn, _entity, (double)spawnPos.func_177958_n() + 0.5D, (double)spawnPos.func_177956_o() + offsetY, (double)spawnPos.func_177952_p() + 0.5D);

            if (entity != null) {
            	UUID uuid = entity.func_110124_au();
				entity.func_184221_a(uuid);
				// On success the held stack is reduced by one, unless the player is in creative mode.
				if (!player.field_71075_bZ.field_75098_d) {
					player.func_184586_b(hand).func_190918_g(1);
				}
            	return EnumActionResult.SUCCESS;
            }
			// Reached when spawnCreature returns null; the method then falls through to FAIL.
			System.out.println("Not Found " + _entity);
        }
        return EnumActionResult.FAIL;
    }

	@Override
	public String getMagitechName() {
		return NAME;
	}

	@Override
	public String getMagitechID() {
		return MAGITECHID;
	}

	@Override
	public Item getItem() {
		return this;
	}
	
	@Nullable
    public static Entity spawnCreature(World worldIn, @Nullable ResourceLocation entityID, double x, double y, double z) {
		// Returns null for a null ID or one not in EntityList.field_75627_a. Otherwise it returns
		// whatever func_188429_b created. Only an EntityLiving is positioned, initialised and
		// added to the world; any other entity is returned without those steps.
		if (entityID != null && EntityList.field_75627_a.containsKey(entityID))
		{
			Entity entity = null;
			for (int i = 0; i < 1; ++i)
			{
				entity = EntityList.func_188429_b(entityID, worldIn);
				if (entity instanceof EntityLiving)
				{
					EntityLiving entityLiving = (EntityLiving)entity;
					// The yaw is a random float times 360, passed through MathHelper.func_76142_g,
					// with pitch 0. The next two lines copy that yaw into field_70759_as and
					// field_70761_aq.
					entity.func_70012_b(x, y, z, MathHelper.func_76142_g(worldIn.field_73012_v.nextFloat() * 360.0F), 0.0F);
					entityLiving.field_70759_as = entityLiving.field_70177_z;
					entityLiving.field_70761_aq = entityLiving.field_70177_z;
					entityLiving.func_180482_a(worldIn.func_175649_E(new BlockPos(entityLiving)), (IEntityLivingData)null);
					worldIn.func_72838_d(entity);
					entityLiving.func_70642_aH();
				}
			}
			return entity;
		}
		else
		{
			return null;
		}
	}
	
}
