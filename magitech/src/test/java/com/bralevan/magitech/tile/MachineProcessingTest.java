/*
 * The washer, crystalizer and presser are each checked through the shared placePowered fixture and
 * the run helper. The washer and crystalizer have boosters placed 3 blocks along x and 2 along z,
 * which shortens a job to the tick counts given in the comments. The presser runs at speed 1 for
 * 505 ticks a job.
 */
package com.bralevan.magitech.tile;

import static com.bralevan.magitech.tile.MachineCrusherTest.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.items.MagitechItemList;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

class MachineProcessingTest
{
    static final MagitechOreRegistry.Ore COPPER = MagitechOreRegistry.Ore.COPPER;

    /** Puts the stack in through the top face, ticks and takes everything out of the result slot. */
    static ItemStack run(MagitechTestWorld w, ItemStack input, int ticks)
    {
        w.tile(MACHINE).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP).insertItem(0, input, false);
        w.tick(ticks);
        return w.tile(MACHINE).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN).extractItem(0, 64, false);
    }

    @Test
    void theWasherWashesLumpsAndOresIntoFragmentsFasterWithWaterNearby()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        placePowered(w, MagitechBlockList.MACHINE_WASHER);
        ItemStack tank = new ItemStack(MagitechBlockList.TANK_LIQUID);
        NBTTagCompound fluid = new NBTTagCompound();
        // This builds the same water tank as in MachineBoosterTest, at level 40, which gives the
        // washer speed 41.
        fluid.func_74768_a("FluidIndex", MagitechOreRegistry.Fluids.WATER.index);
        fluid.func_74768_a("FluidLevel", 40);
        tank.func_77983_a("MagitechFluid", fluid);
        w.placeAt(new BlockPos(3, MagitechTestWorld.GROUND, 3), tank);
        // speed 1 + 40: a job takes three steps of 5 ticks
        ItemStack out = run(w, new ItemStack(COPPER.lump), 15);
        assertEquals(COPPER.fragment, out.func_77973_b());
        assertEquals(2, out.func_190916_E());
        // A second run on the same washer turns copper ore into 2 fragments in another 15 ticks.
        assertEquals(2, run(w, new ItemStack(COPPER.ore[0]), 15).func_190916_E());
    }

    @Test
    void theCrystalizerGrowsOresIntoLumpsFasterWithCapacitorsNearby()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        placePowered(w, MagitechBlockList.MACHINE_CRYSTALIZER);
        w.placeAt(new BlockPos(3, MagitechTestWorld.GROUND, 3), new ItemStack(MagitechBlockList.BLOCK_CAPACITOR));
        // Two capacitors at either side add 5 each, making speed 11, the same count as the heated
        // tanks in MachineInfuserTest.
        w.placeAt(new BlockPos(-3, MagitechTestWorld.GROUND, 3), new ItemStack(MagitechBlockList.BLOCK_CAPACITOR));
        // speed 1 + 5 + 5: a job takes ten steps
        ItemStack out = run(w, new ItemStack(COPPER.ore[0]), 50);
        assertEquals(COPPER.lump, out.func_77973_b());
        assertEquals(2, out.func_190916_E());
    }

    @Test
    void thePresserPressesDustIntoSheetsAndStonesDownTheLine()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        placePowered(w, MagitechBlockList.MACHINE_PRESSER);
        // Each press starts with an empty output because run extracted the last result. Copper
        // dust gives 2 copper sheets, duralium dust gives a blank mold and the block gives the
        // other block.
        ItemStack out = run(w, new ItemStack(COPPER.dust), 505);
        assertEquals(MagitechItemList.SHEET_COPPER, out.func_77973_b());
        assertEquals(2, out.func_190916_E());
        assertEquals(MagitechItemList.MOLD_BLANK, run(w, new ItemStack(MagitechOreRegistry.Ore.DURALIUM.dust), 505).func_77973_b());
        assertEquals(Item.func_150898_a(Blocks.field_150351_n), run(w, new ItemStack(Blocks.field_150354_m), 505).func_77973_b());
    }
}
