/*
 * Drives spreading blocks by calling their random tick at one position and counting copies in the
 * box around it. Glowshrooms get up to 10000 ticks and must settle at five. Netherlicym on a world
 * built with field_150424_aL ground, and algae under field_150355_j, are ticked until they spread.
 * Each then has its cover changed and must turn back into its base after one tick.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

class BlockSpreadingTest
{
    /**
     * Ticks whatever block is currently at pos. It stops early once pos holds air, so a block that
     * removes itself ends the loop.
     */
    private static void randomTicks(MagitechTestWorld w, BlockPos pos, int n)
    {
        for(int i = 0; i < n && w.block(pos) != Blocks.field_150350_a; i++)
        {
            IBlockState state = w.state(pos);
            state.func_177230_c().func_180645_a(w.world, pos, state, w.world.field_73012_v);
        }
    }

    private static int count(MagitechTestWorld w, BlockPos pos, Block block)
    {
        int n = 0;
        // The box spans −4 to +4 in x and z and −1 to +1 in y around pos, 9 × 3 × 9 = 243 blocks.
        // Spread beyond it is not counted.
        for(BlockPos p : BlockPos.func_177975_b(pos.func_177982_a(-4, -1, -4), pos.func_177982_a(4, 1, 4)))
        {
            n += w.block(p) == block ? 1 : 0;
        }
        return n;
    }

    @Test
    void glowshroomsSpreadUpToTheirLimit()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = new BlockPos(8, MagitechTestWorld.GROUND, 8);
        w.placeAt(pos, new ItemStack(Item.func_150898_a(MagitechBlockList.PLANT_MUSHROOM)));
        randomTicks(w, pos, 10000);
        // The count includes the starting glowshroom, so five in total must hold even after 10000
        // ticks.
        assertEquals(5, count(w, pos, MagitechBlockList.PLANT_MUSHROOM));
    }

    @Test
    void netherlicymAndAlgaeSpreadOverTheirBaseAndRevert()
    {
        // These arguments to create give a world whose ground is field_150424_aL, which the next
        // line checks.
        MagitechTestWorld nether = MagitechTestWorld.create(-1, null);
        BlockPos pos = new BlockPos(8, MagitechTestWorld.GROUND - 1, 8);
        assertSame(Blocks.field_150424_aL, nether.block(pos));
        nether.world.func_175656_a(pos, MagitechBlockList.NETHERLICYM.func_176223_P());
        randomTicks(nether, pos, 200);
        assertTrue(count(nether, pos, MagitechBlockList.NETHERLICYM) > 1);
        // Putting field_150424_aL over the netherlicym makes one tick turn it back into
        // field_150424_aL.
        nether.world.func_175656_a(pos.func_177984_a(), Blocks.field_150424_aL.func_176223_P());
        randomTicks(nether, pos, 1);
        assertSame(Blocks.field_150424_aL, nether.block(pos));

        MagitechTestWorld w = MagitechTestWorld.create();
        // A 3×3 patch of field_150346_d with field_150355_j above gives the algae a base to spread
        // over. Clearing the water above pos later makes one tick turn it back into
        // field_150346_d.
        for(BlockPos p : BlockPos.func_177975_b(pos.func_177982_a(-1, 0, -1), pos.func_177982_a(1, 0, 1)))
        {
            w.world.func_175656_a(p, Blocks.field_150346_d.func_176223_P());
            w.world.func_175656_a(p.func_177984_a(), Blocks.field_150355_j.func_176223_P());
        }
        w.world.func_175656_a(pos, MagitechBlockList.ALGAE.func_176223_P());
        randomTicks(w, pos, 200);
        assertTrue(count(w, pos, MagitechBlockList.ALGAE) > 1);
        w.world.func_175656_a(pos.func_177984_a(), Blocks.field_150350_a.func_176223_P());
        randomTicks(w, pos, 1);
        assertSame(Blocks.field_150346_d, w.block(pos));
    }
}
