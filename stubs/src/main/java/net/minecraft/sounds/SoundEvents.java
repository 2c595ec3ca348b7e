// Stand-in for Minecraft's SoundEvents: the vanilla sounds this mod names. Ids are readings from the mod's use
// (survey); where the use does not tell which sound is meant, the id is the field name itself.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11750_ = of("f_11750_");
    public static final SoundEvent f_11751_ = of("f_11751_");
    public static final SoundEvent f_11752_ = of("f_11752_");
    public static final SoundEvent f_11753_ = of("f_11753_");
    public static final SoundEvent f_11754_ = of("f_11754_");
    public static final SoundEvent f_11769_ = of("item.bottle.empty");
    public static final SoundEvent f_11770_ = of("item.bottle.fill");
    public static final SoundEvent f_11852_ = of("f_11852_");
    public static final SoundEvent f_11874_ = of("f_11874_");
    public static final SoundEvent f_11877_ = of("entity.egg.throw");
    public static final SoundEvent f_11911_ = of("entity.generic.drink");
    public static final SoundEvent f_11983_ = of("f_11983_");
    public static final SoundEvent f_12313_ = of("entity.player.attack.crit");
    public static final SoundEvent f_12314_ = of("entity.player.attack.knockback");
    public static final SoundEvent f_12316_ = of("entity.player.attack.strong");
    public static final SoundEvent f_12318_ = of("entity.player.attack.weak");
    public static final SoundEvent f_12381_ = of("f_12381_");
    public static final SoundEvent f_12383_ = of("f_12383_");
    public static final SoundEvent f_12423_ = of("f_12423_");
    public static final SoundEvent f_12424_ = of("f_12424_");
    public static final SoundEvent f_12457_ = of("f_12457_");
    public static final SoundEvent f_12490_ = of("ui.button.click");
    public static final SoundEvent f_12617_ = of("f_12617_");
    public static final SoundEvent f_12618_ = of("f_12618_");
    public static final SoundEvent f_12621_ = of("f_12621_");
    public static final SoundEvent f_12623_ = of("f_12623_");
    public static final SoundEvent f_12624_ = of("f_12624_");
    public static final java.util.function.Supplier<SoundEvent> f_263127_ = holder("f_263127_"); // the mod reads this one through get()

    private static java.util.function.Supplier<SoundEvent> holder(String id) { SoundEvent e = of(id); return () -> e; }
    private static SoundEvent of(String id) { return SoundEvent.m_262824_(new ResourceLocation("minecraft", id)); }
}
