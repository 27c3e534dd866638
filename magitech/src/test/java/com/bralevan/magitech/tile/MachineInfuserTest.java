/*
 * The infuser is powered through the shared crusher fixtures and has two heated tanks placed 3
 * blocks off along x and 2 along z. Copper and tin dust are laid in player inventory slots 9 and
 * 10, then shift-clicked through the opened mix container into the machine. The per-slot checks
 * count on this slot layout: container slots 3 and 4 map to those inventory slots, slots 0 and 1
 * are the inputs and slot 2 is the alloy.
 */
package com.bralevan.magitech.tile;

import static com.bralevan.magitech.tile.MachineCrusherTest.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechOreRegistry.Ore;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.container.MagitechMachineMixContainer;
import com.bralevan.magitech.gui.MagitechGUIMachineMix;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class MachineInfuserTest
{
    @Test
    void theInfuserMixesTwoDustsIntoTheirAlloyFasterWithHeatedTanksNearby()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        placePowered(w, MagitechBlockList.MACHINE_INFUSER);
        w.placeAt(new BlockPos(3, MagitechTestWorld.GROUND, 3), new ItemStack(MagitechBlockList.TANK_HEATED));
        w.placeAt(new BlockPos(-3, MagitechTestWorld.GROUND, 3), new ItemStack(MagitechBlockList.TANK_HEATED));
        w.player.field_71071_by.setInventorySlotContents(9, new ItemStack(Ore.COPPER.dust, 5));
        w.player.field_71071_by.setInventorySlotContents(10, new ItemStack(Ore.TIN.dust, 2));
        // The empty-handed right click opens both the server container and the client GUI checked
        // below.
        w.hold(ItemStack.field_190927_a).rightClick(MACHINE, EnumFacing.NORTH);
        Container container = w.player.openContainer;
        assertTrue(container instanceof MagitechMachineMixContainer);
        assertTrue(Minecraft.func_71410_x().currentScreen instanceof MagitechGUIMachineMix);
        // QUICK_MOVE on container slots 3 and 4 moves the two dust stacks into the machine's input
        // slots 0 and 1.
        container.slotClick(3, 0, ClickType.QUICK_MOVE, w.player);
        container.slotClick(4, 0, ClickType.QUICK_MOVE, w.player);

        // speed 1 + 5 + 5: a mix takes ten steps of 5 ticks
        w.tick(50);
        ItemStack alloy = container.getSlot(2).func_75211_c();
        assertEquals(Ore.BRONZE.dust, alloy.func_77973_b());
        assertEquals(Ore.BRONZE.alloycount, alloy.func_190916_E());
        // After one mix each input slot still holds exactly one dust, and slot 2 holds
        // Ore.BRONZE.alloycount of bronze dust.
        assertEquals(1, container.getSlot(0).func_75211_c().func_190916_E());
        assertEquals(1, container.getSlot(1).func_75211_c().func_190916_E());
    }
}
