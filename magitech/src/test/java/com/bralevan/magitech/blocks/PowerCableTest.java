/*
 * Checks how cable levels are derived: each cable takes its best neighbour's level less one,
 * capped at its own maximum, and falls to 0 once cut off. A second test puts a switch between a
 * battery and a cable. It powers the switch from SOURCE, first directly and then through dust
 * lying on stone.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.tile.MagitechTileEntityCable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

class PowerCableTest
{
    /** A redstone source giving full power on every side, as a lever or a block of redstone does. */
    static final Block SOURCE = new Block(Material.field_151594_q)
    {
        @Override
        public boolean func_149744_f(IBlockState state)
        {
            return true;
        }

        @Override
        public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
        {
            return 15;
        }
    };

    /**
     * Casts the tile at pos to a cable, so it throws if any other tile is there.
     */
    private static int level(MagitechTestWorld w, BlockPos pos)
    {
        return ((MagitechTileEntityCable) w.tile(pos)).getWattLevel();
    }

    @Test
    void eachCableTakesTheBestSupplyLessOneUpToItsMaximumAndLosesItBehindABreak()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos battery = new BlockPos(0, MagitechTestWorld.GROUND, 2);
        w.placeAt(battery, new ItemStack(MagitechBlockList.BATTERY_CREATIVE));
        w.placeAt(battery.func_177965_g(1), new ItemStack(MagitechBlockList.CABLE_MID));
        // Battery at x = 0, CABLE_MID at x = 1, and CABLE_LOW at x = 2 to 4.
        for(int x = 2; x <= 4; x++)
        {
            w.placeAt(battery.func_177965_g(x), new ItemStack(MagitechBlockList.CABLE_LOW));
        }
        // These levels are read without a tick. The battery's 100 less one would give 99, but
        // CABLE_MID caps at 50. The first CABLE_LOW would get 49 but caps at 10. Each later cable
        // loses one more, so x = 4 reads 8.
        assertEquals(50, level(w, battery.func_177965_g(1)));
        assertEquals(10, level(w, battery.func_177965_g(2)));
        assertEquals(8, level(w, battery.func_177965_g(4)));
        w.tick(1);
        // After one tick the client copy also reads 8.
        assertEquals(8, ((MagitechTileEntityCable) w.clientTile(battery.func_177965_g(4))).getWattLevel());

        // Breaking x = 2 cuts off x = 3 and x = 4, which fall to 0. x = 1 keeps 50 from the
        // battery.
        w.breakBlock(battery.func_177965_g(2));
        assertEquals(50, level(w, battery.func_177965_g(1)));
        assertEquals(0, level(w, battery.func_177965_g(3)));
        assertEquals(0, level(w, battery.func_177965_g(4)));
    }

    @Test
    void theSwitchPassesPowerOnlyWithoutRedstone()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos battery = new BlockPos(0, MagitechTestWorld.GROUND, 2);
        BlockPos cable = battery.func_177965_g(2);
        w.placeAt(battery, new ItemStack(MagitechBlockList.BATTERY_CREATIVE));
        w.placeAt(battery.func_177965_g(1), new ItemStack(MagitechBlockList.CABLE_SWITCH));
        w.placeAt(cable, new ItemStack(MagitechBlockList.CABLE_HIGH));
        // 100 less one at the switch and one more at the cable gives 98.
        assertEquals(98, level(w, cable));

        BlockPos redstone = battery.func_177965_g(1).func_177968_d();
        w.world.func_175656_a(redstone, SOURCE.func_176223_P());
        // SOURCE south of the switch stops the flow and the cable falls to 0. Removing SOURCE
        // restores 98 at once.
        assertEquals(0, level(w, cable));
        w.world.func_175656_a(redstone, Blocks.field_150350_a.func_176223_P());
        assertEquals(98, level(w, cable));

        // Stone under the dust spot keeps the dust in place. SOURCE placed one further south
        // powers the dust, which in turn stops the switch.
        w.world.func_175656_a(redstone.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        w.world.func_175656_a(redstone, Blocks.field_150488_af.func_176223_P());
        w.world.func_175656_a(redstone.func_177968_d(), SOURCE.func_176223_P());
        assertSame(Blocks.field_150488_af, w.block(redstone), "dust on stone stays");
        assertEquals(0, level(w, cable));
    }
}
