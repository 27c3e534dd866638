/*
 * Tests how tile data reaches a client that joins after the server has set it. The server places
 * machines and storage blocks a few blocks apart, fills them and ticks. The rejoin helper then
 * builds a new client world from the server world. Its tiles start with default values, and two
 * ticks later they are expected to hold the server's values and to follow later changes. The
 * second test covers requests that get no answer: a pedestal far from the rest, and every tile
 * once the player is moved to dimension -1 before rejoining.
 */
package com.bralevan.magitech.network;

import static org.junit.jupiter.api.Assertions.*;

import java.util.LinkedList;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechOreRegistry.Fluids;
import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.rituals.MagitechRituals;
import com.bralevan.magitech.tile.MagitechTileEntityAltar;
import com.bralevan.magitech.tile.MagitechTileEntityBattery;
import com.bralevan.magitech.tile.MagitechTileEntityCable;
import com.bralevan.magitech.tile.MagitechTileEntityForgeTable;
import com.bralevan.magitech.tile.MagitechTileEntityGeneratorFuel;
import com.bralevan.magitech.tile.MagitechTileEntityMachineCrusher;
import com.bralevan.magitech.tile.MagitechTileEntityPedestal;
import com.bralevan.magitech.tile.MagitechTileEntityTankFluid;
import com.bralevan.magitech.util.MagitechFluidLevel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

class ClientTileSyncTest
{
    /**
     * Every block sits on the ground row, so positions differ only in x and z.
     */
    private static BlockPos at(int x, int z)
    {
        return new BlockPos(x, MagitechTestWorld.GROUND, z);
    }

    /** A client that joins anew: its world mirrors the server's blocks and its tiles load with default values. */
    private static WorldClient rejoin(MagitechTestWorld w)
    {
        // Each call gives a new client world, so values synced to an earlier one do not carry
        // over.
        WorldClient client = new WorldClient(w.world);
        Minecraft.func_71410_x().loadWorld(client);
        return client;
    }

    @Test
    void freshClientTilesAskForTheServersValuesAndFollowLaterChanges()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        ItemStack charged = new ItemStack(MagitechBlockList.BATTERY_MED);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("WattsStored", 5);
        charged.func_77982_d(nbt);
        // The battery is placed from a stack holding 5 watts, and the client is later expected to
        // read that 5.
        w.placeAt(at(0, 4), charged);
        w.placeAt(at(1, 4), new ItemStack(MagitechBlockList.CABLE_LOW));
        w.placeAt(at(4, 0), new ItemStack(MagitechBlockList.GENERATOR_FUEL));
        MagitechTileEntityGeneratorFuel gen = (MagitechTileEntityGeneratorFuel) w.tile(at(4, 0));
        // Fuel 1234 and rank 2 are set straight on the server tile so the client check can match
        // both values exactly.
        gen.setCurrentFuel(1234);
        gen.setRank(2);
        w.placeAt(at(-4, 0), new ItemStack(MagitechBlockList.ALTAR_BLOCK));
        MagitechTileEntityAltar altar = (MagitechTileEntityAltar) w.tile(at(-4, 0));
        altar.setInventorySlotContents(0, new ItemStack(Items.field_151166_bC));
        // The altar gets both an item in slot 0 and a ritual, and the client reads the ritual back
        // through getHasRitual.
        altar.setRitual(MagitechRituals.find("magitech:nether_star"), 1);
        w.placeAt(at(0, -4), new ItemStack(MagitechBlockList.PEDESTAL_BLOCK));
        ((MagitechTileEntityPedestal) w.tile(at(0, -4))).setInventorySlotContents(0, new ItemStack(Items.field_151045_i));
        w.placeAt(at(4, 4), new ItemStack(MagitechBlockList.FORGE_TABLE));
        MagitechTileEntityForgeTable table = (MagitechTileEntityForgeTable) w.tile(at(4, 4));
        table.setInventorySlotContents(1, new ItemStack(Items.field_151042_j));
        LinkedList<MagitechFluidLevel> iron = new LinkedList<MagitechFluidLevel>();
        iron.add(new MagitechFluidLevel(Fluids.IRON, 7));
        // The forge table takes its fluids as a list. The client check reads index 0 and expects
        // iron at level 7.
        table.setFluidLevels(iron);
        w.placeAt(at(-4, 4), new ItemStack(MagitechBlockList.TANK_LIQUID));
        ((MagitechTileEntityTankFluid) w.tile(at(-4, 4))).setFluid(Fluids.LAVA, 300);
        w.placeAt(at(-4, -4), new ItemStack(MagitechBlockList.MACHINE_CRUSHER));
        MagitechTileEntityMachineCrusher crusher = (MagitechTileEntityMachineCrusher) w.tile(at(-4, -4));
        crusher.setInventorySlotContents(0, new ItemStack(Blocks.field_150348_b));
        // Only the crusher's powered flag is checked later, through getIsPowered, together with
        // the item in its slot 0.
        crusher.setHasPower(true, false);
        // Two ticks let the server settle before any client exists.
        w.tick(2);

