// Stand-in for Minecraft's MobEffectInstance: effect, remaining ticks and amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    public MobEffectInstance(MobEffect effect) { this(effect, 0, 0); }
    public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    public MobEffectInstance(MobEffectInstance o) { this(o.effect, o.duration, o.amplifier); }
    public MobEffect getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }
    /** merges a new instance of the same effect: keeps the stronger / longer one; true if changed. */
    public boolean update(MobEffectInstance o) {
        boolean changed = false;
        if (o.amplifier > amplifier) { amplifier = o.amplifier; duration = o.duration; changed = true; }
        else if (o.amplifier == amplifier && o.duration > duration) { duration = o.duration; changed = true; }
        return changed;
    }
    /** counts one tick down; false when it has run out. */
    public boolean tick() { return --duration > 0; }
    @Override public String toString() { return effect + " x" + (amplifier + 1) + ", " + duration; }
}
