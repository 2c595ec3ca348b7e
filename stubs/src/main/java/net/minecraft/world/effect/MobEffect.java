// Stand-in for Minecraft's MobEffect: an effect kind with its category and colour.
package net.minecraft.world.effect;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private final String name;
    /**
     * Public in this stub, while Minecraft's MobEffect constructor is protected.
     */
    public MobEffect(MobEffectCategory category, int color) { this(category, color, "effect"); }
    MobEffect(MobEffectCategory category, int color, String name) { this.category = category; this.color = color; this.name = name; }
    public MobEffectCategory getCategory() { return category; }
    public int getColor() { return color; }
    @Override public String toString() { return "MobEffect[" + name + "]"; }
}
