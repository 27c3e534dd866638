// Stand-in for Minecraft 1.12 / Forge: the running server (and its worlds by dimension), the side the Loader runs on,
// and the server-side player of the local client (the sender of client-to-server messages).
package net.minecraftforge.fml.common;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private MinecraftServer server;
    private Side side = Side.CLIENT;
    private EntityPlayerMP localServerPlayer;

    public static FMLCommonHandler instance() { return INSTANCE; }

    public MinecraftServer getMinecraftServerInstance() { return server; }

    public void setServer(MinecraftServer server) { this.server = server; }

    public Side getSide() { return side; }

    public void setSide(Side side) { this.side = side; }

    public EntityPlayerMP getLocalServerPlayer() { return localServerPlayer; }

    public void setLocalServerPlayer(EntityPlayerMP player) { this.localServerPlayer = player; }
}
