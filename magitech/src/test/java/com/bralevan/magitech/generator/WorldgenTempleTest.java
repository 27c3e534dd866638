/*
 * Drives the common world generator by hand, chunk by chunk, with seeds chosen so that its 1 in
 * 200 rolls come out a known way. It then checks that temples appear in the first world but not in
 * the overworld, in both orientations, with the data marker cleared and scrolls from the ritual
 * list on some pedestals. A final chunk uses a seed whose first roll misses and second hits, and
 * checks two blocks of the second structure.
 */
package com.bralevan.magitech.generator;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.tile.MagitechTileEntityPedestal;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** The structures come from the test's own templates (test resources assets/magitech/structures). */
class WorldgenTempleTest
{
    /** The next seed from which the first roll of 1 in 200 hits, or (totem) only the second one. */
    private static long nextSeed(long seed, boolean totem)
    {
        // There is no upper bound: the loop runs until some seed matches.
        for(;; seed++)
        {
            Random rand = new Random(seed);
            if((rand.nextInt(200) == 0) != totem && (!totem || rand.nextInt(200) == 0))
            {
                return seed;
            }
        }
    }

    @Test
    void netherTemplesAndTotemsArePlacedFromTheirTemplates()
    {
        MagitechTestWorld w = MagitechTestWorld.create(-1, null);
        MagitechTestWorld overworld = MagitechTestWorld.create();
        // Takes the first registered generator of the common type; get throws if none is
        // registered.
        IWorldGenerator common = GameRegistry.getWorldGenerators().stream().filter(g -> g instanceof MagitechWorldCommonGenerator).findFirst().get();
        long seed = 0;
        for(int cx = -2; cx <= 2; cx++)
        {
            for(int cz = -2; cz <= 1; cz++)
            {
                // Starting at seed + 1 gives each chunk a new seed past the previous one whose
                // first roll hits.
                seed = nextSeed(seed + 1, false);
                // Both worlds get a Random with the same seed, so they see the same rolls; the
                // overworld must still end up with no pedestal.
                common.generate(new Random(seed), cx, cz, w.world, null, null);
                common.generate(new Random(seed), cx, cz, overworld.world, null, null);
            }
        }
        assertTrue(overworld.find(MagitechBlockList.PEDESTAL_BLOCK, -2, -2, 2, 2).isEmpty());
        // each temple: unturned, shifted 8 east; or turned a quarter clockwise, shifted 8 south
        Set<Boolean> turned = new HashSet<>();
        Set<ItemStack> scrolls = new HashSet<>();
        for(BlockPos pedestal : w.find(MagitechBlockList.PEDESTAL_BLOCK, -2, -2, 2, 2))
        {
            // Masking with 15 gives z mod 16 for negative z too; zero marks the quarter-turned
            // layout from the comment above.
            boolean quarter = (pedestal.func_177952_p() & 15) == 0;
            turned.add(quarter);
            // The block checked sits two blocks along the temple's own axis: +z when turned, +x
            // when not.
            assertSame(Blocks.field_150385_bj, w.block(quarter ? pedestal.func_177982_a(0, 0, 2) : pedestal.func_177982_a(2, 0, 0)));
            assertTrue(w.world.func_175623_d(pedestal.func_177984_a()), "the data marker is cleared");
            ItemStack scroll = ((MagitechTileEntityPedestal) w.tile(pedestal)).getStackInSlot(0);
            // Empty pedestals are allowed; only a filled one must hold an item from the ritual
            // scroll list.
            if(!scroll.func_190926_b())
            {
                assertTrue(Arrays.asList(MagitechRegistry.RegistrationHandler.SCROLLRITUALLIST).contains(scroll.func_77973_b()));
                scrolls.add(scroll);
            }
        }
        // The 20 chunks (x from -2 to 2, z from -2 to 1) must between them show both orientations.
        assertEquals(new HashSet<>(Arrays.asList(true, false)), turned);
        assertFalse(scrolls.isEmpty());

        // A seed whose first roll misses and second hits makes chunk (0, 2) produce the other
        // structure instead of a temple.
        common.generate(new Random(nextSeed(0, true)), 0, 2, w.world, null, null);
        // Chunk z 2 covers block z 32 to 47, so z 40 is 8 blocks into it.
        assertSame(Blocks.field_150343_Z, w.block(new BlockPos(8, 16, 40)));
        assertSame(Blocks.field_150426_aN, w.block(new BlockPos(8, 17, 40)));
    }
}
