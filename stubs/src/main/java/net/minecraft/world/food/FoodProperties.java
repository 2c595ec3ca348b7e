// Stand-in for Minecraft's FoodProperties: what eating an item gives, built with Builder.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    /** One effect eating may give, with its chance (0..1); each supply is a fresh copy. */
    public record Effect(Supplier<MobEffectInstance> effect, float probability) {}

    private final int nutrition;
    private final float saturation;
    private final boolean meat, alwaysEat;
    private final List<Effect> effects;

    private FoodProperties(Builder b) {
        nutrition = b.nutrition; saturation = b.saturation; meat = b.meat; alwaysEat = b.alwaysEat; effects = List.copyOf(b.effects);
    }

    public int m_38744_() { return nutrition; } // getNutrition
    public float getSaturationModifier() { return saturation; }
    public boolean m_38746_() { return meat; } // isMeat
    public boolean canAlwaysEat() { return alwaysEat; }
    public List<Effect> getEffects() { return effects; }

    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean meat, alwaysEat;
        private final List<Effect> effects = new ArrayList<>();

        public Builder m_38760_(int n) { nutrition = n; return this; } // nutrition
        public Builder m_38758_(float s) { saturation = s; return this; } // saturationMod
        public Builder meat() { meat = true; return this; } // meat (no caller in the mod; lets a host make meat)
        public Builder m_38765_() { alwaysEat = true; return this; } // alwaysEat
        public Builder m_38762_(MobEffectInstance e, float chance) { effects.add(new Effect(() -> new MobEffectInstance(e), chance)); return this; } // effect
        public FoodProperties m_38767_() { return new FoodProperties(this); } // build
    }
}
