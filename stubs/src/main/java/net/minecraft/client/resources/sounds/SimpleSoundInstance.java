// Stand-in for Minecraft's SimpleSoundInstance: a sound event with its pitch; only the factory this mod calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public record SimpleSoundInstance(SoundEvent sound, float pitch) {
    public static SimpleSoundInstance m_263171_(Holder<SoundEvent> sound, float pitch) { return new SimpleSoundInstance(sound.value(), pitch); } // forUI
    public static SimpleSoundInstance m_263171_(SoundEvent sound, float pitch) { return new SimpleSoundInstance(sound, pitch); } // forUI
}
