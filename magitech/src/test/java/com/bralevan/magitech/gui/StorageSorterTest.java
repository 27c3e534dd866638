/*
 * Checks a sorter end to end: a filtered item goes to the crate on the filter's side and other
 * items to the crate above, a click on its screen changes a job's side and button texture, and
 * breaking and placing it again keeps side, filter and stored items. The sorter is driven through
 * its tile's slots and filters, its screen through raw mouse clicks, and the restore through the
 * item the break drops.
 */
package com.bralevan.magitech.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.container.MagitechSorterContainer;
import com.bralevan.magitech.tile.MagitechTileEntityBox;
import com.bralevan.magitech.tile.MagitechTileEntitySorter;
import com.bralevan.magitech.util.MagitechUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class StorageSorterTest
{
    @Test
    void sorterSendsFilteredItemsToTheirSideAndTheRestToTheOutput() throws Exception
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = new BlockPos(2, MagitechTestWorld.GROUND, 2);
        w.placeAt(pos, new ItemStack(MagitechBlockList.SORTER_BASIC));
        w.player.setSneaking(true);
        // Sneaking keeps the placement from opening the sorter; this crate goes one block north.
        w.placeAt(pos.func_177978_c(), new ItemStack(MagitechBlockList.CRATE_SMALL));
        w.hold(new ItemStack(MagitechBlockList.CRATE_SMALL));
        // A sneaking right-click on the sorter's top face with a crate in hand puts the crate that
        // the later check finds above it.
        w.rightClick(pos, EnumFacing.UP);
        MagitechTileEntitySorter sorter = (MagitechTileEntitySorter) w.tile(pos);
        // Filter 0, slot 2, holds the item that must reach the north crate.
        sorter.getFilter(0).setStackInSlot(2, new ItemStack(Items.field_151045_i));
        sorter.setInventorySlotContents(0, new ItemStack(Items.field_151042_j, 3));
        // 3 of each item start in slots 0 and 1; after 5 ticks one of the filtered item has left,
        // so slot 1 holds 2.
        sorter.setInventorySlotContents(1, new ItemStack(Items.field_151045_i, 3));
        w.tick(5);
        assertSame(Items.field_151045_i, ((MagitechTileEntityBox) w.tile(pos.func_177978_c())).getStackInSlot(0).func_77973_b());
        assertSame(Items.field_151042_j, ((MagitechTileEntityBox) w.tile(pos.func_177984_a())).getStackInSlot(0).func_77973_b());
        assertEquals(2, sorter.getStackInSlot(1).func_190916_E());

        w.player.setSneaking(false);
        w.hold(ItemStack.field_190927_a);
        w.rightClick(pos, EnumFacing.UP);
        assertTrue(w.player.openContainer instanceof MagitechSorterContainer);
        GuiScreen screen = Minecraft.func_71410_x().currentScreen;
        assertTrue(screen instanceof MagitechGUISorter);
        w.tick(1);
        // The click lands 8 pixels into the element at 62, 17 of the 176 by 166 panel centred on
        // the screen.
        screen.func_73864_a((screen.field_146294_l - 176) / 2 + 62 + 8, (screen.field_146295_m - 166) / 2 + 17 + 8, 0);
        w.tick(2);
        // The click set the side of job SORT_1 to DOWN.
        assertEquals(MagitechUtils.Facing.DOWN, sorter.getFacing(MagitechTileEntitySorter.Job.SORT_1));
        // The button list field is not accessible from this package, so it is read by reflection.
        Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
        buttons.setAccessible(true);
        // The first button's texture x of 192 shows the new side.
        assertEquals(192, ((MagitechGUIButtonTexture) ((List<?>) buttons.get(screen)).get(0))._texx);
        screen.func_73863_a(0, 0, 0f);

        w.breakBlock(pos);
        List<ItemStack> sorters = w.drops();
        // Other drops such as crate contents are discarded; exactly one sorter item must remain.
        sorters.removeIf(s -> s.func_77973_b() != Item.func_150898_a(MagitechBlockList.SORTER_BASIC));
        assertEquals(1, sorters.size());
        BlockPos other = pos.func_177982_a(0, 0, 4);
        // The copy of the dropped stack is placed 4 blocks south of the old spot.
        w.placeAt(other, sorters.get(0).func_77946_l());
        MagitechTileEntitySorter placed = (MagitechTileEntitySorter) w.tile(other);
        // Side, filter and the 2 stored items come back on the new block, so all three survive the
        // break as item data.
        assertEquals(MagitechUtils.Facing.DOWN, placed.getFacing(0));
        assertSame(Items.field_151045_i, placed.getFilter(0).getStackInSlot(2).func_77973_b());
        assertEquals(2, placed.getStackInSlot(1).func_190916_E());
    }
}
