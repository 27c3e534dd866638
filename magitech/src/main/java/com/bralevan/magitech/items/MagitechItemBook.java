/*
 * Defines a single-stack book item tagged with one of six Book kinds. Using it opens GUI id 8 at
 * the player's position, whatever the kind, and otherwise passes.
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

	/**
	 * Each constant pairs an index with a lowercase name; the indexes run 0 to 5 in declaration
	 * order.
	 */
	public enum Book {
		ENDER(0,"ender"),
		GREENWORLD(1,"green_world"),
		METALLURGY(2,"metallurgy"),
		NETHER(3,"nether"),
		SMITHING(4,"smithing"),
		ENGINEER(5,"engineer");
		
		public final String name;
		public final int index;
		
		private Book(int index, String name) {
			this.name = name;
			this.index = index;
		}
	}

	protected final Book _type;
	
	public MagitechItemBook(String unlocalizedName, CreativeTabs group, Book b) {
		// Passes a null name and tool class, tool level 0, no repair, stack size 1 and max damage
		// 0, in MagitechItem's argument order.
		super(unlocalizedName, null, group, null, 0, false, 1,0);
		_type=b;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		// The GUI opens only when world.field_72995_K is true and player.func_70093_af() is false.
		// In every other case the result is PASS with the held stack.
		if (world.field_72995_K && !player.func_70093_af()) {
			BlockPos pos = player.func_180425_c();
			player.openGui(Magitech.instance, 8, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
		}
		return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }
	
}
