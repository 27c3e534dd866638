package com.bralevan.magitech.items;

import com.bralevan.magitech.MagitechOreRegistry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Ranged weapon used like a bow: it is drawn while right-click is held and fires an arrow when
 * released. It needs no arrows; each shot costs one point of durability instead.
 */
public class MagitechItemBowgun extends Item implements IMagitechItem {
	protected String NAME = null;
	protected String MAGITECHID = null;
	/** The ore whose ingot repairs the bowgun. */
	protected final MagitechOreRegistry.Ore _ore;
	/** Added to the damage of every arrow fired. */
	protected final double _damage;
	/** Spread of the shot, 1.0 as a plain bow; lower is more accurate. */
	protected final float _inaccuracy;

	/**
	 * @param damage extra arrow damage
	 * @param durability the number of shots before the bowgun breaks
	 * @param inaccuracy the spread of each shot
	 */
	public MagitechItemBowgun(String unlocalizedName, String name, MagitechOreRegistry.Ore ore, double damage, int durability, float inaccuracy) {
		super();
		NAME = name;
		MAGITECHID = unlocalizedName;
		_ore = ore;
		_damage = damage;
		_inaccuracy = inaccuracy;
		this.func_77625_d(1);
		this.func_77656_e(durability);
		setRegistryName("magitech", unlocalizedName);
		super.func_77655_b(unlocalizedName);
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		// Held for up to an hour of ticks, like a bow.
		return 72000;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// Starts drawing; the shot is made when the player lets go.
		playerIn.func_184598_c(handIn);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
	}

	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		if (!(entityLiving instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) entityLiving;
		// Full draw takes 20 ticks, the same as the zoom in MagitechEventHandler. For example, 10
		// ticks give half power. A tap below 2 ticks fires nothing.
		float power = (float) (this.func_77626_a(stack) - timeLeft) / 20.0F;
		if (power > 1.0F) power = 1.0F;
		if (power < 0.1F) return;
		if (!worldIn.field_72995_K) {
			EntityTippedArrow arrow = new EntityTippedArrow(worldIn, player);
			arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, power * 3.0F, _inaccuracy);
			arrow.func_70239_b(arrow.func_70242_d() + _damage);
			if (power == 1.0F) arrow.func_70243_d(true);
			// The arrow was not taken from the inventory, so it cannot be picked up again.
			arrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
			stack.func_77972_a(1, player);
			worldIn.func_72838_d(arrow);
		}
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return _ore.ingot != null && repair.func_77973_b() == _ore.ingot;
	}

	@Override
	public String getMagitechName() { return NAME; }
	@Override
	public String getMagitechID() { return MAGITECHID; }
	@Override
	public Item getItem() { return this; }
}
