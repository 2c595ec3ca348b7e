// Stand-in for Minecraft's EquipmentSlot: hands and armour slots with their index.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND(Type.HAND, 0, "mainhand"), OFFHAND(Type.HAND, 1, "offhand"), FEET(Type.ARMOR, 0, "feet"), LEGS(Type.ARMOR, 1, "legs"),
    CHEST(Type.ARMOR, 2, "chest"), HEAD(Type.ARMOR, 3, "head");
    private final Type type; private final int index; private final String name;
    EquipmentSlot(Type t, int i, String n) { type = t; index = i; name = n; }
    public Type getType() { return type; }
    public int getIndex() { return index; }
    public String getName() { return name; }
    public enum Type { HAND, ARMOR }
}
