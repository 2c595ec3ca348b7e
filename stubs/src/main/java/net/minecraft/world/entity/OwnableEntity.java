// Stand-in for Minecraft's OwnableEntity: an owner UUID, resolved to a living entity of the level.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public interface OwnableEntity {
    UUID m_21805_(); // getOwnerUUID
    Level m_9236_(); // level
    default LivingEntity m_269323_() { // getOwner
        UUID id = m_21805_();
        if (id == null || m_9236_() == null) return null;
        return m_9236_() instanceof net.minecraft.server.level.ServerLevel sl && sl.m_8791_(id) instanceof LivingEntity l ? l : null;
    }
}
