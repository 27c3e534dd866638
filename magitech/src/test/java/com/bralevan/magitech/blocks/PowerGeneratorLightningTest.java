/*
 * Places the lightning generator on a cable. One item fills four blocks upward, numbered 0 to 3 by
 * BASE. Under open sky it supplies 64 to the cable, and ticking must eventually add a lightning
 * bolt to weatherEffects. A block high above cuts the supply to 0, breaking any one part removes
 * all four, and placing where four free blocks don't fit puts nothing down.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.tile.MagitechTileEntityCable;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

class PowerGeneratorLightningTest
{
    @Test
    void fourPartsPowerByHeightUnderOpenSkyStrikeAndBreakTogether()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos cable = new BlockPos(2, MagitechTestWorld.GROUND, 2);
        BlockPos base = cable.func_177984_a();
        w.placeAt(cable, new ItemStack(MagitechBlockList.CABLE_HIGH));
        w.placeAt(base, new ItemStack(MagitechBlockList.GENERATOR_LIGHTNING));
        for(int i = 0; i < 4; i++)
        {
            assertEquals(i, w.state(base.func_177981_b(i)).func_177229_b(MagitechBlockGeneratorLightning.BASE).intValue());
        }
        assertEquals(64, ((MagitechTileEntityCable) w.tile(cable)).getWattLevel());
        // Ticks one at a time, up to 2000, until the first weather effect appears. That effect
        // must be a lightning bolt.
        for(int i = 0; i < 2000 && w.world.weatherEffects.isEmpty(); i++)
        {
            w.tick(1);
        }
        assertTrue(w.world.weatherEffects.get(0) instanceof EntityLightningBolt);

        // base + 6 lies above the top part at base + 3. With it in place, the cable reads 0 after
        // 10 ticks.
        w.world.func_175656_a(base.func_177981_b(6), Blocks.field_150348_b.func_176223_P());
        w.tick(10);
        assertEquals(0, ((MagitechTileEntityCable) w.tile(cable)).getWattLevel());

        // Breaking the part at index 2 clears all four blocks.
        w.breakBlock(base.func_177981_b(2));
        for(int i = 0; i < 4; i++)
        {
            assertSame(Blocks.field_150350_a, w.block(base.func_177981_b(i)));
        }

        BlockPos low = cable.func_177982_a(4, 0, 0);
        // Stone at low + 3 leaves only three free blocks, so nothing is placed at low.
        w.world.func_175656_a(low.func_177981_b(3), Blocks.field_150348_b.func_176223_P());
        w.placeAt(low, new ItemStack(MagitechBlockList.GENERATOR_LIGHTNING));
        assertSame(Blocks.field_150350_a, w.block(low));
    }
}
