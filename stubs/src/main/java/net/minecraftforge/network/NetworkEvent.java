// Stand-in for Forge's NetworkEvent: the context a packet handler gets (direction, sender, queued work).
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;
        private boolean packetHandled;

        public Context(NetworkDirection direction, ServerPlayer sender) { this.direction = direction; this.sender = sender; }
        public NetworkDirection getDirection() { return direction; }
        /** The sending player for packets to the server, else null. */
        public ServerPlayer getSender() { return sender; }
        public boolean getPacketHandled() { return packetHandled; }
        public void setPacketHandled(boolean handled) { packetHandled = handled; }
        /** Runs the work on the receiving side's main thread (here: at once); its failure goes into the future. */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            try { work.run(); return CompletableFuture.completedFuture(null); }
            catch (RuntimeException e) { e.printStackTrace(); return CompletableFuture.failedFuture(e); }
        }
    }
}
