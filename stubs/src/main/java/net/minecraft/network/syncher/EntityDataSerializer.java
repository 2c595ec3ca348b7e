// Stand-in for Minecraft's EntityDataSerializer: how a synced value is copied.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    default T copy(T v) { return v; }
    default EntityDataAccessor<T> createAccessor(int id) { return new EntityDataAccessor<>(id, this); }
}
