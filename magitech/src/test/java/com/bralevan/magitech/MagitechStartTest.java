/*
 * Starts the mod and checks what its start registered: the crusher block with its tile entity, the
 * copper ingot, an item for each listed block, the counts of tile entities and network messages,
 * the shared channel, both world generators and the tin ore in the loader summary.
 */
package com.bralevan.magitech;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.blocks.IMagitechBlock;
import com.bralevan.magitech.generator.MagitechWorldCommonGenerator;
import com.bralevan.magitech.server.MagitechWorldgen;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

class MagitechStartTest
{
    @Test
    void theStartRegistersTheModsContent()
    {
        Loader.start();

        Block crusher = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("magitech:machine_crusher"));
        assertNotNull(crusher);
        assertTrue(crusher.hasTileEntity(crusher.func_176223_P()));
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("magitech:copper_ingot")));
        // Each block in the registration list must be the very object the block registry returns
        // under its name and must have an item form; the block's name is the failure message.
        for(IMagitechBlock block : MagitechRegistry.RegistrationHandler.BLOCKLIST)
        {
            Block b = (Block) block;
            assertSame(b, ForgeRegistries.BLOCKS.getValue(b.getRegistryName()));
            assertNotNull(Item.func_150898_a(b).getRegistryName(), b.getRegistryName().toString());
        }
        // These exact counts fail as soon as a tile entity or message is registered or dropped, so
        // they must change with the registrations.
        assertEquals(29, GameRegistry.getTileEntities().size());
        assertEquals(16, Magitech.net.describe().size());
        // Both channel fields must hold the same object, so messages sent through either go over
        // one channel.
        assertSame(Magitech.net, Magitech.net_2);
        assertTrue(GameRegistry.getWorldGenerators().stream().anyMatch(g -> g instanceof MagitechWorldgen));
        assertTrue(GameRegistry.getWorldGenerators().stream().anyMatch(g -> g instanceof MagitechWorldCommonGenerator));
        assertTrue(Loader.summary().contains("magitech:tin_ore"));
    }
}
