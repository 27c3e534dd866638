// Stand-in for Minecraft 1.12 / Forge: leaves: decay (a random tick on leaves marked CHECK_DECAY removes them, with their
// drops, when no block that sustains leaves is reachable through leaves within 4 steps), sapling drops, shearing.
package net.minecraft.block;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

public abstract class BlockLeaves extends Block implements IShearable {
    public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable");
    public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("check_decay");
    protected boolean field_185686_c;

    public BlockLeaves() {
        super(Material.field_151584_j);
        func_149675_a(true);
        func_149711_c(0.2F);
        func_149713_g(1);
        func_149672_a(SoundType.field_185850_c);
    }

    public abstract BlockPlanks.EnumType func_176233_b(int meta);

    /** Marks this and the leaves around it to be checked for decay. */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        for (BlockPos.MutableBlockPos p : BlockPos.func_177975_b(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(1, 1, 1))) {
            IBlockState s = world.func_180495_p(p);
            if (s.func_177230_c().isLeaves(s, world, p)) s.func_177230_c().beginLeavesDecay(s, world, p.func_185334_h());
        }
        super.func_180663_b(world, pos, state);
    }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (world.field_72995_K || !state.func_177229_b(field_176236_b) || !state.func_177229_b(field_176237_a)) return;
        if (supported(world, pos)) world.func_180501_a(pos, state.func_177226_a(field_176236_b, false), 4);
        else {
            func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
        }
    }

    /** Whether a block sustaining leaves is reachable from pos through leaves in at most 4 steps. */
    private static boolean supported(World world, BlockPos pos) {
        Set<BlockPos> seen = new HashSet<BlockPos>();
        ArrayDeque<BlockPos> queue = new ArrayDeque<BlockPos>();
        queue.add(pos);
        seen.add(pos);
        // Step k tests blocks k+1 moves away, so step 4 still finds a log five moves out.
        // Minecraft's decay check keeps leaves only when a log is at most four moves away through
        // leaves.
        for (int step = 0; step <= 4 && !queue.isEmpty(); step++) {
            ArrayDeque<BlockPos> next = new ArrayDeque<BlockPos>();
            for (BlockPos p : queue) {
                for (EnumFacing f : EnumFacing.field_82609_l) {
                    BlockPos q = p.func_177972_a(f);
                    if (!seen.add(q)) continue;
                    IBlockState s = world.func_180495_p(q);
                    if (s.func_177230_c().canSustainLeaves(s, world, q)) return true;
                    if (s.func_177230_c().isLeaves(s, world, q) && step < 4) next.add(q);
                }
            }
            queue = next;
        }
        return false;
    }

    public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) {
        if (!state.func_177229_b(field_176236_b)) world.func_180501_a(pos, state.func_177226_a(field_176236_b, true), 4);
    }
    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return true; }

    public int func_149745_a(Random random) { return random.nextInt(20) == 0 ? 1 : 0; }
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(Blocks.field_150345_g); }
    protected int func_176232_d(IBlockState state) { return 20; }
    /** A sapling with chance 1 in getSaplingDropChance (less with fortune). */
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        int chance = func_176232_d(state);
        if (fortune > 0) chance = Math.max(chance - (2 << fortune), 10);
        // Only the sapling roll is made. Forge's leaves then also roll an apple, at a base chance
        // of 1 in 200, for the variants that drop one.
        if (rand.nextInt(chance) == 0) {
            ItemStack drop = new ItemStack(func_180660_a(state, rand, fortune), 1, func_180651_a(state));
            if (!drop.func_190926_b()) drops.add(drop);
        }
    }

    /** Leaves broken with shears give only what the shears took (onSheared); otherwise the usual drops. */
    public void func_180657_a(World world, net.minecraft.entity.player.EntityPlayer player, BlockPos pos, IBlockState state, net.minecraft.tileentity.TileEntity te, ItemStack tool) {
        if (!world.field_72995_K && tool.func_77973_b() == net.minecraft.init.Items.field_151097_aZ) return;
        super.func_180657_a(world, player, pos, state, te, tool);
    }

    public boolean func_149662_c(IBlockState state) { return !field_185686_c; }
    public BlockRenderLayer func_180664_k() { return field_185686_c ? BlockRenderLayer.CUTOUT_MIPPED : BlockRenderLayer.SOLID; }
    public boolean func_176214_u(IBlockState state) { return false; }
    public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) { return true; }
    public abstract List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune);
}
