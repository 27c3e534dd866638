// Stand-in for Minecraft 1.12 / Forge: the client world (isRemote): it mirrors its server world's block states, as chunk
// sync would, and makes its own tile entities; tile values reach it only through the mod's packets.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class WorldClient extends World {
    private final WorldServer server;

    public WorldClient(WorldServer server) {
        super(new WorldProvider(server.field_73011_w.getDimension()), server.getSeed(), true);
        this.server = server;
        this.totalWorldTime = server.func_82737_E();
        this.worldTime = server.func_72820_D();
        server.setClientWorld(this);
    }

    public WorldServer getServerWorld() { return server; }
}
