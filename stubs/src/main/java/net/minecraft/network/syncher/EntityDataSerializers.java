// Stand-in for Minecraft's EntityDataSerializers: the value kinds this mod syncs.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;
import net.minecraft.world.item.ItemStack;
import org.joml.Vector3f;

public class EntityDataSerializers {
    /**
     * These serializers only copy; Minecraft's also write values to and read them from a packet
     * buffer.
     */
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {}; // INT
    public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {}; // FLOAT
    public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>() { public ItemStack copy(ItemStack s) { return s.m_41777_(); } }; // ITEM_STACK
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {}; // BOOLEAN
    public static final EntityDataSerializer<Optional<UUID>> f_135041_ = new EntityDataSerializer<>() {}; // OPTIONAL_UUID
    public static final EntityDataSerializer<Vector3f> f_268676_ = new EntityDataSerializer<>() { public Vector3f copy(Vector3f v) { return new Vector3f(v); } }; // VECTOR3
}
