// Stand-in for Forge's NetworkDirection: which way a packet travels.
package net.minecraftforge.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection {
    /**
     * Lacks Forge's LOGIN_TO_SERVER and LOGIN_TO_CLIENT.
     */
    PLAY_TO_SERVER(LogicalSide.SERVER), PLAY_TO_CLIENT(LogicalSide.CLIENT);
    private final LogicalSide receptionSide;
    NetworkDirection(LogicalSide side) { receptionSide = side; }
    public LogicalSide getReceptionSide() { return receptionSide; }
    public LogicalSide getOriginationSide() { return receptionSide == LogicalSide.SERVER ? LogicalSide.CLIENT : LogicalSide.SERVER; }
}
