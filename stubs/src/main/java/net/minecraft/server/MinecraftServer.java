// Stand-in for Minecraft 1.12 / Forge: the integrated server: the worlds of dimensions 0, -1 and 1, ticked together with the client world and the network queue.
package net.minecraft.server;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import net.minecraft.client.Minecraft;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class MinecraftServer {
    public final WorldServer[] worlds;

    public MinecraftServer(long seed) {
        this.worlds = new WorldServer[] {new WorldServer(this, 0, seed), new WorldServer(this, -1, seed), new WorldServer(this, 1, seed)};
    }

    /** The world of the dimension (null for an unknown dimension). */
    public WorldServer func_71218_a(int dimension) {
        for (WorldServer w : worlds) {
            if (w.field_73011_w.getDimension() == dimension) return w;
        }
        return null;
    }

    /** Runs the task on the server thread, which here is the one thread the client's scheduler runs tasks on. */
    public <V> ListenableFuture<V> func_175586_a(Callable<V> task) {
        return Minecraft.func_71410_x().func_152343_a(task);
    }

    /** One tick: every server world, then the client world, then delivery of the queued network messages. */
    public void tick() {
        for (WorldServer w : worlds) w.tick();
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.world != null) mc.world.tick();
        SimpleNetworkWrapper.deliverAll();
    }
}
