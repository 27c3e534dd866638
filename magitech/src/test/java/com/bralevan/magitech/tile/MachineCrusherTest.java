/*
 * MACHINE, BATTERY, placePowered and process are shared fixtures, statically imported by the other
 * machine tests in this package. The tests check that a machine senses power both in its tile and
 * in its block state, and that it keeps the same tile while power changes. They also check its
 * saved state, the crusher's outputs, three cases where it idles, and what breaking the machine
 * drops.
 */
package com.bralevan.magitech.tile;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.MagitechBlockMachineWasher;
import com.bralevan.magitech.items.MagitechItemList;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

class MachineCrusherTest
{
    static final BlockPos MACHINE = new BlockPos(0, MagitechTestWorld.GROUND, 1);
    /**
     * BATTERY is derived from MACHINE, so moving MACHINE moves the battery spot with it.
     */
    static final BlockPos BATTERY = MACHINE.func_177970_e(1);

    /** Places a creative battery, then the machine facing it (the player looks south), and returns the tile. */
    static TileEntity placePowered(MagitechTestWorld w, Block machine)
    {
        w.placeAt(BATTERY, new ItemStack(MagitechBlockList.BATTERY_CREATIVE));
        w.placeAt(MACHINE, new ItemStack(machine));
        return w.tile(MACHINE);
    }

