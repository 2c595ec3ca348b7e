/*
 * Thrown egg that, on the server, may hatch baby long chickens where it lands, controlled by a
 * synced spawn_chick flag that defaults to true. With the flag set, an entity hit deals 0 damage,
 * and a landing hatches with a 1 in 8 chance, giving 4 chickens on a further 1 in 32 chance and 1
 * otherwise. With the flag cleared, an entity hit deals 2 damage and nothing hatches. After any
 * handled hit, the egg broadcasts event 3 for particles and is discarded, and the flag is kept in
 * the tag as "SpawnChick".
 */
package net.norvebex.shershavy.entity.projectile;

import net.norvebex.shershavy.entity.LongChicken;
import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrownLongEgg extends ThrowableItemProjectile {
	public static final EntityDataAccessor<Boolean> spawn_chick
			= SynchedEntityData.m_135353_(ThrownLongEgg.class, EntityDataSerializers.f_135035_);

	public ThrownLongEgg(EntityType<? extends ThrownLongEgg> entity_type, Level world) {
		super(entity_type, world);
	}

	public ThrownLongEgg(LivingEntity living_entity) {
		super(ModEntities.long_egg.get(), living_entity, living_entity.m_9236_());
	}

	@Override
	protected Item m_7881_() {
		return ModItems.long_egg.get();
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

		float damage = 0.0F;
		if (!get_spawn_chick()) damage = 2.0F;
		// The hurt call is made even when the damage is 0.
		hit.m_82443_().m_6469_(this.m_269291_().m_269390_(this, m_19749_()), damage);
	}

	protected void m_6532_(HitResult hit) {
		super.m_6532_(hit);

		if (!m_9236_().m_5776_()) {
			if (get_spawn_chick()) {
				// Odds: 1 in 8 for any hatch, and 1/8 × 1/32 = 1 in 256 for four chickens.
				if (f_19796_.m_188503_(8) == 0) {
					int cnt = 1;
					if (f_19796_.m_188503_(32) == 0) {
						cnt = 4;
					}

					for (int i = 0; i < cnt; i++) {
						// The factory can return null, in which case that chicken is skipped.
						LongChicken chicken = ModEntities.long_chicken.get().m_20615_(m_9236_());
						if (chicken != null) {
							// An age of -24000 spawns a baby; it is placed at the egg with the
							// egg's yaw and a pitch of 0.
							chicken.m_146762_(-24000);
							chicken.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), 0.0F);
							m_9236_().m_7967_(chicken);
						}
					}

				}
			}

			m_9236_().m_7605_(this, (byte)3);
			m_146870_();
		}
	}

	@Override
	protected void m_8097_() {
		// The super call keeps the parent's synced data defined alongside the flag.
		super.m_8097_();
		f_19804_.m_135372_(spawn_chick, true);
	}

	public void SetSpawnChick(boolean value) {
		f_19804_.m_135381_(spawn_chick, value);
	}

	public boolean get_spawn_chick() {
		return f_19804_.m_135370_(spawn_chick);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// The flag is read only when the key exists, so a tag without it keeps the default true.
		if (tag.m_128441_("SpawnChick")) SetSpawnChick(tag.m_128471_("SpawnChick"));
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("SpawnChick", get_spawn_chick());
	}
}
