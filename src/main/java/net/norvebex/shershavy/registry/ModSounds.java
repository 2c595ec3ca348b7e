/*
 * Registers the mod's block and entity sound events in one deferred register. block_sound and
 * entity_sound add a category prefix to a short name. reg then uses the resulting string both as
 * the registry name and as the location given to the sound event, so the two always match.
 * Register must be called with the mod bus before any of these handles can be resolved.
 */
package net.norvebex.shershavy.registry;

import net.norvebex.shershavy.util.ModLoc;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> reg = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "shershavy");

    /**
     * block_sound turns "tungsten_lamp.on" into the registry name
     * "block_provider.shershavy.tungsten_lamp.on".
     */
    public static final RegistryObject<SoundEvent> tungsten_lamp_on = block_sound("tungsten_lamp.on");
    public static final RegistryObject<SoundEvent> tungsten_lamp_off = block_sound("tungsten_lamp.off");
    public static final RegistryObject<SoundEvent> magic_table = block_sound("magic_table");

    /**
     * entity_sound turns "fly.ambient" into "entity.shershavy.fly.ambient".
     */
    public static final RegistryObject<SoundEvent> fly_ambient = entity_sound("fly.ambient");
    public static final RegistryObject<SoundEvent> fly_hurt = entity_sound("fly.hurt");

    public static final RegistryObject<SoundEvent> little_skeleton_summoned = entity_sound("little_skeleton.summoned");

    public static final RegistryObject<SoundEvent> lkars_ambient = entity_sound("lkars.ambient");
    public static final RegistryObject<SoundEvent> lkars_hurt = entity_sound("lkars.hurt");

    public static final RegistryObject<SoundEvent> mage_ambient = entity_sound("mage.ambient");
    public static final RegistryObject<SoundEvent> mage_hurt = entity_sound("mage.hurt");
    public static final RegistryObject<SoundEvent> mage_death = entity_sound("mage.death");
    public static final RegistryObject<SoundEvent> mage_yes = entity_sound("mage.yes");

    public static final RegistryObject<SoundEvent> vehicle_spawn = entity_sound("vehicle.spawn");
    public static final RegistryObject<SoundEvent> vehicle_engine_start = entity_sound("vehicle.engine_start");
    public static final RegistryObject<SoundEvent> vehicle_engine = entity_sound("vehicle.engine");
    public static final RegistryObject<SoundEvent> vehicle_handbrake = entity_sound("vehicle.handbrake");

    public static final RegistryObject<SoundEvent> whoosh = entity_sound("whoosh");
    public static final RegistryObject<SoundEvent> magic = entity_sound("magic");

    public static RegistryObject<SoundEvent> block_sound(String name) {
        return reg("block_provider.shershavy." + name);
    }

    public static RegistryObject<SoundEvent> entity_sound(String name) {
        return reg("entity.shershavy." + name);
    }

    /**
     * In the registry the name also gets the register's namespace, so "magic" ends up as
     * "shershavy:entity.shershavy.magic". The sound event itself is built only when Forge calls
     * the supplier during registration.
     */
    public static RegistryObject<SoundEvent> reg(String name) {
        return reg.register(name, () -> SoundEvent.m_262824_(new ModLoc(name)));
    }

    public static void Register(IEventBus bus) {
        reg.register(bus);
    }
}
