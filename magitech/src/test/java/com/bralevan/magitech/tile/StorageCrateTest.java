/*
 * Drives a small crate from start to finish. Clicking it with an empty hand opens the crate
 * container and its screen. The container's transfer call and pickup clicks then move one
 * five-item stack between the player's slots and the crate's slots. Every face's item capability
 * is the crate's single inventory. Breaking the crate drops one item, and placing a copy of that
 * item restores what was stored in the crate.
 */
package com.bralevan.magitech.tile;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.container.MagitechBoxContainer;
import com.bralevan.magitech.gui.MagitechGUIBox;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;

class StorageCrateTest
{
    @Test
    void crateOpensMovesItemsAndCarriesItsInventoryInTheDrop()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = new BlockPos(2, MagitechTestWorld.GROUND, 2);
        w.placeAt(pos, new ItemStack(MagitechBlockList.CRATE_SMALL));
        w.hold(ItemStack.field_190927_a);
        w.rightClick(pos, EnumFacing.NORTH);
        Container c = w.player.openContainer;
        assertTrue(c instanceof MagitechBoxContainer);
        // The crate's 15 slots come first and the player's 36 follow, so container index 15 is the
        // player slot that holds inventory slot 9's stack.
        assertEquals(15 + 36, c.field_75151_b.size());
        assertTrue(Minecraft.func_71410_x().currentScreen instanceof MagitechGUIBox);
        // Drawing the screen once checks that it renders without throwing.
        Minecraft.func_71410_x().currentScreen.func_73863_a(0, 0, 0f);

        MagitechTileEntityBox crate = (MagitechTileEntityBox) w.tile(pos);
        w.player.field_71071_by.setInventorySlotContents(9, new ItemStack(Items.field_151045_i, 5));
        // Transferring index 15 sends the five items to crate slot 0, the first empty crate slot.
        c.func_82846_b(w.player, 15);
        assertEquals(5, crate.getStackInSlot(0).func_190916_E());
        // Two pickup clicks lift the stack out of slot 0 and set it down in slot 4.
        c.slotClick(0, 0, ClickType.PICKUP, w.player);
        c.slotClick(4, 0, ClickType.PICKUP, w.player);
        assertEquals(5, crate.getStackInSlot(4).func_190916_E());
        assertTrue(crate.getStackInSlot(0).func_190926_b());
        // Transferring slot 4 back puts the stack in inventory slot 8, not in slot 9 where it
        // started.
        c.func_82846_b(w.player, 4);
        assertEquals(5, w.player.field_71071_by.getStackInSlot(8).func_190916_E());
        // Slot 14 is the crate's last slot; it is filled directly so the drop has data to carry.
        crate.setInventorySlotContents(14, new ItemStack(Items.field_151042_j, 7));
        for(EnumFacing face : EnumFacing.values())
        {
            // The same handler instance comes back for all six faces, so no side gets a separate
            // view of the inventory.
            assertSame(crate.getInventory(), crate.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, face));
        }

        w.breakBlock(pos);
        assertEquals(1, w.drops().size());
        ItemStack drop = w.drops().get(0);
        assertSame(Item.func_150898_a(MagitechBlockList.CRATE_SMALL), drop.func_77973_b());
        BlockPos other = pos.func_177982_a(3, 0, 0);
        // A copy of the drop is placed, so the check reads data that travels with the stack
        // itself.
        w.placeAt(other, drop.func_77946_l());
        assertEquals(7, ((MagitechTileEntityBox) w.tile(other)).getStackInSlot(14).func_190916_E());
    }
}
