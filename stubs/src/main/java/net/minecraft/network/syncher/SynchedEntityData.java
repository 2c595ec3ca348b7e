// Stand-in for Minecraft's SynchedEntityData: an entity's synced values by accessor id (define once, get, set).
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();
    private boolean dirty;
    public SynchedEntityData(Entity entity) { this.entity = entity; }

    /** defineId: ids of a class follow those of its nearest superclass that defined any */
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> cls, EntityDataSerializer<T> serializer) {
        int id;
        if (ID_COUNTS.containsKey(cls)) id = ID_COUNTS.get(cls) + 1;
        else { int base = -1; for (Class<?> c = cls.getSuperclass(); c != null; c = c.getSuperclass()) if (ID_COUNTS.containsKey(c)) { base = ID_COUNTS.get(c); break; } id = base + 1; }
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        ID_COUNTS.put(cls, id);
        return serializer.createAccessor(id);
    }
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { // define
        if (values.containsKey(key.getId())) throw new IllegalArgumentException("Duplicate id value for " + key.getId() + "!");
        values.put(key.getId(), value);
    }
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) { // get
        if (!values.containsKey(key.getId())) throw new IllegalArgumentException("Unknown data value " + key + " for " + entity);
        return (T) values.get(key.getId());
    }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { // set
        if (!values.containsKey(key.getId())) throw new IllegalArgumentException("Unknown data value " + key + " for " + entity);
        // Unlike Minecraft, a change does not call the entity's onSyncedDataUpdated, and only the
        // store-wide dirty flag is set.
        if (!Objects.equals(values.get(key.getId()), value)) { values.put(key.getId(), value); dirty = true; }
    }
    public boolean isEmpty() { return values.isEmpty(); }
}
