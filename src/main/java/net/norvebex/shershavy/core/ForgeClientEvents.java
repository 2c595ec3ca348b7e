/*
 * On each client tick, checks whether the local player is the m_6688_ of the Vehicle it is riding.
 * If so, it reads five movement key states, applies them to that vehicle through SetInput and
 * sends the same five values to the server in a VehicleInputPacket.
 */
package net.norvebex.shershavy.core;

import net.norvebex.shershavy.core.packets.VehicleInputPacket;
import net.norvebex.shershavy.entity.abstr.Vehicle;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shershavy", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ForgeClientEvents {
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase runs, so input is read and sent once per tick, not twice.
        if (event.phase != TickEvent.Phase.END) return;

        var mc = Minecraft.m_91087_();
        // Forward the driver's movement keys to the vehicle locally and to the server
        if (mc.f_91074_ != null && mc.f_91074_.m_20202_() instanceof Vehicle v && v.m_6688_() == mc.f_91074_) {
            boolean forward = mc.f_91066_.f_92085_.m_90857_();
            boolean backward = mc.f_91066_.f_92087_.m_90857_();
            boolean left = mc.f_91066_.f_92086_.m_90857_();
            boolean right = mc.f_91066_.f_92088_.m_90857_();
            boolean jump = mc.f_91066_.f_92089_.m_90857_();
            // SetInput and the packet take the same five flags in the same order, forward,
            // backward, left, right, jump. Changing the order in one place and not the other swaps
            // controls between client and server.
            v.SetInput(
                forward,
                backward,
                left,
                right,
                jump
            );
            var packet = new VehicleInputPacket(
                forward,
                backward,
                left,
                right,
                jump
            );
            ModNetwork.channel.sendToServer(packet);
        }
    }
}
