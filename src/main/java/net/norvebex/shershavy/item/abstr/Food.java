/*
 * Food items built from nutrition and saturation through the static food helpers, with an optional
 * use duration and animation. When anim is DRINK, both sound overrides switch to
 * SoundEvents.f_11911_; otherwise they keep Item's defaults.
 */
package net.norvebex.shershavy.item.abstr;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class Food extends Item {

    private final int use_duration;
    /**
     * anim is not final because the UseAnim constructor assigns it after delegating. The other
     * constructors leave it null, and m_6164_ reads null as EAT.
     */
    private UseAnim anim;

    public Food(int nutrition, float saturation, UseAnim anim) {
        // Duration 32 and always_eat false are the defaults here and in the two-argument
        // constructor.
        this(nutrition, saturation, 32, false, new Item.Properties());
        this.anim = anim;
    }

    public Food(int nutrition, float saturation) {
        this(nutrition, saturation, 32, false, new Item.Properties());
    }

    public Food(int nutrition, float saturation, int use_duration) {
        this(nutrition, saturation, use_duration, false, new Item.Properties());
    }

    public Food(int nutrition, float saturation, int use_duration, boolean always_eat, Item.Properties props) {
        // props is passed through m_41489_ with the built FoodProperties before reaching Item.
        super(props.m_41489_(food(nutrition, saturation, always_eat)));
        this.use_duration = use_duration;
    }

    public int m_8105_(ItemStack stack) {
        return use_duration;
    }

    public static FoodProperties food(int nutrition, float saturation) {
        return food(nutrition, saturation, false);
    }

    public static FoodProperties food(int nutrition, float saturation, boolean always_eat) {
        FoodProperties.Builder builder = new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation);
        // always_eat true adds m_38765_ to the builder; false leaves it out.
        if (always_eat) builder.m_38765_();
        return builder.m_38767_();
    }

    public UseAnim m_6164_(ItemStack stack) {
        return anim != null ? anim : UseAnim.EAT;
    }

    @Override
    public SoundEvent m_6023_() {
        return anim == UseAnim.DRINK ? SoundEvents.f_11911_ : super.m_6023_();
    }

    @Override
    public SoundEvent m_6061_() {
        return anim == UseAnim.DRINK ? SoundEvents.f_11911_ : super.m_6061_();
    }
}
