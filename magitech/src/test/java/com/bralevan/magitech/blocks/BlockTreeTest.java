/*
 * The first test grows one sapling per planks EnumType. Forced random ticks take it to stage 1,
 * then right-clicks with 64 damage-15 items continue until something replaces it. The test then
 * checks the log at the sapling's spot and the variant of the leaves around it. The second test
 * checks that a placed log takes its axis from the clicked face. It then checks leaf decay: leaves
 * next to a log stay, leaves standing alone vanish on one tick and can drop a sapling, and leaves
 * placed from an item survive beginLeavesDecay. Finally, breaking leaves while holding
 * Items.field_151097_aZ must give back the leaves item.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class BlockTreeTest
{
    @Test
    void saplingGrowsInTwoStepsIntoTheTreeOfItsVariant()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        Item sapling = Item.func_150898_a(MagitechBlockList.TREE_SAPLING);
        Block[] logs = {MagitechBlockList.LOG_CHERRY, MagitechBlockList.LOG_HELLBARK, MagitechBlockList.LOG_EBONY, MagitechBlockList.LOG_MAGIC};
        for(MagitechBlockPlanks.EnumType type : MagitechBlockPlanks.EnumType.values())
        {
            // The low bit of the metadata picks x and the next bit picks z, so each type gets its
            // own corner 32 apart. For example, metadata 2 gives x = −16, z = 16, and metadata 3
            // gives (16, 16).
            BlockPos pos = new BlockPos(-16 + 32 * (type.getMetadata() & 1), MagitechTestWorld.GROUND, -16 + 32 * (type.getMetadata() >> 1));
            w.placeAt(pos, new ItemStack(sapling, 1, type.getMetadata()));
            assertEquals(type, w.state(pos).func_177229_b(MagitechBlockSapling.TYPE));
            // The loop ends after 1000 ticks, when the sapling is replaced, or when it reaches
            // stage 1. The next line then needs a sapling at stage 1.
            for(int i = 0; i < 1000 && w.block(pos) == MagitechBlockList.TREE_SAPLING && w.state(pos).func_177229_b(MagitechBlockSapling.STAGE) == 0; i++)
            {
                IBlockState state = w.state(pos);
                state.func_177230_c().func_180645_a(w.world, pos, state, w.world.field_73012_v);
            }
            assertEquals(1, (int) w.state(pos).func_177229_b(MagitechBlockSapling.STAGE));
            w.hold(new ItemStack(Items.field_151100_aR, 64, 15));
            // At most one click per held item, stopping as soon as the sapling is gone.
            for(int i = 0; i < 64 && w.block(pos) == MagitechBlockList.TREE_SAPLING; i++)
            {
                w.rightClick(pos, EnumFacing.UP);
            }
            // logs is indexed by metadata, so its order must follow the EnumType metadata.
            assertSame(logs[type.getMetadata()], w.block(pos), type.toString());
            int leaves = 0;
            // Searches a 13 × 25 × 13 box from the sapling's level upward. Every leaves block
            // found must carry the sapling's variant, and at least one must exist.
            for(BlockPos p : BlockPos.func_177975_b(pos.func_177982_a(-6, 0, -6), pos.func_177982_a(6, 24, 6)))
            {
                IBlockState s = w.state(p);
                if(s.func_177230_c() == MagitechBlockList.TREE_LEAVES)
                {
                    assertEquals(type, s.func_177229_b(MagitechBlockLeaves.VARIANT));
                    leaves++;
                }
            }
            assertTrue(leaves > 0, type.toString());
        }
    }

    /**
     * One forced random tick for the block currently at pos.
     */
    private static void randomTick(MagitechTestWorld w, BlockPos pos)
    {
        IBlockState state = w.state(pos);
        state.func_177230_c().func_180645_a(w.world, pos, state, w.world.field_73012_v);
    }

    @Test
    void logsTakeTheClickedAxisAndLeavesDecayUnlessHeldOrPlacedAndGoToShears()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos stone = new BlockPos(0, MagitechTestWorld.GROUND, 0);
        w.world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
        w.hold(new ItemStack(Item.func_150898_a(MagitechBlockList.LOG_MAGIC), 2));
        // The EAST click places a log at the east neighbour lying along X. The UP click places one
        // above the stone standing along Y.
        w.rightClick(stone, EnumFacing.EAST);
        w.rightClick(stone, EnumFacing.UP);
        assertEquals(BlockLog.EnumAxis.X, w.state(stone.func_177974_f()).func_177229_b(BlockLog.field_176299_a));
        assertEquals(BlockLog.EnumAxis.Y, w.state(stone.func_177984_a()).func_177229_b(BlockLog.field_176299_a));

        IBlockState decaying = MagitechBlockList.TREE_LEAVES.func_176223_P().func_177226_a(MagitechBlockLeaves.VARIANT, MagitechBlockPlanks.EnumType.HELLBARK);
        // Two above the stone sits on top of the Y log. After one tick these leaves stay and read
        // false for field_176236_b.
        BlockPos held = stone.func_177981_b(2);
        w.world.func_175656_a(held, decaying);
        randomTick(w, held);
        assertFalse(w.state(held).func_177229_b(BlockLeaves.field_176236_b));

        BlockPos loose = new BlockPos(8, MagitechTestWorld.GROUND, 8);
        // Far from any log, each of 300 fresh leaves is removed by its first tick. Across them at
        // least one drop must be a sapling with damage 1, HELLBARK's metadata by its place in
        // logs.
        for(int i = 0; i < 300; i++)
        {
            w.world.func_175656_a(loose, decaying);
            randomTick(w, loose);
            assertSame(Blocks.field_150350_a, w.block(loose));
        }
        assertTrue(w.drops().stream().anyMatch(s -> s.func_77973_b() == Item.func_150898_a(MagitechBlockList.TREE_SAPLING) && s.func_77960_j() == 1));

        Item leaves = Item.func_150898_a(MagitechBlockList.TREE_LEAVES);
        w.placeAt(loose, new ItemStack(leaves, 1, 1));
        // Leaves placed from the item stay even after beginLeavesDecay and a tick.
        MagitechBlockList.TREE_LEAVES.beginLeavesDecay(w.state(loose), w.world, loose);
        randomTick(w, loose);
        assertSame(MagitechBlockList.TREE_LEAVES, w.block(loose));

        int before = w.drops().size();
        // Holding Items.field_151097_aZ, breaking yields exactly one stack: the leaves item with
        // damage 1.
        w.hold(new ItemStack(Items.field_151097_aZ));
        w.breakBlock(loose);
        assertSame(Blocks.field_150350_a, w.block(loose));
        assertEquals(1, w.drops().size() - before);
        assertSame(leaves, w.drops().get(before).func_77973_b());
        assertEquals(1, w.drops().get(before).func_77960_j());
    }
}
