/*
 * Projectile that carries an effectball item stack and an enhanced flag in synced entity data, and
 * applies the item's effect to what it hits. A living entity it strikes gets the effect for 100
 * ticks, at amplifier 1 if enhanced and 0 otherwise, and a living owner is passed to that entity's
 * m_6703_. After any handled hit, the server spawns effect clouds if the flag is set, broadcasts
 * event 3 for break particles and discards the projectile. The stack and the flag are saved to and
 * loaded from the entity tag.
 */
package net.norvebex.shershavy.entity.projectile;

import net.norvebex.shershavy.item.Effectball;
import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.util.DelayedAction;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrownEffectball extends HurtingProjectile implements ItemSupplier {
	/**
	 * The item in this stack decides the effect; m_8097_ defines it with the poisonball item's
	 * default stack.
	 */
	public static final EntityDataAccessor<ItemStack> effectball
			= SynchedEntityData.m_135353_(ThrownEffectball.class, EntityDataSerializers.f_135033_);
	public static final EntityDataAccessor<Boolean> enhanced
			= SynchedEntityData.m_135353_(ThrownEffectball.class, EntityDataSerializers.f_135035_);

	public ThrownEffectball(EntityType<? extends ThrownEffectball> entity_type, Level world) {
		super(entity_type, world);
	}

	public ThrownEffectball(LivingEntity living_entity, Effectball ball, double dir_x, double dir_y, double dir_z) {
		super(ModEntities.effectball.get(), living_entity, dir_x, dir_y, dir_z);
		// Moves the start point to just below the thrower's m_20188_ height, replacing the
		// position the parent constructor set.
		this.m_6027_(living_entity.m_20185_(), living_entity.m_20188_() - 0.1D, living_entity.m_20189_());
		// Stores the item's default stack from m_7968_, not a stack taken from the thrower.
		SetEffectball(ball.m_7968_());
	}

	@Override
	public ItemStack m_7846_() {
		return get_effectball();
	}

	@Override
	public void m_7822_(byte event) {
		// Event 3 is the one that m_6532_ and SpawnCloud broadcast; it spawns eight particles of
		// the carried item at the projectile's position.
		if (event == 3) {
			for (int i = 0; i < 8; ++i) {
				Utils.SpawnItemParticle(m_9236_(), m_7846_(), m_20182_());
			}
		}
	}

	@Override
	protected void m_5790_(EntityHitResult hit) {
		super.m_5790_(hit);
		// Nothing happens unless the target is living and the carried item is an Effectball.
		if (hit.m_82443_() instanceof LivingEntity entity && get_effectball().m_41720_() instanceof Effectball ball) {
			if (m_19749_() instanceof LivingEntity owner) {
				entity.m_6703_(owner);
			}

			entity.m_7292_(new MobEffectInstance(ball.get_effect(), 100, (get_enhanced() ? 1 : 0)));
		}

	}

	@Override
	protected void m_6532_(HitResult hit) {
		super.m_6532_(hit);
		if (!m_9236_().m_5776_()) {
			if (get_enhanced()) {
				if (hit.m_6662_() == HitResult.Type.ENTITY) {
					// After an entity hit, the cloud is handed to DelayedAction with a delay of 1
					// instead of spawning at once; for any other hit type it spawns immediately.
					new DelayedAction(1, this::SpawnCloud).Start();
				} else SpawnCloud();
			}

			m_9236_().m_7605_(this, (byte) 3);
			m_146870_();
		}
	}

	private void SpawnCloud() {
		if (get_effectball().m_41720_() instanceof Effectball ball) {

			// The loop runs only for i = -0.5 and i = 0.5, so two clouds are stacked one block
			// apart, centred on the projectile's height.
			for (double i = -0.5; i <= 0.5; ++i) {
				AreaEffectCloud cloud = new AreaEffectCloud(m_9236_(), m_20185_(), m_20186_() + i, m_20189_());
				cloud.m_19712_(1.75F);
				cloud.m_19734_(25);
				cloud.m_19740_(0);
				// Cloud effects always use amplifier 1; the enhanced flag only decides whether
				// clouds spawn at all.
				cloud.m_19716_(new MobEffectInstance(ball.get_effect(), 100, 1));

				// The owner is copied to the cloud only when it is living.
				if (m_19749_() instanceof LivingEntity living_entity) {
					cloud.m_19718_(living_entity);
				}

				m_9236_().m_7967_(cloud);
			}
		}

		m_9236_().m_7605_(this, (byte) 3);
		m_146870_();
	}

	public void SetEffectball(ItemStack value) {
		f_19804_.m_135381_(effectball, value);
	}

	public ItemStack get_effectball() {
		return f_19804_.m_135370_(effectball);
	}

	public void SetEnhanced(boolean value) {
		f_19804_.m_135381_(enhanced, value);
	}

	public boolean get_enhanced() {
		return f_19804_.m_135370_(enhanced);
	}

	@Override
	protected void m_8097_() {
		// Defaults for both synced values: the poisonball stack and not enhanced.
		f_19804_.m_135372_(effectball, ModItems.poisonball.get().m_7968_());
		f_19804_.m_135372_(enhanced, false);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("Enhanced", this.get_enhanced());
		// The stack is saved as a nested tag under "Stack". m_7378_ overwrites each value only
		// when its key is present, so a missing key keeps the default from m_8097_.
		tag.m_128365_("Stack", get_effectball().m_41739_(new CompoundTag()));
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("Enhanced")) SetEnhanced(tag.m_128471_("Enhanced"));
		if (tag.m_128441_("Stack")) SetEffectball(ItemStack.m_41712_(tag.m_128469_("Stack")));
	}
}
