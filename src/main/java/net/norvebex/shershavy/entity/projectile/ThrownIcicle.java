/*
 * Projectile drawn as the icicle block item that can never be reflected. An entity hit deals 2
 * damage through m_269291_().m_269390_, built from the projectile and its owner. After any handled
 * hit, the server broadcasts event 3 for eight item particles, plays a sound at a pitch from 1.0
 * up to 1.3 and discards the icicle.
 */
package net.norvebex.shershavy.entity.projectile;

import net.norvebex.shershavy.registry.ModBlocks;
import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrownIcicle extends HurtingProjectile implements ItemSupplier {
	public ThrownIcicle(EntityType<? extends ThrownIcicle> entity_type, Level world) {
		super(entity_type, world);
	}

	public ThrownIcicle(LivingEntity shooter, double dir_x, double dir_y, double dir_z) {
		super(ModEntities.icicle.get(), shooter, dir_x, dir_y, dir_z);
	}

	@Override
	public ItemStack m_7846_() {
		// A new stack is made on every call, including once for each of the eight particles in
		// m_7822_.
		return new ItemStack(ModBlocks.icicle.get());
	}

	@Override
	protected boolean can_reflect() {
		// Because this returns false, the parent's m_6469_ returns false for every source, so
		// damage never turns the icicle.
		return false;
	}

	@Override
	protected void m_8097_() {
	}

	public void m_7822_(byte event) {
		if (event == 3) {
			for (int i = 0; i < 8; ++i) {
				Utils.SpawnItemParticle(m_9236_(), this.m_7846_(), m_20182_());
			}
		}
	}

	protected void m_5790_(EntityHitResult hit) {
		super.m_5790_(hit);
		hit.m_82443_().m_6469_(this.m_269291_().m_269390_(this, m_19749_()), 2.0F);
	}

	protected void m_6532_(HitResult hit) {
		super.m_6532_(hit);
		if (!m_9236_().m_5776_()) {
			m_9236_().m_7605_(this, (byte) 3);
			m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
					SoundEvents.f_11983_, SoundSource.NEUTRAL, 0.2F,
					m_9236_().m_213780_().m_188501_() * 0.3F + 1.0F);
			m_146870_();
		}
	}
}
