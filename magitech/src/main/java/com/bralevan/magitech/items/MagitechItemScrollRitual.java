/*
 * Defines a scroll item bound to a ritual name, plus a static table from keys to scrolls. Using
 * the scroll opens GUI id 7 under the same conditions the book checks; otherwise MagitechItem
 * handles the use. getScrollFor looks up "scroll_" plus the ritual name, so the table must be
 * filled under keys of that form, which this class does not do itself.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.Magitech;

import java.util.HashMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechItemScrollRitual extends MagitechItem {
	
	/**
	 * A static HashMap shared by all scrolls; each key holds at most one scroll, and a later put
	 * replaces the earlier one.
	 */
	public static final HashMap<String,MagitechItemScrollRitual> SCROLL_ENCHANT_LIST = new HashMap<>();
	
	protected String _ritual;
	
	public MagitechItemScrollRitual(String unlocalizedName,String ritual) {
		// Fixed to creative tab CreativeTabs.field_78026_f, repairable, stack size 1, max damage
		// 0.
		super(unlocalizedName, null, CreativeTabs.field_78026_f, null, 0, true, 1,0);
		_ritual=ritual;
	}
	
	public String getRitual() {
		return _ritual;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		if (world.field_72995_K && !player.func_70093_af()) {
			BlockPos pos = player.func_180425_c();
			player.openGui(Magitech.instance, 7, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
		}
		return super.func_77659_a(world, player, hand);
	}
	
	public static MagitechItemScrollRitual getScrollFor(String ritual) {
		// For ritual "fire" the key is "scroll_fire"; an absent key yields null.
		if (SCROLL_ENCHANT_LIST.containsKey("scroll_"+ritual)) {
			return SCROLL_ENCHANT_LIST.get("scroll_"+ritual);
		}
		return null;
	}

}
