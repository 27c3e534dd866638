/*
 * Checks the HUD readout drawn above the crosshair for the block the player looks at. The helper
 * fakes the crosshair target, clears the captured text and rectangle lists, posts overlay Post
 * events and returns the strings drawn, checking one background rectangle per string. The test
 * places a charged battery, a heat generator, a tank and a forge table, expects a readout only
 * from the battery at first, then feeds the other three and expects theirs after 100 ticks.
 */
package com.bralevan.magitech.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechOreRegistry.Fluids;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.tile.IMagitechTileEntityIntegerUpdate.Flag;
import com.bralevan.magitech.tile.MagitechTileEntityForgeTable;
import com.bralevan.magitech.tile.MagitechTileEntityTankFluid;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

class ClientOverlayTest
{
    /** The strings the HUD draws after the crosshair while the player looks at pos (null: at nothing). */
    private static List<String> readout(BlockPos pos)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // The hit is on the top face, from a point above the block's centre, as a look straight
        // down onto it would give.
        mc.field_71476_x = pos == null ? null : new RayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), EnumFacing.UP, pos);
        // Both capture lists are cleared first so the result holds only what this frame drew.
        mc.field_71466_p.drawn.clear();
        Gui.RECTS.clear();
        RenderGameOverlayEvent frame = new RenderGameOverlayEvent(0f, new ScaledResolution(mc));
        // Both element types are posted, so the readout is caught whichever of them the handler
        // draws on.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(frame, RenderGameOverlayEvent.ElementType.ALL));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(frame, RenderGameOverlayEvent.ElementType.CROSSHAIRS));
        // Every string drawn must come with exactly one background rectangle.
        assertEquals(mc.field_71466_p.drawn.size(), Gui.RECTS.size());
        return new ArrayList<String>(mc.field_71466_p.drawn);
    }

    @Test
    void lookingAtAPoweredOrFilledBlockShowsItsValueAboveTheCrosshair()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos battery = new BlockPos(2, MagitechTestWorld.GROUND, 2);
        ItemStack charged = new ItemStack(MagitechBlockList.BATTERY_MED);
        NBTTagCompound nbt = new NBTTagCompound();
        // The stored value 5 in the item's tag is what the battery shows once placed.
        nbt.func_74768_a("WattsStored", 5);
        charged.func_77982_d(nbt);
        w.placeAt(battery, charged);
        BlockPos heat = new BlockPos(-2, MagitechTestWorld.GROUND, 2);
        w.placeAt(heat, new ItemStack(MagitechBlockList.GENERATOR_HEAT));
        BlockPos tank = new BlockPos(2, MagitechTestWorld.GROUND, -2);
        w.placeAt(tank, new ItemStack(MagitechBlockList.TANK_LIQUID));
        BlockPos table = new BlockPos(-2, MagitechTestWorld.GROUND, -2);
        w.placeAt(table, new ItemStack(MagitechBlockList.FORGE_TABLE));
        w.tick(2);
        assertEquals(Arrays.asList("Watts: 5"), readout(battery));
        // The box is centred on x 213: from 213 - 28 = 185 to 213 + 28 = 241, and from y 68 to 86;
        // the colour 0x88000000 has alpha 0x88 and zero red, green and blue.
        assertArrayEquals(new int[] {213 - 24 - 4, 88 - 20, 213 + 24 + 4, 88 - 2, 0x88000000}, Gui.RECTS.get(0));
        // Blocks that are unfed, empty or idle, and looking at nothing, draw no readout at all,
        // not even an empty one.
        assertTrue(readout(heat).isEmpty());
        assertTrue(readout(tank).isEmpty());
        assertTrue(readout(table).isEmpty());
        assertTrue(readout(null).isEmpty());

        w.world.func_175656_a(heat.func_177974_f(), Blocks.field_150353_l.func_176223_P());
        ((MagitechTileEntityTankFluid) w.tile(tank)).setFluid(Fluids.LAVA, 300);
        ((MagitechTileEntityForgeTable) w.tile(table)).setIntegerToUpdate(25, Flag.PROGRESS, null, true);
        w.tick(100);
        // After 100 ticks the generator shows 3, the tank its fluid name in capitals with the
        // amount, and the table its progress as a percentage.
        assertEquals(Arrays.asList("Watts: 3"), readout(heat));
        assertEquals(Arrays.asList("LAVA: 300"), readout(tank));
        assertEquals(Arrays.asList("Progress: 50%"), readout(table));
    }
}
