/*
 * Tests the multi-block forge. buildForge places the controller and the obsidian-brick shell and
 * leaves one floor block for the player, so the forge forms on that placement. drainOnto puts a
 * drain on a block and switches it on. The tests check the forge's capacity and power as it forms,
 * breaks and forms again. They also check what a transfer forwards and returns, how a click on the
 * controller screen reorders fluids, and the drain's pour rate, saved state and refusal to pour
 * from an empty tank.
 */
package com.bralevan.magitech.tile;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechOreRegistry.Fluids;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.gui.MagitechGUIForgeController;
import com.bralevan.magitech.items.MagitechItemList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class StorageForgeTest
{
    static final int G = MagitechTestWorld.GROUND;
    /**
     * In buildForge's ring this spot is in the z 0 wall, one block above ground.
     */
    static final BlockPos CONTROLLER = new BlockPos(0, G + 1, 0);
    /** A transfer in the south wall, facing the drain spot outside it. */
    static final BlockPos TRANSFER = new BlockPos(0, G + 1, 4);

    /**
     * A forge around the column x 0, z 2 south of the controller: a 3x3 floor at y G, walls of the given height, a
     * 3x3 ceiling; the last floor piece is placed by the player.
     */
    static MagitechTileEntityForgeController buildForge(MagitechTestWorld w, int height)
    {
        // (0, G, 0) lies outside the 3x3 floor, so the loop never fills it, and the controller
        // needs a block beneath it.
        w.world.func_175656_a(CONTROLLER.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        // This is set to 0 before the controller is placed; drainOnto sets the same field to 180
        // before it places a drain.
        w.player.field_70177_z = 0f;
        w.placeAt(CONTROLLER, new ItemStack(MagitechBlockList.FORGE_CONTROLLER));
        for(int x = -2; x <= 2; x++)
        {
            for(int z = 0; z <= 4; z++)
            {
                for(int y = G; y <= G + height + 1; y++)
                {
                    // The x ±2, z 0 or 4 corners are skipped at every height.
                    boolean corner = Math.abs(x) == 2 && (z == 0 || z == 4);
                    // The floor at y G and the ceiling at G + height + 1 cover only the 3x3
                    // inside. The wall layers between them keep only the 12-block ring around that
                    // 3x3.
                    boolean layer = y == G || y == G + height + 1;
                    boolean inside = Math.abs(x) < 2 && z > 0 && z < 4;
                    // (0, G, 1) is the floor piece the player places last.
                    if(corner || (layer && !inside) || (!layer && inside) || (x == 0 && y == G && z == 1))
                    {
                        continue;
                    }
                    BlockPos pos = new BlockPos(x, y, z);
                    // The controller already sits in its ring spot and must not be overwritten.
                    if(!pos.equals(CONTROLLER))
                    {
                        w.world.func_175656_a(pos, (pos.equals(TRANSFER) ? MagitechBlockList.FORGE_TRANSFER : MagitechBlockList.OBSIDIAN_BRICKS).func_176223_P());
                    }
                }
            }
        }
        MagitechTileEntityForgeController controller = (MagitechTileEntityForgeController) w.tile(CONTROLLER);
        // The last floor piece is still missing, so the forge is not formed and its capacity is 0.
        assertEquals(0, controller.getLevel());
        w.placeAt(new BlockPos(0, G, 1), new ItemStack(MagitechBlockList.OBSIDIAN_BRICKS));
        return controller;
    }

    @Test
    void forgeFormsFromItsPiecesAndTransfersForwardToTheController()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechTileEntityForgeController controller = buildForge(w, 2);
        assertTrue(controller.getIsPowered());
        // Capacity is 9 per hollow block: 3 × 3 × 2 = 18 blocks, and 18 × 9 = 162.
        assertEquals(162, controller.getLevel());
        MagitechTileEntityForgeTransfer transfer = (MagitechTileEntityForgeTransfer) w.tile(TRANSFER);
        // addFluid returns what it could not place: 164 offered, 162 reach the controller, and 2
        // come back.
        assertEquals(2, transfer.addFluid(Fluids.IRON, 164));
        assertEquals(1, transfer.getNumberOfFluids());
        assertEquals(162, controller.getTotalFluids());

        // Removing a wall block unforms the forge, so power and capacity drop to zero.
        w.breakBlock(new BlockPos(2, G + 2, 2));
        assertFalse(controller.getIsPowered());
        assertEquals(0, controller.getLevel());
        // With the forge unformed, all 5 units come back.
        assertEquals(5, transfer.addFluid(Fluids.GOLD, 5));
        // Stone inside the hollow takes away one of the 18 blocks, so the forge forms again at 162
        // − 9 = 153.
        w.placeAt(new BlockPos(-1, G + 1, 2), new ItemStack(Blocks.field_150348_b));
        w.player.setSneaking(true);
        w.hold(new ItemStack(MagitechBlockList.OBSIDIAN_BRICKS));
        // Sneaking with bricks, a click on the top face of (2, G + 1, 2) puts a brick back at (2,
        // G + 2, 2), where the broken block was.
        w.rightClick(new BlockPos(2, G + 1, 2), EnumFacing.UP);
        assertTrue(controller.getIsPowered());
        assertEquals(153, controller.getLevel());
        // The controller held 162 units before, which is more than the new 153, and the 5 units
        // come back again.
        assertEquals(5, transfer.addFluid(Fluids.GOLD, 5));

        w.hold(ItemStack.field_190927_a);
        w.breakBlock(CONTROLLER);
        // Other pieces may drop too, so only items matching the controller's item are counted.
        assertEquals(1, w.drops().stream().filter(s -> s.func_77973_b() == new ItemStack(MagitechBlockList.FORGE_CONTROLLER).func_77973_b()).count());
    }

    @Test
    void controllerScreenListsTheFluidsAndAClickPicksTheOnePouredFirst() throws Exception
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechTileEntityForgeController controller = buildForge(w, 1);
        // Height 1 gives 9 hollow blocks × 9 = 81, which the 60 + 21 below fill exactly.
        assertEquals(81, controller.getLevel());
        controller.addFluid(Fluids.IRON, 60);
        controller.addFluid(Fluids.GOLD, 21);
        w.hold(ItemStack.field_190927_a);
        w.rightClick(CONTROLLER, EnumFacing.NORTH);
        GuiScreen screen = Minecraft.func_71410_x().currentScreen;
        assertTrue(screen instanceof MagitechGUIForgeController);
        // Two ticks let the fluid levels reach the client copy, which the screen reads.
        w.tick(2);
        assertEquals(21, ((MagitechTileEntityForgeController) w.clientTile(CONTROLLER)).getFluid(1)._level);
        screen.func_73863_a(0, 0, 0f);
        // 138 pixels for 81 ingots: iron fills y 54..156 of the tank, gold above it up to y 19.
        int left = (screen.field_146294_l - 176) / 2;
        // The screen's 176 × 166 panel is centred, so clicks are given relative to its top-left
        // corner.
        int top = (screen.field_146295_m - 166) / 2;
        // y 40 falls in gold's band, 19 to 54, so gold becomes the first fluid.
        screen.func_73864_a(left + 90, top + 40, 0);
        w.tick(2);
        assertSame(Fluids.GOLD, controller.getFirstFluid());
        // Gold now takes about 36 pixels at the bottom of the tank (21 / 81 × 138), from 156 up to
        // about 120. Iron's band then reaches up to 19, so the same click hits iron.
        screen.func_73863_a(0, 0, 0f);
        screen.func_73864_a(left + 90, top + 40, 0);
        w.tick(2);
        assertSame(Fluids.IRON, controller.getFirstFluid());
    }

    /** Places a drain facing north on top of the block at below, and turns it on with a right-click. */
    static MagitechTileEntityForgeDrain drainOnto(MagitechTestWorld w, BlockPos below)
    {
        // Sneaking with an item makes the click place the drain instead of running the clicked
        // block's own action, such as the table taking a mold.
        w.player.setSneaking(true);
        w.player.field_70177_z = 180f;
        w.hold(new ItemStack(MagitechBlockList.FORGE_DRAIN));
        w.rightClick(below, EnumFacing.UP);
        w.player.setSneaking(false);
        w.hold(ItemStack.field_190927_a);
        // Not sneaking and empty-handed, the second click lands on the drain itself and switches
        // it on.
        w.rightClick(below.func_177984_a(), EnumFacing.NORTH);
        return (MagitechTileEntityForgeDrain) w.tile(below.func_177984_a());
    }

    @Test
    void drainPoursOneUnitEvery25TicksAndOnlyWhatTheSideGives()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        MagitechTileEntityForgeController controller = buildForge(w, 2);
        controller.addFluid(Fluids.IRON, 3);
        BlockPos table = TRANSFER.func_177968_d().func_177977_b();
        w.placeAt(table, new ItemStack(MagitechBlockList.FORGE_TABLE));
        w.hold(new ItemStack(MagitechItemList.MOLD_INGOT));
        w.rightClick(table, EnumFacing.UP);
        assertTrue(drainOnto(w, table)._isdraining);
        w.tick(24);
        // One unit pours after 25 ticks: at tick 24 nothing has moved.
        assertEquals(0, ((MagitechTileEntityForgeTable) w.tile(table)).getFluid(0)._level);
        w.tick(1);
        assertEquals(1, ((MagitechTileEntityForgeTable) w.tile(table)).getFluid(0)._level);
        // The one unit left the controller, so 3 units drop to 2.
        assertEquals(2, controller.getTotalFluids());
        // A new tile is built from the drain's written data, which checks that the on state
        // survives a save and load.
        TileEntity loaded = TileEntity.create(w.world, w.tile(table.func_177984_a()).func_189515_b(new NBTTagCompound()));
        assertTrue(((MagitechTileEntityForgeDrain) loaded)._isdraining);

        // An empty tank beside gives nothing to the tank below.
        BlockPos tank = new BlockPos(6, G, 0);
        w.world.func_175656_a(tank.func_177978_c(), Blocks.field_150348_b.func_176223_P());
        w.placeAt(tank, new ItemStack(MagitechBlockList.TANK_LIQUID));
        w.placeAt(tank.func_177978_c().func_177984_a(), new ItemStack(MagitechBlockList.TANK_LIQUID));
        drainOnto(w, tank);
        // 60 ticks cover two 25-tick pour periods, so a working pour would already show up.
        w.tick(60);
        assertEquals(0, ((MagitechTileEntityTankFluid) w.tile(tank)).getFluid(0)._level);
    }
}