        WorldClient client = rejoin(w);
        // Right after joining, the client battery reads 0: the new client tiles hold defaults
        // until the server answers.
        assertEquals(0, ((MagitechTileEntityBattery) client.func_175625_s(at(0, 4))).getWattLevel());
        // Two ticks are enough for the values to arrive, and the same battery then reads 5.
        w.tick(2);
        assertEquals(5, ((MagitechTileEntityBattery) client.func_175625_s(at(0, 4))).getWattLevel());
        // The cable next to the battery is expected to read 4 on the client.
        assertEquals(4, ((MagitechTileEntityCable) client.func_175625_s(at(1, 4))).getWattLevel());
        MagitechTileEntityGeneratorFuel clientGen = (MagitechTileEntityGeneratorFuel) client.func_175625_s(at(4, 0));
        assertEquals(1234, clientGen.getCurrentFuel());
        assertEquals(2, clientGen.getRank());
        MagitechTileEntityAltar clientAltar = (MagitechTileEntityAltar) client.func_175625_s(at(-4, 0));
        assertSame(Items.field_151166_bC, clientAltar.getStackInSlot(0).func_77973_b());
        assertTrue(clientAltar.getHasRitual());
        assertSame(Items.field_151045_i, ((MagitechTileEntityPedestal) client.func_175625_s(at(0, -4))).getStackInSlot(0).func_77973_b());
        MagitechTileEntityForgeTable clientTable = (MagitechTileEntityForgeTable) client.func_175625_s(at(4, 4));
        assertSame(Items.field_151042_j, clientTable.getStackInSlot(1).func_77973_b());
        assertEquals(Fluids.IRON, clientTable.getFluid(0)._fluid);
        assertEquals(7, clientTable.getFluid(0)._level);
        assertEquals(300, ((MagitechTileEntityTankFluid) client.func_175625_s(at(-4, 4))).getFluid(0)._level);
        MagitechTileEntityMachineCrusher clientCrusher = (MagitechTileEntityMachineCrusher) client.func_175625_s(at(-4, -4));
        assertTrue(clientCrusher.getIsPowered());
        assertSame(Item.func_150898_a(Blocks.field_150348_b), clientCrusher.getStackInSlot(0).func_77973_b());

        ((MagitechTileEntityTankFluid) w.tile(at(-4, 4))).setFluid(Fluids.LAVA, 120);
        // A change made on the server after joining reaches the client within one tick.
        w.tick(1);
        assertEquals(120, ((MagitechTileEntityTankFluid) client.func_175625_s(at(-4, 4))).getFluid(0)._level);
    }

    @Test
    void requestsForAnUnloadedChunkOrFromAnotherDimensionGetNoAnswer()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        // x 100 places this pedestal far from the player and from the near pedestal at x 4.
        BlockPos far = at(100, 0);
        // The far block is set directly instead of being placed from a stack, and its tile is then
        // given the same item as the near one.
        w.world.func_175656_a(far, MagitechBlockList.PEDESTAL_BLOCK.func_176223_P());
        ((MagitechTileEntityPedestal) w.tile(far)).setInventorySlotContents(0, new ItemStack(Items.field_151045_i));
        w.placeAt(at(4, 0), new ItemStack(MagitechBlockList.PEDESTAL_BLOCK));
        ((MagitechTileEntityPedestal) w.tile(at(4, 0))).setInventorySlotContents(0, new ItemStack(Items.field_151045_i));
        w.tick(2);
        WorldClient client = rejoin(w);
        w.tick(2);
        assertFalse(((MagitechTileEntityPedestal) client.func_175625_s(at(4, 0))).getStackInSlot(0).func_190926_b());
        // The near pedestal got its item while the far one still reads empty, so only the far tile
        // went unanswered.
        assertTrue(((MagitechTileEntityPedestal) client.func_175625_s(far)).getStackInSlot(0).func_190926_b());

        w.placeAt(at(-4, 4), new ItemStack(MagitechBlockList.TANK_LIQUID));
        ((MagitechTileEntityTankFluid) w.tile(at(-4, 4))).setFluid(Fluids.LAVA, 300);
        w.placeAt(at(4, 4), new ItemStack(MagitechBlockList.GENERATOR_FUEL));
        ((MagitechTileEntityGeneratorFuel) w.tile(at(4, 4))).setCurrentFuel(1234);
        ItemStack charged = new ItemStack(MagitechBlockList.BATTERY_MED);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("WattsStored", 5);
        charged.func_77982_d(nbt);
        w.placeAt(at(0, 4), charged);
        w.tick(2);

        // The player's world and field_71093_bK are both switched to -1 before rejoining. After
        // that every checked tile keeps its default, even the near pedestal that was answered
        // earlier.
        w.player.field_70170_p = w.server.func_71218_a(-1);
        w.player.field_71093_bK = -1;
        client = rejoin(w);
        w.tick(2);
        assertTrue(((MagitechTileEntityPedestal) client.func_175625_s(at(4, 0))).getStackInSlot(0).func_190926_b());
        assertEquals(0, ((MagitechTileEntityTankFluid) client.func_175625_s(at(-4, 4))).getFluid(0)._level);
        assertEquals(0, ((MagitechTileEntityGeneratorFuel) client.func_175625_s(at(4, 4))).getCurrentFuel());
        assertEquals(0, ((MagitechTileEntityBattery) client.func_175625_s(at(0, 4))).getWattLevel());
    }
}
