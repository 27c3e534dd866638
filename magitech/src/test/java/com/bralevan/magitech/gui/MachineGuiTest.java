/*
 * Opens a powered crusher's screen with an empty-handed right click, then drives it through the
 * container. A shift-click moves an ingot from the player into the machine's input, and the client
 * tile's progress and powered flag and the drawn progress arrow are checked at half time. After
 * the job ends, the output is shift-clicked back to the player, and breaking the battery turns the
 * client's powered flag off.
 */
package com.bralevan.magitech.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.container.MagitechMachineContainer;
import com.bralevan.magitech.tile.IMagitechTileMachine;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class MachineGuiTest
{
    @Test
    void rightClickingAMachineOpensItsScreenWhoseSlotsAndProgressFollowTheTile()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos machine = new BlockPos(0, MagitechTestWorld.GROUND, 1);
        // The creative battery one block south feeds the machine; breaking it at the end must
        // clear the powered flag.
        w.placeAt(machine.func_177968_d(), new ItemStack(MagitechBlockList.BATTERY_CREATIVE));
        w.placeAt(machine, new ItemStack(MagitechBlockList.MACHINE_CRUSHER));
        w.tick(1);
        MagitechOreRegistry.Ore copper = MagitechOreRegistry.Ore.COPPER;
        // Slot 9 is the first main inventory slot after the nine hotbar slots.
        w.player.field_71071_by.setInventorySlotContents(9, new ItemStack(copper.ingot, 1));
        // An empty hand makes the click open the machine's screen instead of using an item.
        w.hold(ItemStack.field_190927_a).rightClick(machine, EnumFacing.NORTH);
        Container container = w.player.openContainer;
        assertTrue(container instanceof MagitechMachineContainer);
        MagitechGUIMachine screen = (MagitechGUIMachine) Minecraft.func_71410_x().currentScreen;

        // Shift-clicking container slot 2 must move the ingot into the tile's slot 0, read through
        // the handler of the top face.
        container.slotClick(2, 0, ClickType.QUICK_MOVE, w.player);
        assertEquals(copper.ingot, w.tile(machine).getCapability(net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP).getStackInSlot(0).func_77973_b());
        // 250 ticks bring progress to 50 on the client's copy of the tile.
        w.tick(250);
        IMagitechTileMachine client = (IMagitechTileMachine) w.clientTile(machine);
        assertEquals(50, client.getProgress());
        assertTrue(client.getIsPowered());
        Gui.TEXTURED.clear();
        screen.func_73863_a(0, 0, 0f);
        // The arrow must be drawn with its third to fifth values 176, 14 and 12, which the message
        // calls half full.
        assertTrue(Gui.TEXTURED.stream().anyMatch(r -> r[2] == 176 && r[3] == 14 && r[4] == 12), "the progress arrow half full");

        w.tick(250);
        // After another 250 ticks, shift-clicking container slot 1 must land the dust in player
        // slot 8, the last hotbar slot.
        container.slotClick(1, 0, ClickType.QUICK_MOVE, w.player);
        assertEquals(copper.dust, w.player.field_71071_by.getStackInSlot(8).func_77973_b());
        w.breakBlock(machine.func_177968_d());
        w.tick(1);
        assertFalse(client.getIsPowered());
    }
}
