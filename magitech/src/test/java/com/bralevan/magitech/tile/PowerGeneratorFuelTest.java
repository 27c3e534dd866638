/*
 * These tests check the fuel generator. The first feeds it from its GUI and reads its fuel store,
 * its slot and the power level on a cable placed in front of it. It then refuses an item that
 * would overflow the store and keeps fuel and slot in its item drop. The second uses a fan placed
 * nearby and two cables, one below and one in front. It checks that 300 fuel burns at 100 a use,
 * as the message says, and that both cables fall to 0 once the fuel runs out.
 */
package com.bralevan.magitech.tile;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.container.MagitechGeneratorFuelContainer;
import com.bralevan.magitech.gui.MagitechGUIGeneratorFuel;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

class PowerGeneratorFuelTest
{
    private static final BlockPos POS = new BlockPos(2, MagitechTestWorld.GROUND, 2);

    @Test
    void fuelFromItsGuiPowersTheFacingCableAndTravelsInTheDrop()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        w.placeAt(POS, new ItemStack(MagitechBlockList.GENERATOR_FUEL));
        BlockPos front = POS.func_177968_d();
        w.placeAt(front, new ItemStack(MagitechBlockList.CABLE_LOW));
        w.hold(ItemStack.field_190927_a);
        w.rightClick(POS, EnumFacing.UP);
        Container c = w.player.openContainer;
        assertTrue(c instanceof MagitechGeneratorFuelContainer);
        assertTrue(Minecraft.func_71410_x().currentScreen instanceof MagitechGUIGeneratorFuel);
        Minecraft.func_71410_x().currentScreen.func_73863_a(0, 0, 0f);

        MagitechTileEntityGeneratorFuel gen = (MagitechTileEntityGeneratorFuel) w.tile(POS);
        // The item is laid in player inventory slot 9, and the container call that follows moves
        // it into generator slot 0.
        w.player.field_71071_by.field_70462_a.set(9, new ItemStack(Items.field_151129_at));
        c.func_82846_b(w.player, 1);
        assertSame(Items.field_151129_at, gen.getStackInSlot(0).func_77973_b());
        w.tick(1);
        // One tick burns the item into a store of 20000 and leaves another item in the slot. The
        // cable in front reads 9, and the client tile already shows 20000.
        assertEquals(20000, gen.getCurrentFuel());
        assertSame(Items.field_151133_ar, gen.getStackInSlot(0).func_77973_b());
        assertEquals(9, ((MagitechTileEntityCable) w.tile(front)).getWattLevel());
        assertEquals(20000, ((MagitechTileEntityGeneratorFuel) w.clientTile(POS)).getCurrentFuel());

        gen.setInventorySlotContents(0, new ItemStack(Items.field_151044_h));
        w.tick(1);
        // The second item stays unburnt at a count of 1, since its fuel would overflow a store
        // that already holds 20000.
        assertEquals(20000, gen.getCurrentFuel(), "an item that would overflow the store is refused");
        assertEquals(1, gen.getStackInSlot(0).func_190916_E());

        // Breaking the generator drops the cable in front to 0. The single drop carries both the
        // 20000 store and the unburnt item, and they come back when it is placed elsewhere.
        w.breakBlock(POS);
        assertEquals(0, ((MagitechTileEntityCable) w.tile(front)).getWattLevel());
        assertEquals(1, w.drops().size());
        BlockPos other = POS.func_177982_a(-4, 0, 0);
        w.placeAt(other, w.drops().get(0).func_77946_l());
        MagitechTileEntityGeneratorFuel placed = (MagitechTileEntityGeneratorFuel) w.tile(other);
        assertEquals(20000, placed.getCurrentFuel());
        assertSame(Items.field_151044_h, placed.getStackInSlot(0).func_77973_b());
    }

    @Test
    void fansSetTheBurnPerUseAndRunningDryUnpowersBothSupplySides()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = POS.func_177984_a();
        w.placeAt(POS.func_177982_a(4, 0, 0), new ItemStack(MagitechBlockList.FAN_BASIC));
        w.placeAt(POS, new ItemStack(MagitechBlockList.CABLE_LOW));
        // The generator stands on top of the cable at POS. A cable is placed in front of it after
        // a block is set under that spot.
        w.placeAt(pos, new ItemStack(MagitechBlockList.GENERATOR_FUEL));
        MagitechTileEntityGeneratorFuel gen = (MagitechTileEntityGeneratorFuel) w.tile(pos);
        BlockPos front = pos.func_177968_d();
        w.world.func_175656_a(POS.func_177968_d(), Blocks.field_150348_b.func_176223_P());
        w.placeAt(front, new ItemStack(MagitechBlockList.CABLE_LOW));

        IItemHandler slot = gen.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
        slot.insertItem(0, new ItemStack(Blocks.field_150364_r, 1), false);
        w.tick(1);
        // One inserted item gives a store of 300 and powers both the cable below and the cable in
        // front to 9.
        assertEquals(300, gen.getCurrentFuel());
        MagitechTileEntityCable below = (MagitechTileEntityCable) w.tile(POS);
        MagitechTileEntityCable ahead = (MagitechTileEntityCable) w.tile(front);
        assertEquals(9, ahead.getWattLevel());
        assertEquals(9, below.getWattLevel());
        w.tick(100);
        assertEquals(200, gen.getCurrentFuel(), "a rank 0 fan makes the generator rank 1, burning 100 a use");
        // After 100 ticks the store reads 200. After the further 162 ticks it is empty, and both
        // cables drop to 0, so running dry unpowers both supply sides.
        w.tick(162);
        assertEquals(0, gen.getCurrentFuel());
        assertEquals(0, ahead.getWattLevel());
        assertEquals(0, below.getWattLevel());
    }
}
