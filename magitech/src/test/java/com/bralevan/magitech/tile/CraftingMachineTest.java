/*
 * These tests drive the grid-crafting machines through their open container. openMachine powers a
 * machine at a position and opens it. put lays a stack into one slot with a cursor click. Ticks of
 * the test world then let the machine work, and slot 9 is read as the output. The first test
 * checks when the recipe matches, the slab it gives, the client's copy of the result and the
 * result kept through an NBT write and TileEntity.create. The second checks the size of the stone
 * cutter's catalog, walls, pillars and a stalled output. The third checks the welder and printer
 * catalogs.
 */
package com.bralevan.magitech.tile;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.MagitechBlockPillarStone;
import com.bralevan.magitech.blocks.MagitechStoneHalfSlab;
import com.bralevan.magitech.gui.MagitechGUIMachineCrafting;
import com.bralevan.magitech.items.MagitechItemList;
import com.bralevan.magitech.util.MagitechRecipes;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;

class CraftingMachineTest
{
    /**
     * Every test builds its first machine here. Further machines in the same world sit 4 and 8
     * blocks along x, so each has its own spot and its own battery.
     */
    private static final BlockPos POS = new BlockPos(2, MagitechTestWorld.GROUND, 2);

    /** Places a creative battery behind the machine (the player faces south), the machine, and opens its GUI. */
    static Container openMachine(MagitechTestWorld w, Block machine, BlockPos pos)
    {
        // The battery is placed first, so it is already beside the machine when the machine is
        // placed.
        w.placeAt(pos.func_177968_d(), new ItemStack(MagitechBlockList.BATTERY_CREATIVE));
        w.placeAt(pos, new ItemStack(machine));
        w.hold(ItemStack.field_190927_a);
        // The right click on the north face opens the machine's container, and the method returns
        // it from the player's openContainer. Callers index its slots, and every test below reads
        // slot 9 as the output.
        w.rightClick(pos, EnumFacing.NORTH);
        return w.player.openContainer;
    }

    /** Lays the stack into the container slot as a left click with it on the cursor. */
    static void put(MagitechTestWorld w, Container c, int slot, ItemStack stack)
    {
        // The stack has to be on the cursor before the click. A PICKUP click with button 0 then
        // sets it down in the given slot.
        w.player.field_71071_by.func_70437_b(stack);
        c.slotClick(slot, 0, ClickType.PICKUP, w.player);
    }

    @Test
    void stoneCutterCraftsTheGridsRecipeAndKeepsItOverASave()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        Container c = openMachine(w, MagitechBlockList.MACHINE_STONE_CUTTER, POS);
        put(w, c, 3, new ItemStack(MagitechBlockList.MARBLE_BLOCK, 2));
        put(w, c, 4, new ItemStack(MagitechBlockList.MARBLE_BLOCK, 2));
        // This waits 600 ticks, more than the 510 used for a finished job below. An empty slot 9
        // therefore means two marble slots match no recipe, not that a job is still running.
        w.tick(600);
        assertTrue(c.getSlot(9).func_75211_c().func_190926_b(), "two marble make nothing");

        // The third marble completes slots 3 to 5. After 510 ticks slot 9 holds 6 marble slabs,
        // and slot 5 has gone from 2 to 1.
        put(w, c, 5, new ItemStack(MagitechBlockList.MARBLE_BLOCK, 2));
        w.tick(510);
        ItemStack out = c.getSlot(9).func_75211_c();
        assertSame(Item.func_150898_a(MagitechBlockList.STONE_SLAB), out.func_77973_b());
        assertEquals(6, out.func_190916_E());
        assertEquals(MagitechStoneHalfSlab.EnumType.MARBLE.getMetadata(), out.func_77960_j());
        assertEquals(1, c.getSlot(5).func_75211_c().func_190916_E());
        GuiScreen screen = Minecraft.func_71410_x().currentScreen;
        assertTrue(screen instanceof MagitechGUIMachineCrafting);
        screen.func_73863_a(0, 0, 0f);
        // The client tile reports the same result item as the server's output slot. So the result
        // reaches the client side that the GUI reads.
        assertSame(out.func_77973_b(), ((MagitechTileEntityMachineCrafting) w.clientTile(POS)).getResult().func_77973_b());

