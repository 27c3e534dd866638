// Stand-in for Minecraft 1.12 / Forge: GUI routing for EntityPlayer.openGui: a server player gets the handler's server
// container as its open container (and the local client, if present, opens the handler's client screen in the
// client world); a client player opens the client screen directly.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
    public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (player instanceof EntityPlayerMP) {
            Object container = handler.getServerGuiElement(modGuiId, player, world, x, y, z);
            if (container == null) return;
            player.openContainer = (Container) container;
            if (mc.player != null && mc.world != null && player == FMLCommonHandler.instance().getLocalServerPlayer())
                openClient(handler, mc, modGuiId, x, y, z);
        } else if (world.field_72995_K && player == mc.player) {
            openClient(handler, mc, modGuiId, x, y, z);
        }
    }

    private static void openClient(IGuiHandler handler, Minecraft mc, int id, int x, int y, int z) {
        Object screen = handler.getClientGuiElement(id, mc.player, mc.world, x, y, z);
        if (screen != null) mc.displayGuiScreen((GuiScreen) screen);
    }
}
