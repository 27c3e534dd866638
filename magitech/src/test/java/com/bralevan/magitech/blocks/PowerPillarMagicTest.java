/*
 * Checks in one world how a magic pillar's power level and charged state follow its inputs. A
 * creative battery gives the pillar 100, and a pillar stacked on it reads 10 less. A
 * PowerCableTest.SOURCE block alone gives 5, and with no input the level falls to 0 and the pillar
 * gives no light.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.tile.MagitechTileEntityPillarMagic;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

class PowerPillarMagicTest
{
    /**
     * Reads the level from the tile entity at pos; the cast fails if another kind of tile sits
     * there.
     */
    private static int level(MagitechTestWorld w, BlockPos pos)
    {
        return ((MagitechTileEntityPillarMagic) w.tile(pos)).getPowerLevel();
    }

    @Test
    void pillarsTakeTheirLevelFromWattsRedstoneAndThePillarBelowAndLightWhileCharged()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = new BlockPos(2, MagitechTestWorld.GROUND, 2);
        BlockPos battery = pos.func_177976_e();
        w.placeAt(battery, new ItemStack(MagitechBlockList.BATTERY_CREATIVE));
        w.placeAt(pos, new ItemStack(MagitechBlockList.MARBLE_PILLAR));
        assertEquals(100, level(w, pos));
        assertTrue(w.state(pos).func_177229_b(MagitechBlockPillarMagic.CHARGED));
        assertTrue(w.state(pos).getLightValue(w.world, pos) > 0);
        w.placeAt(pos.func_177984_a(), new ItemStack(MagitechBlockList.MARBLE_PILLAR));
        assertEquals(90, level(w, pos.func_177984_a()));

        // The source goes in before the battery is broken, so afterwards it is the lower pillar's
        // only input. With 5 below, the upper pillar reads 0 rather than a negative level, and
        // loses CHARGED.
        w.world.func_175656_a(pos.func_177978_c(), PowerCableTest.SOURCE.func_176223_P());
        w.breakBlock(battery);
        assertEquals(5, level(w, pos));
        assertEquals(0, level(w, pos.func_177984_a()));
        assertFalse(w.state(pos.func_177984_a()).func_177229_b(MagitechBlockPillarMagic.CHARGED));

        w.world.func_175656_a(pos.func_177978_c(), Blocks.field_150350_a.func_176223_P());
        assertEquals(0, level(w, pos));
        assertEquals(0, w.state(pos).getLightValue(w.world, pos));
    }
}