        // This round trip writes the server tile to a fresh compound and builds a new tile from
        // it. The marble metadata of the result has to survive it.
        TileEntity loaded = TileEntity.create(w.world, w.tile(POS).func_189515_b(new NBTTagCompound()));
        assertEquals(MagitechStoneHalfSlab.EnumType.MARBLE.getMetadata(), ((MagitechTileEntityMachineCrafting) loaded).getResult().func_77960_j());
    }

    @Test
    void stoneCutterCutsVanillaStoneIntoWallsAndPillars()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        // This fixes the stone cutter's catalog at 54 recipes, so adding or removing one breaks
        // this line.
        assertEquals(54, MagitechRecipes.RECIPES.get("magitech:stone_cutter").size());
        Container walls = openMachine(w, MagitechBlockList.MACHINE_STONE_CUTTER, POS);
        // Stone bricks go in slots 0 to 5 for the wall recipe. The pillar grids below use slots 1,
        // 4 and 7, a single column.
        for(int slot = 0; slot < 6; slot++)
        {
            put(w, walls, slot, new ItemStack(Blocks.STONEBRICK));
        }
        Container pillars = openMachine(w, MagitechBlockList.MACHINE_STONE_CUTTER, POS.func_177982_a(4, 0, 0));
        for(int slot = 1; slot < 9; slot += 3)
        {
            put(w, pillars, slot, new ItemStack(Blocks.QUARTZ_BLOCK));
        }
        // A stack of another item put in the output while a craft runs stalls that machine.
        BlockPos third = POS.func_177982_a(8, 0, 0);
        Container stalled = openMachine(w, MagitechBlockList.MACHINE_STONE_CUTTER, third);
        for(int slot = 1; slot < 9; slot += 3)
        {
            put(w, stalled, slot, new ItemStack(Blocks.QUARTZ_BLOCK));
        }
        // This insert happens 100 ticks into the job, so the foreign stack is already in output
        // slot 0 when the craft would finish.
        w.tick(100);
        w.tile(third).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN).insertItem(0, new ItemStack(Blocks.field_150348_b), false);
        w.tick(510);
        // The stalled cutter still holds exactly that one inserted stack after 510 more ticks, so
        // its finished craft was not merged in.
        assertSame(Item.func_150898_a(Blocks.field_150348_b), stalled.getSlot(9).func_75211_c().func_77973_b());
        assertEquals(1, stalled.getSlot(9).func_75211_c().func_190916_E());
        assertSame(Item.func_150898_a(MagitechBlockList.STONEBRICK_WALL), walls.getSlot(9).func_75211_c().func_77973_b());
        assertEquals(6, walls.getSlot(9).func_75211_c().func_190916_E());
        ItemStack pillar = pillars.getSlot(9).func_75211_c();
        assertSame(Item.func_150898_a(MagitechBlockList.STONE_PILLAR), pillar.func_77973_b());
        assertEquals(MagitechBlockPillarStone.EnumType.QUARTZ.getMetadata(), pillar.func_77960_j());
        // Three quartz blocks give three quartz pillars, and six stone bricks give six walls.
        assertEquals(3, pillar.func_190916_E());
    }

    @Test
    void welderAndPrinterCraftFromTheirOwnCatalogs()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        Container c = openMachine(w, MagitechBlockList.MACHINE_WELDER, POS);
        for(int slot = 0; slot < 3; slot++)
        {
            put(w, c, slot, new ItemStack(MagitechItemList.SHEET_TITANIUM));
        }
        Container p = openMachine(w, MagitechBlockList.MACHINE_PRINTER, POS.func_177982_a(4, 0, 0));
        put(w, p, 1, new ItemStack(MagitechItemList.ELECTRUM_DUST));
        put(w, p, 3, new ItemStack(MagitechItemList.SOLDER_DUST));
        put(w, p, 4, new ItemStack(MagitechItemList.SILICON_WAFER));
        put(w, p, 5, new ItemStack(MagitechItemList.SOLDER_DUST));
        w.tick(510);
        // Three titanium sheets in slots 0 to 2 make 6 fluid ducts. On the printer, the wafer in
        // slot 4 is used up while the dusts around it form the rest of the IC chip recipe.
        assertSame(MagitechItemList.FLUID_DUCT, c.getSlot(9).func_75211_c().func_77973_b());
        assertEquals(6, c.getSlot(9).func_75211_c().func_190916_E());
        assertSame(MagitechItemList.IC_CHIP, p.getSlot(9).func_75211_c().func_77973_b());
        assertTrue(p.getSlot(4).func_75211_c().func_190926_b());
    }
}
