/*
 * Extends DefMob so that every m_8107_ call first runs the inherited m_8107_ and then calls
 * m_21203_.
 */
package net.norvebex.shershavy.entity.abstr;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class SwingMob extends DefMob {

	public SwingMob(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}
	
	@Override
	public void m_8107_() {
		super.m_8107_();
		m_21203_();
	}
	
}
