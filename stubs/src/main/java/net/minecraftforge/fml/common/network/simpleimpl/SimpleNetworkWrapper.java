// Stand-in for Minecraft 1.12 / Forge: a message channel. Every send writes the message with toBytes into a Netty
// ByteBuf and queues it; deliverAll (called once per server tick) reads a fresh instance with fromBytes and hands it
// to the handler registered for the receiving side: to the server as the local client's server player, to the
// client only while a client player exists (and, for sendToAllAround, is in the dimension and range; for sendTo,
// is that player's client). A message a handler returns goes back the other way, delivered on the next tick.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Constructor;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private static final class Registration {
        final Class<? extends IMessage> type;
        final int discriminator;
        final Map<Side, IMessageHandler<IMessage, ? extends IMessage>> handlers = new EnumMap<>(Side.class);

        Registration(Class<? extends IMessage> type, int discriminator) { this.type = type; this.discriminator = discriminator; }
    }

    private static final class Packet {
        final SimpleNetworkWrapper channel;
        final Side to;
        final ByteBuf data;
        final EntityPlayerMP player;

        Packet(SimpleNetworkWrapper channel, Side to, ByteBuf data, EntityPlayerMP player) {
            this.channel = channel; this.to = to; this.data = data; this.player = player;
        }
    }

    private static final List<Packet> queue = new ArrayList<>();

    private final String name;
    private final Map<Integer, Registration> byId = new TreeMap<>();
    private final Map<Class<?>, Registration> byType = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) { this.name = channelName; }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler,
            Class<REQ> requestMessageType, int discriminator, Side side) {
        Registration r = byId.get(discriminator);
        if (r == null) {
            if (byType.containsKey(requestMessageType))
                throw new IllegalArgumentException(requestMessageType.getName() + " is already registered with another discriminator");
            r = new Registration(requestMessageType, discriminator);
            byId.put(discriminator, r);
            byType.put(requestMessageType, r);
        } else if (r.type != requestMessageType) {
            throw new IllegalArgumentException("Discriminator " + discriminator + " is already used by " + r.type.getName());
        }
        r.handlers.put(side, (IMessageHandler<IMessage, ? extends IMessage>) messageHandler);
    }

    public void sendToServer(IMessage message) {
        EntityPlayerMP sender = FMLCommonHandler.instance().getLocalServerPlayer();
        if (sender != null) enqueue(message, Side.SERVER, sender);
    }

    /** Reaches the client only if the player is the local client's server player. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (player != null && player == FMLCommonHandler.instance().getLocalServerPlayer()) enqueue(message, Side.CLIENT, null);
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        EntityPlayer client = Minecraft.func_71410_x().player;
        if (client == null || client.field_70170_p == null || client.field_70170_p.field_73011_w.getDimension() != point.dimension) return;
        double dx = client.field_70165_t - point.x, dy = client.field_70163_u - point.y, dz = client.field_70161_v - point.z;
        if (dx * dx + dy * dy + dz * dz < point.range * point.range) enqueue(message, Side.CLIENT, null);
    }

    private void enqueue(IMessage message, Side to, EntityPlayerMP player) {
        Registration r = byType.get(message.getClass());
        if (r == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(r.discriminator);
        message.toBytes(buf);
        synchronized (queue) {
            queue.add(new Packet(this, to, buf, player));
        }
    }

    /** Delivers every message queued so far; messages sent while delivering wait for the next call. */
    public static void deliverAll() {
        List<Packet> now;
        synchronized (queue) {
            now = new ArrayList<>(queue);
            queue.clear();
        }
        for (Packet p : now) p.channel.deliver(p);
    }

    private void deliver(Packet p) {
        Registration r = byId.get((int) p.data.readUnsignedByte());
        IMessageHandler<IMessage, ? extends IMessage> handler = r == null ? null : r.handlers.get(p.to);
        if (handler == null) throw new IllegalStateException("No " + p.to + " handler for message on channel " + name);
        if (p.to == Side.CLIENT && Minecraft.func_71410_x().player == null) return;
        IMessage message;
        try {
            Constructor<? extends IMessage> ctor = r.type.getDeclaredConstructor();
            ctor.setAccessible(true);
            message = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Message " + r.type.getName() + " needs a no-argument constructor", e);
        }
        message.fromBytes(p.data);
        MessageContext ctx = new MessageContext(p.to == Side.SERVER ? new NetHandlerPlayServer(p.player) : null, p.to);
        IMessage reply = handler.onMessage(message, ctx);
        if (reply == null) return;
        if (p.to == Side.SERVER) enqueue(reply, Side.CLIENT, null);
        else sendToServer(reply);
    }

    public List<String> describe() {
        List<String> out = new ArrayList<>();
        for (Registration r : byId.values()) out.add(name + " #" + r.discriminator + " " + r.type.getSimpleName() + " -> " + r.handlers.keySet());
        return out;
    }
}
