// Stand-in for Forge's SimpleChannel: a loopback; each message is encoded, decoded and handled in-process.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    /** The server-side player of the local client (sender of client packets); set by the host on login. */
    public static Supplier<ServerPlayer> localPlayer = () -> null;
    /** Whether a client runs in this process (started with --client); client-bound packets are handled only then. */
    public static boolean clientPresent;

    private record Codec<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    /** A packet sent: where to, the message given, the message as read back, and whether a receiver handled it. */
    public record Sent(NetworkDirection direction, PacketDistributor.PacketTarget target, Object message, Object decoded, boolean handled) {}

    private final ResourceLocation name;
    private final String version;
    private final Predicate<String> clientAccepted, serverAccepted;
    private final Map<Integer, Codec<?>> byIndex = new TreeMap<>();
    private final Map<Class<?>, Codec<?>> byType = new HashMap<>();
    public final List<Sent> sent = new ArrayList<>();

    public SimpleChannel(ResourceLocation name, String version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
        this.name = name; this.version = version; this.clientAccepted = clientAccepted; this.serverAccepted = serverAccepted;
    }
    public ResourceLocation getName() { return name; }
    public String getVersion() { return version; }
    /** Whether a client of this channel accepts a server that speaks the given version, and the other way round. */
    public boolean clientAccepts(String serverVersion) { return clientAccepted.test(serverVersion); }
    public boolean serverAccepts(String clientVersion) { return serverAccepted.test(clientVersion); }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                   BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (index < 0 || index > 255) throw new IllegalArgumentException("Message index out of range: " + index);
        if (byIndex.containsKey(index)) throw new IllegalArgumentException("Duplicate message index " + index + " on " + name);
        if (byType.containsKey(type)) throw new IllegalArgumentException("Duplicate message type " + type.getName() + " on " + name);
        Codec<M> c = new Codec<>(index, type, encoder, decoder, handler);
        byIndex.put(index, c);
        byType.put(type, c);
    }
    /** Registered message classes by index. */
    public Map<Integer, Class<?>> messages() { Map<Integer, Class<?>> m = new TreeMap<>(); byIndex.forEach((i, c) -> m.put(i, c.type)); return m; }

    public <M> void sendToServer(M message) { send(PacketDistributor.SERVER.noArg(), message); }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        NetworkDirection dir = target.getDirection();
        boolean handled = dir == NetworkDirection.PLAY_TO_SERVER
                || clientPresent && (target.distributor() != PacketDistributor.PLAYER || target.arg() == localPlayer.get() || localPlayer.get() == null);
        Object decoded = encodeDecode(message);
        if (handled) handle(decoded, dir, dir == NetworkDirection.PLAY_TO_SERVER ? localPlayer.get() : null);
        sent.add(new Sent(dir, target, message, decoded, handled));
    }

    /** Writes the message as its index and body, then reads it back. */
    @SuppressWarnings("unchecked")
    public <M> Object encodeDecode(M message) {
        Codec<M> c = (Codec<M>) byType.get(message.getClass());
        if (c == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(c.index);
        c.encoder.accept(message, buf);
        Codec<?> r = byIndex.get(buf.readByte() & 0xFF);
        return r.decoder.apply(buf);
    }

    @SuppressWarnings("unchecked")
    private <M> void handle(M decoded, NetworkDirection dir, ServerPlayer sender) {
        Codec<M> c = (Codec<M>) byType.get(decoded.getClass());
        NetworkEvent.Context ctx = new NetworkEvent.Context(dir, sender);
        c.handler.accept(decoded, () -> ctx);
    }
}
