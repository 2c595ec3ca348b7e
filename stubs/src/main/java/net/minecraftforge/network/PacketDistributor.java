// Stand-in for Forge's PacketDistributor: who a server packet goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    /**
     * Lacks Forge's other distributors such as ALL, NEAR and DIMENSION.
     */
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>("PLAYER");
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>("TRACKING_ENTITY");
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>("SERVER");

    private final String name;
    private PacketDistributor(String name) { this.name = name; }
    public String name() { return name; }
    @Override public String toString() { return name; }

    /**
     * Reads the supplier now; Forge reads it when sending.
     */
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(this, input.get()); }
    public PacketTarget noArg() { return new PacketTarget(this, null); }

    /** A distributor with its argument (the player, the tracked entity). */
    public record PacketTarget(PacketDistributor<?> distributor, Object arg) {
        public NetworkDirection getDirection() { return distributor == SERVER ? NetworkDirection.PLAY_TO_SERVER : NetworkDirection.PLAY_TO_CLIENT; }
    }
}
