/*
 * A powered smelter is placed at its own position with solid blocks under it and its battery, and
 * opened by a right click. It melts two copper ingots over 505 ticks. Rendering the open screen
 * must record the textured rectangle the message calls the molten metal icon. A forge is then
 * built beside it, and after 5 ticks the forge controller holds one level of copper.
 */
package com.bralevan.magitech.tile;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;

class MachineSmelterTest
{
    @Test
    void theSmelterMeltsIngotsShowsTheFluidAndPoursItIntoAFormedForge()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos smelter = new BlockPos(13, 65, 12);
        // The server player and the client player are both moved to the same spot on the north
        // side of the smelter.
        w.player.func_70012_b(13.5, 65, 9.5, 0f, 0f);
        w.clientPlayer.func_70012_b(13.5, 65, 9.5, 0f, 0f);
        // The world gets a block placed directly under the smelter and one under the battery spot
        // before the items are placed onto them.
        w.world.func_175656_a(smelter.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        w.world.func_175656_a(smelter.func_177968_d().func_177977_b(), Blocks.field_150348_b.func_176223_P());
        w.placeAt(smelter.func_177968_d(), new ItemStack(MagitechBlockList.BATTERY_CREATIVE));
        w.placeAt(smelter, new ItemStack(MagitechBlockList.MACHINE_SMELTER));
        w.hold(ItemStack.field_190927_a).rightClick(smelter, EnumFacing.NORTH);
        w.tile(smelter).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP)
                .insertItem(0, new ItemStack(MagitechOreRegistry.Ore.COPPER.ingot, 2), false);
        w.tick(505);
        // TEXTURED is cleared first, so only the rectangles from this one render are searched.
        Gui.TEXTURED.clear();
        Minecraft.func_71410_x().currentScreen.func_73863_a(0, 0, 0f);
        assertTrue(Gui.TEXTURED.stream().anyMatch(r -> r[2] == 240 && r[4] == 16), "the molten metal icon");

        // a 3x3x3 forge of obsidian bricks around an empty middle layer, centred on (10, 65, 12), its east wall
        // holding a transfer next to the smelter; the controller is placed last, in its north wall
        Block bricks = MagitechBlockList.OBSIDIAN_BRICKS;
        // The box runs over x 8 to 12, y 64 to 66 and z 10 to 14. A layer block is on y 64 or 66
        // with dx and dz at most 1, giving a 3x3 floor and roof. A wall block is on y 65 with
        // exactly one of dx and dz equal to 2. For example, (12, 65, 12) has dx 2 and dz 0 and
        // becomes a wall, while the corner (12, 65, 14) has both equal to 2 and stays empty.
        for(BlockPos.MutableBlockPos p : BlockPos.func_177975_b(new BlockPos(8, 64, 10), new BlockPos(12, 66, 14)))
        {
            int dx = Math.abs(p.func_177958_n() - 10), dz = Math.abs(p.func_177952_p() - 12);
            boolean layer = p.func_177956_o() != 65 && dx <= 1 && dz <= 1;
            boolean wall = p.func_177956_o() == 65 && (dx == 2) != (dz == 2);
            if(layer || wall) w.world.func_175656_a(p, bricks.func_176223_P());
        }
        // The transfer replaces the east-wall brick at (12, 65, 12), right beside the smelter at
        // (13, 65, 12).
        w.world.func_175656_a(new BlockPos(12, 65, 12), MagitechBlockList.FORGE_TRANSFER.func_176223_P());
        // The north-wall brick is cleared for the controller. (10, 64, 10) lies outside the floor,
        // since dz is 2 there, so a block is set under the controller's spot before it is placed.
        w.world.func_175656_a(new BlockPos(10, 65, 10), Blocks.field_150350_a.func_176223_P());
        w.world.func_175656_a(new BlockPos(10, 64, 10), Blocks.field_150348_b.func_176223_P());
        w.placeAt(new BlockPos(10, 65, 10), new ItemStack(MagitechBlockList.FORGE_CONTROLLER));
        // Five ticks after the controller goes in, the forge must hold copper at level 1 in fluid
        // slot 0.
        w.tick(5);
        MagitechTileEntityForgeController forge = (MagitechTileEntityForgeController) w.tile(new BlockPos(10, 65, 10));
        assertEquals(MagitechOreRegistry.Fluids.COPPER, forge.getFluid(0)._fluid);
        assertEquals(1, forge.getFluid(0)._level);
    }
}
