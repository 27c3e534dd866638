/*
 * Defines a book item that, when used on the client side by a player who is not sneaking, opens
 * the mod's GUI number 8 at the player's block position. The nested Book enum gives each book an
 * index and a name string.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.Magitech;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechItemBook extends MagitechItem {
	protected final Book _type;
	
	public MagitechItemBook(String unlocalizedName, CreativeTabs tab, Book b) {
		super(unlocalizedName, null, tab, null, 0, false, 1, 0);
		_type = b;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		// The GUI is only opened client-side, so server-side or sneaking uses fall through to
		// PASS.
		if (world.field_72995_K && !player.func_70093_af()) {
			BlockPos pos = player.func_180425_c();
			player.openGui(Magitech.instance, 8, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
		}
		return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
	}
	
	public static enum Book {
		/**
		 * Each index equals its constant's declaration position, from 0 to 6.
		 */
		ENDER(0, "ender"), GREENWORLD(1, "green_world"), METALLURGY(2, "metallurgy"), NETHER(3, "nether"), SMITHING(4, "smithing"), ENGINEER(5, "engineer"), DIARY(6, "diary");
		public final String name;
		public final int index;
		Book(int id, String bookName) {
			name = bookName;
			index = id;
		}
	}
}
