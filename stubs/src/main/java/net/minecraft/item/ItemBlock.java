// Stand-in for Minecraft 1.12 / Forge: the item form of a block; placing it runs the block's placement path.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Places its block where clicked or beside it, shrinking the held stack once the block is set.
 */
public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block func_179223_d() { return field_150939_a; }
    public Block getBlock() { return func_179223_d(); }

    /** Clicked block replaceable: place there; else on the clicked face. The stack shrinks when the block is set. */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IBlockState clicked = world.func_180495_p(pos);
        if (!clicked.func_177230_c().isReplaceable(world, pos)) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        // Unlike Minecraft's placement check, an entity standing in the space does not block
        // placement here.
        if (stack.func_190926_b() || !player.func_175151_a(pos, facing, stack) || !mayPlace(world, pos)) return EnumActionResult.FAIL;
        int meta = func_77647_b(stack.func_77960_j());
        IBlockState state = field_150939_a.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, player);
        // No placement sound is played, unlike Minecraft.
        if (placeBlockAt(stack, player, world, pos, facing, hitX, hitY, hitZ, state)) stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }

    private boolean mayPlace(World world, BlockPos pos) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return false;
        IBlockState there = world.func_180495_p(pos);
        return there.func_177230_c().isReplaceable(world, pos) && field_150939_a.func_176196_c(world, pos);
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
        if (!world.func_180501_a(pos, newState, 11)) return false;
        IBlockState state = world.func_180495_p(pos);
        // The stack's tile-entity NBT is not copied to the placed block here, unlike Minecraft.
        if (state.func_177230_c() == field_150939_a) field_150939_a.func_180633_a(world, pos, state, player, stack);
        return true;
    }

    @Override
    public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }

    @Override
    public String func_77658_a() { return field_150939_a.func_149739_a(); }

    @Override
    public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) field_150939_a.func_149666_a(tab, items);
    }
}
