// Stand-in for Minecraft's MobType: identity-compared creature kinds.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType f_21640_ = new MobType("default");
    public static final MobType f_21641_ = new MobType("undead");
    public static final MobType f_21642_ = new MobType("arthropod");
    public static final MobType ILLAGER = new MobType("illager");
    public static final MobType WATER = new MobType("water");
    private final String name;
    private MobType(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
