// Stand-in for Minecraft 1.12 / Forge: creates the mods' network channels and keeps their GUI handlers.
package net.minecraftforge.fml.common.network;

import java.util.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    /** A point in a dimension and the range around it that a message reaches. */
    public static class TargetPoint {
        public final double x, y, z, range;
        public final int dimension;

        public TargetPoint(int dimension, double x, double y, double z, double range) {
            this.x = x; this.y = y; this.z = z; this.range = range; this.dimension = dimension;
        }
    }

    private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();
    private final Map<String, IGuiHandler> guiHandlers = new HashMap<>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        if (channels.containsKey(name)) throw new RuntimeException("That channel is already registered: " + name);
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.put(name, channel);
        return channel;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(modId(mod), handler); }

    public IGuiHandler getGuiHandler(Object mod) { return guiHandlers.get(modId(mod)); }

    /** "channel #id MessageClass -> SIDE" for every registered message. */
    public List<String> describeMessages() {
        List<String> out = new ArrayList<>();
        for (SimpleNetworkWrapper c : channels.values()) out.addAll(c.describe());
        return out;
    }

    private static String modId(Object mod) {
        Mod m = mod.getClass().getAnnotation(Mod.class);
        return m != null ? m.modid() : mod.getClass().getName();
    }
}
