/*
 * Runs each of the mod's tree generators against a fresh flat world with the same log and leaves
 * states and seed. Each must grow on the ground there, giving a trunk and a crown of leaves, and
 * must refuse both a spot over a placed stone and a spot high in the world, leaving both empty.
 */
package com.bralevan.magitech.generator;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

class WorldgenTreesTest
{
    @Test
    void theTreeGeneratorsGrowOnSoilWithRoomAndRefuseOtherwise()
    {
        IBlockState log = Blocks.field_150364_r.func_176223_P();
        IBlockState leaves = Blocks.field_150362_t.func_176223_P();
        WorldGenAbstractTree[] trees = {
                new MagitechTreeGenerator(false, 5, 4, log, leaves),
                new MagitechSimpleTreeGenerator(false, 5, 4, log, leaves),
                new MagitechDarkTreeGenerator(false, 5, 4, log, leaves),
                new MagitechHellTreeGenerator(false, 5, 4, log, leaves),
                new MagitechGeneratorGreatTree(false, 10, 4, log, leaves) };
        for(WorldGenAbstractTree tree : trees)
        {
            String name = tree.getClass().getSimpleName();
            // A fresh world for each tree keeps one tree's blocks from blocking or counting toward
            // the next.
            MagitechTestWorld w = MagitechTestWorld.create();
            BlockPos ground = new BlockPos(0, MagitechTestWorld.GROUND, 0);
            assertTrue(tree.func_180709_b(w.world, new Random(3), ground), name);
            // The block 3 above the starting position must be the log block, so the trunk is at
            // least that tall.
            assertSame(Blocks.field_150364_r, w.block(ground.func_177981_b(3)), name);
            // More than 10 leaves blocks in the chunk range around the origin show that a crown
            // was built.
            assertTrue(w.find(Blocks.field_150362_t, -2, -2, 2, 2).size() > 10, name);
            // no soil: on stone; no room: too near the top of the world
            BlockPos stone = new BlockPos(20, MagitechTestWorld.GROUND, 20);
            w.world.func_175656_a(stone.func_177977_b(), Blocks.field_150348_b.func_176223_P());
            // y 245 leaves only ten blocks below the build height limit of 256, too little room
            // for these trees.
            BlockPos high = new BlockPos(-20, 245, -20);
            w.world.func_175656_a(high.func_177977_b(), Blocks.field_150349_c.func_176223_P());
            assertFalse(tree.func_180709_b(w.world, new Random(3), stone), name);
            assertFalse(tree.func_180709_b(w.world, new Random(3), high), name);
            // The refused calls must not leave any block at either starting position.
            assertTrue(w.world.func_175623_d(stone) && w.world.func_175623_d(high), name);
        }
    }
}
