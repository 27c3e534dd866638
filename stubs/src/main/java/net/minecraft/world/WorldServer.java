// Stand-in for Minecraft 1.12 / Forge: the server world of one dimension; every state it stores is mirrored to its client world.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class WorldServer extends World {
    private final MinecraftServer server;
    private final TemplateManager templateManager = new TemplateManager();
    private WorldClient clientWorld;

    public WorldServer(MinecraftServer server, int dimension, long seed) {
        super(new WorldProvider(dimension), seed, false);
        this.server = server;
    }

    @Override public MinecraftServer func_73046_m() { return server; }
    public TemplateManager func_184163_y() { return templateManager; }

    /** Links the client world that mirrors this one and copies every stored state into it. */
    public void setClientWorld(WorldClient client) {
        this.clientWorld = client;
        forEachStored((pos, state) -> client.func_180501_a(pos, state, 3));
    }

    @Override
    protected void afterSet(BlockPos pos, IBlockState old, IBlockState state, int flags) {
        if (clientWorld != null) clientWorld.func_180501_a(pos, state, 3);
    }
}
