// Stand-in for Minecraft's AbstractIllager: only what this mod names (a type to match).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public abstract class AbstractIllager extends Monster {
    protected AbstractIllager(EntityType<? extends AbstractIllager> type, Level level) { super(type, level); }
    @Override public MobType m_6336_() { return MobType.ILLAGER; }
}
