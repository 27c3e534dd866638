package com.bralevan.magitech.items;

import com.bralevan.magitech.blocks.MagitechBlockSlab;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Item form of a half slab. It places a half slab, and a half slab put onto a half slab of the
 * same variant joins it into the double slab. The variant is the stack's metadata.
 */
public class MagitechItemBlockSlab extends ItemBlock {

	private final MagitechBlockSlab _half;
	private final MagitechBlockSlab _double;

	public MagitechItemBlockSlab(MagitechBlockSlab half, MagitechBlockSlab doubleslab) {
		super(half);
		_half = half;
		_double = doubleslab;
	}

	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// One name per variant, for example "<key>.marble" for a marble slab.
		return _half.getUnlocalizedName(stack.func_77960_j());
	}

	@Override
	public int getItemBurnTime(ItemStack itemStack) {
		return _half.getBurnTime();
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		if (!stack.func_190926_b() && player.func_175151_a(pos.func_177972_a(facing), facing, stack)) {
			Comparable<?> type = _half.getTypeForItem(stack);
			IBlockState state = worldIn.func_180495_p(pos);
			// Clicking the top face of a bottom half, or the bottom face of a top half, of the same
			// variant fills the block.
			if (state.func_177230_c() == _half && state.func_177229_b(_half.getVariantProperty()) == type) {
				BlockSlab.EnumBlockHalf half = state.func_177229_b(BlockSlab.field_176554_a);
				if ((facing == EnumFacing.UP && half == BlockSlab.EnumBlockHalf.BOTTOM) || (facing == EnumFacing.DOWN && half == BlockSlab.EnumBlockHalf.TOP)) {
					return merge(stack, worldIn, pos, type);
				}
			}
			// Clicking beside a half slab of the same variant fills that block, whichever half it is.
			BlockPos other = pos.func_177972_a(facing);
			IBlockState ostate = worldIn.func_180495_p(other);
			if (ostate.func_177230_c() == _half && ostate.func_177229_b(_half.getVariantProperty()) == type) {
				return merge(stack, worldIn, other, type);
			}
		}
		// Anything else places a half slab the usual way.
		return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
	}

	/**
	 * Replaces the half slab at pos with the double slab of the same variant and uses one item.
	 */
	private EnumActionResult merge(ItemStack stack, World worldIn, BlockPos pos, Comparable<?> type) {
		IBlockState state = withVariant(_double.func_176223_P(), _half.getVariantProperty(), type);
		AxisAlignedBB box = state.func_185890_d(worldIn, pos);
		if (box != Block.field_185506_k && !worldIn.func_72855_b(box.func_186670_a(pos))) {
			return EnumActionResult.FAIL;
		}
		worldIn.func_180501_a(pos, state, 11);
		stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Comparable<T>> IBlockState withVariant(IBlockState state, IProperty<T> property, Comparable<?> value) {
		return state.func_177226_a(property, (T) value);
	}
}
