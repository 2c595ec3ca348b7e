/*
 * Creates three particle types in a deferred register and, on the client only, binds each one to a
 * sprite-set provider from its particle class. Register must add the register to the mod bus
 * first, because registerParticles reads the types through get(), which fails for an entry that
 * was never filled in.
 */
package net.norvebex.shershavy.registry;

import java.util.function.Supplier;

import net.norvebex.shershavy.particle.AirFlowParticle;
import net.norvebex.shershavy.particle.ExhaustSmokeParticle;
import net.norvebex.shershavy.particle.ManaParticle;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> reg =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "shershavy");

    /**
     * The false argument keeps these particles subject to the client's particle limit instead of
     * forcing them to spawn.
     */
    public static final RegistryObject<SimpleParticleType> air_flow = reg("air_flow", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> mana = reg("mana", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> exhaust_smoke = reg("exhaust_smoke", () -> new SimpleParticleType(false));

    /**
     * Because of the class annotation, this runs only on the client and only on the mod bus. Each
     * sprite set gives its provider the textures loaded for that particle type.
     */
    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(air_flow.get(), AirFlowParticle::Provider);
        event.registerSpriteSet(mana.get(), ManaParticle::Provider);
        event.registerSpriteSet(exhaust_smoke.get(), ExhaustSmokeParticle::Provider);
    }

    private static RegistryObject<SimpleParticleType> reg(String name, Supplier<SimpleParticleType> value) {
        return reg.register(name, value);
    }

    public static void Register(IEventBus bus) {
        reg.register(bus);
    }
}
