// Stand-in for Minecraft 1.12 / Forge: the server side player of a connected client.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer server;
    public NetHandlerPlayServer connection;

    public EntityPlayerMP(MinecraftServer server, WorldServer worldIn, GameProfile profile) {
        super(worldIn, profile);
        this.server = server;
        // Minecraft sets connection at login; here the constructor builds its own.
        this.connection = new NetHandlerPlayServer(this);
    }

    public WorldServer getServerWorld() { return (WorldServer) field_70170_p; }
}