    /** Puts the stack in through the machine's top face, runs one job at speed 1 and returns the result handler. */
    static IItemHandler process(MagitechTestWorld w, ItemStack input)
    {
        TileEntity tile = w.tile(MACHINE);
        tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP).insertItem(0, input, false);
        // Per the method comment, 505 ticks covers one job at speed 1. The result handler is
        // returned without being emptied, so results add up in its slot over several calls unless
        // the caller extracts them.
        w.tick(505);
        return tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
    }

    @Test
    void aMachineSensesPowerShowsItAndKeepsItsTileAndSavedState()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechTileEntityMachineWasher tile = (MagitechTileEntityMachineWasher) placePowered(w, MagitechBlockList.MACHINE_WASHER);
        assertTrue(tile.getIsPowered());
        assertTrue(w.state(MACHINE).func_177229_b(MagitechBlockMachineWasher.POWERED));

        // Breaking the battery clears both the tile flag and the POWERED property. The same tile
        // object is still at MACHINE afterwards, so a change of power does not replace the tile
        // entity.
        w.breakBlock(BATTERY);
        assertFalse(tile.getIsPowered());
        assertFalse(w.state(MACHINE).func_177229_b(MagitechBlockMachineWasher.POWERED));
        assertSame(tile, w.tile(MACHINE));

        w.placeAt(BATTERY, new ItemStack(MagitechBlockList.BATTERY_CREATIVE));
        assertTrue(w.state(MACHINE).func_177229_b(MagitechBlockMachineWasher.POWERED));
        tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP).insertItem(0, new ItemStack(MagitechOreRegistry.Ore.COPPER.lump), false);
        // 50 ticks is only part of a job, so the saved progress is above 0 and must match the live
        // tile's.
        w.tick(50);
        NBTTagCompound tag = tile.func_189515_b(new NBTTagCompound());
        // This rebuilds a washer from the written tag. Progress, power, _speed and the lump still
        // in slot 0 must all come back.
        MagitechTileEntityMachineWasher loaded = (MagitechTileEntityMachineWasher) TileEntity.create(w.world, tag);
        assertEquals(tile.getProgress(), loaded.getProgress());
        assertTrue(loaded.getProgress() > 0);
        assertTrue(loaded.getIsPowered());
        assertEquals(tile._speed, loaded._speed);
        assertEquals(1, loaded.getStackInSlot(0).func_190916_E());
    }

    @Test
    void theCrusherGrindsOresAndIngotsIntoDustAndItsTableEntries()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        placePowered(w, MagitechBlockList.MACHINE_CRUSHER);
        MagitechOreRegistry.Ore copper = MagitechOreRegistry.Ore.COPPER;
        // Each result is extracted up to 64 so the output slot is empty before the next job.
        // Copper ore gives 2 dust, a copper ingot gives 1, and the two table entries give 4 and 8
        // of their items.
        ItemStack out = process(w, new ItemStack(copper.ore[0])).extractItem(0, 64, false);
        assertEquals(copper.dust, out.func_77973_b());
        assertEquals(2, out.func_190916_E());
        out = process(w, new ItemStack(copper.ingot)).extractItem(0, 64, false);
        assertEquals(1, out.func_190916_E());
        out = process(w, new ItemStack(Blocks.field_150482_ag)).extractItem(0, 64, false);
        assertEquals(Items.field_151045_i, out.func_77973_b());
        assertEquals(4, out.func_190916_E());
        out = process(w, new ItemStack(Items.field_151156_bN)).extractItem(0, 64, false);
        assertEquals(MagitechItemList.NETHER_STAR_DUST, out.func_77973_b());
        assertEquals(8, out.func_190916_E());
    }

    @Test
    void theCrusherIdlesWithoutPowerOnAnUnknownItemOrAFullResultSlot()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        // No battery is placed for the first case, so a known ore produces nothing after a full
        // job's ticks.
        w.placeAt(MACHINE, new ItemStack(MagitechBlockList.MACHINE_CRUSHER));
        ItemStack ore = new ItemStack(MagitechOreRegistry.Ore.COPPER.ore[0]);
        // A copy goes in here so that ore is still an unused stack for the full-slot case at the
        // end.
        assertTrue(process(w, ore.func_77946_l()).getStackInSlot(0).func_190926_b());

        IItemHandler input = w.tile(MACHINE).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
        // The unpowered ore is still in the input and is taken out before the next case.
        input.extractItem(0, 64, false);
        w.placeAt(BATTERY, new ItemStack(MagitechBlockList.BATTERY_CREATIVE));
        // Once powered, an item with no recipe gives no result, and progress stays at 0.
        assertTrue(process(w, new ItemStack(Items.field_151055_y)).getStackInSlot(0).func_190926_b());
        assertEquals(0, ((MagitechTileEntityMachineCrusher) w.tile(MACHINE)).getProgress());
        input.extractItem(0, 64, false);

        IItemHandler result = w.tile(MACHINE).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
        // With 63 dust already in the result, crushing one ore would add 2 and make 65, more than
        // 64. The result stays at 63 and the ore stays in the input.
        result.insertItem(0, new ItemStack(MagitechOreRegistry.Ore.COPPER.dust, 63), false);
        assertEquals(63, process(w, ore).getStackInSlot(0).func_190916_E());
        assertEquals(1, input.getStackInSlot(0).func_190916_E());
    }

    @Test
    void breakingAMachineDropsItsSlotsAndItself()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        placePowered(w, MagitechBlockList.MACHINE_CRUSHER);
        TileEntity tile = w.tile(MACHINE);
        // Three of one block go in the input and two of another item go in the result. Breaking
        // the machine must drop both slot stacks and the machine block itself.
        tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP).insertItem(0, new ItemStack(Blocks.field_150348_b, 3), false);
        tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN).insertItem(0, new ItemStack(Items.field_151045_i, 2), false);
        w.breakBlock(MACHINE);
        assertTrue(w.drops().stream().anyMatch(s -> s.func_77973_b() == Item.func_150898_a(Blocks.field_150348_b) && s.func_190916_E() == 3));
        assertTrue(w.drops().stream().anyMatch(s -> s.func_77973_b() == Items.field_151045_i && s.func_190916_E() == 2));
        assertTrue(w.drops().stream().anyMatch(s -> s.func_77973_b() == Item.func_150898_a(MagitechBlockList.MACHINE_CRUSHER)));
    }
}
