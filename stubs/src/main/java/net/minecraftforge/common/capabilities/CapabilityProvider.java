// Stand-in for Forge's CapabilityProvider: the base that gathers attached capabilities (Entity extends it).
package net.minecraftforge.common.capabilities;

import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private Map<ResourceLocation, ICapabilityProvider> caps = Map.of();
    private boolean valid = true;

    protected CapabilityProvider(Class<B> baseClass) { this.baseClass = baseClass; }

    /** Fires AttachCapabilitiesEvent on the Forge bus for this object; call once it is built. */
    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps = event.getCapabilities();
    }

    @Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!valid) return LazyOptional.empty();
        for (ICapabilityProvider p : caps.values()) {
            LazyOptional<T> r = p.getCapability(cap, side);
            if (r.isPresent()) return r;
        }
        return LazyOptional.empty();
    }

    /** Each serializable capability under its id, for the owner's save (Forge keeps it under "ForgeCaps"). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final CompoundTag serializeCaps() {
        CompoundTag tag = new CompoundTag();
        caps.forEach((id, p) -> { if (p instanceof INBTSerializable s) tag.m_128365_(id.toString(), s.serializeNBT()); });
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final void deserializeCaps(CompoundTag tag) {
        caps.forEach((id, p) -> { Tag t = tag.get(id.toString()); if (t != null && p instanceof INBTSerializable s) s.deserializeNBT(t); });
    }

    /**
     * Only clears the flag, so getCapability turns empty; Forge's version also runs the
     * invalidation listeners attached through AttachCapabilitiesEvent, which this stub's event
     * cannot take.
     */
    public void invalidateCaps() { valid = false; }
    public void reviveCaps() { valid = true; }
}
