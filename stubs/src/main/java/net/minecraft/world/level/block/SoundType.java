// Stand-in for Minecraft's SoundType: the sounds of a block material.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public final float f_56731_, f_56732_; // volume, pitch
    private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        f_56731_ = volume; f_56732_ = pitch;
        this.breakSound = breakSound; this.stepSound = stepSound; this.placeSound = placeSound; this.hitSound = hitSound; this.fallSound = fallSound;
    }

    private static SoundType of(String name) {
        return new SoundType(1f, 1f, ev(name, "break"), ev(name, "step"), ev(name, "place"), ev(name, "hit"), ev(name, "fall"));
    }
    /**
     * Makes a new, unregistered event on each call, not the objects held in Minecraft's
     * SoundEvents.
     */
    private static SoundEvent ev(String name, String what) { return SoundEvent.m_262824_(new ResourceLocation("minecraft", "block." + name + "." + what)); }

    public static final SoundType f_56736_ = of("wood");
    public static final SoundType f_56740_ = of("grass");
    public static final SoundType f_56742_ = of("stone");
    public static final SoundType f_56743_ = of("metal");
    public static final SoundType f_56744_ = of("glass");
    public static final SoundType f_56745_ = of("wool");
    public static final SoundType f_56746_ = of("sand");
    public static final SoundType f_56750_ = of("slime_block");
    public static final SoundType f_56762_ = of("lantern");
    public static final SoundType f_56719_ = of("wart_block");

    // getBreakSound
    public SoundEvent m_56775_() { return breakSound; }
    // getStepSound
    public SoundEvent m_56776_() { return stepSound; }
    // getPlaceSound
    public SoundEvent m_56777_() { return placeSound; }
    // getHitSound
    public SoundEvent m_56778_() { return hitSound; }
    // getFallSound
    public SoundEvent m_56779_() { return fallSound; }
}
