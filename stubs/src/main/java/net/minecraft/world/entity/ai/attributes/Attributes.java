// Stand-in for Minecraft's Attributes: the attribute kinds this mod names.
package net.minecraft.world.entity.ai.attributes;

/**
 * Only some of Minecraft's attributes, and none is placed in a registry as Minecraft's are.
 */
public class Attributes {
    public static final Attribute f_22276_ = new RangedAttribute("attribute.name.generic.max_health", 20, 1, 1024); // MAX_HEALTH
    public static final Attribute f_22277_ = new RangedAttribute("attribute.name.generic.follow_range", 32, 0, 2048); // FOLLOW_RANGE
    public static final Attribute f_22278_ = new RangedAttribute("attribute.name.generic.knockback_resistance", 0, 0, 1); // KNOCKBACK_RESISTANCE
    public static final Attribute f_22279_ = new RangedAttribute("attribute.name.generic.movement_speed", 0.7, 0, 1024); // MOVEMENT_SPEED
    public static final Attribute f_22280_ = new RangedAttribute("attribute.name.generic.flying_speed", 0.4, 0, 1024); // FLYING_SPEED
    public static final Attribute f_22281_ = new RangedAttribute("attribute.name.generic.attack_damage", 2, 0, 2048); // ATTACK_DAMAGE
    public static final Attribute f_22282_ = new RangedAttribute("attribute.name.generic.attack_knockback", 0, 0, 5); // ATTACK_KNOCKBACK
    public static final Attribute ATTACK_SPEED = new RangedAttribute("attribute.name.generic.attack_speed", 4, 0, 1024);
    public static final Attribute f_22284_ = new RangedAttribute("attribute.name.generic.armor", 0, 0, 30); // ARMOR
}
