/*
 * Thrown item that removes any animal it hits, on the server side. Before the removal, if
 * m_217046_ is false, m_6149_ is true and the game rule is on, it spawns experience orbs worth
 * twice the animal's m_213860_ value, passed through ForgeEventFactory.getExperienceDrop with the
 * owner when that owner is a player. A FireworkParticlesPacket aimed at the animal's mid height
 * then goes to clients tracking the projectile. After any handled hit, the server broadcasts event
 * 3 for eight item particles and discards the projectile.
 */
package net.norvebex.shershavy.entity.projectile;

import net.norvebex.shershavy.core.ModNetwork;
import net.norvebex.shershavy.core.packets.FireworkParticlesPacket;
import net.norvebex.shershavy.registry.ModEntities;
import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.PacketDistributor;

import org.joml.Vector3f;

public class ThrownLevkachacho extends ThrowableItemProjectile {
	public ThrownLevkachacho(EntityType<? extends ThrownLevkachacho> entity_type, Level world) {
		super(entity_type, world);
	}

	public ThrownLevkachacho(LivingEntity living_entity) {
		super(ModEntities.levkachacho.get(), living_entity, living_entity.m_9236_());
	}

	@Override
	protected Item m_7881_() {
		return ModItems.levkachacho.get();
	}

	public void m_7822_(byte event) {
		if (event == 3) {
			for (int i = 0; i < 8; ++i) {
				Utils.SpawnItemParticle(m_9236_(), m_7846_(), m_20182_());
			}
		}
	}

	@Override
	protected void m_5790_(EntityHitResult hit) {
		super.m_5790_(hit);
		// The ServerLevel check limits all of this to the server and supplies the level the orbs
		// need; entities that are not animals get only the parent's handling.
		if (hit.m_82443_().m_9236_() instanceof ServerLevel level && hit.m_82443_() instanceof Animal animal) {
			// Experience drops only if all three conditions hold, but the animal is removed either
			// way.
			if (!animal.m_217046_() && animal.m_6149_() && level.m_46469_().m_46207_(GameRules.f_46135_)) {
				Player player_entity = null;
				Entity owner = this.m_19749_();
				if (owner instanceof Player) {
					player_entity = (Player) owner;
				}

				// Example: an animal reporting 3 gives a base of 6 before the Forge event may
				// change it.
				ExperienceOrb.m_147082_(level, animal.m_20182_(), ForgeEventFactory.getExperienceDrop(animal, player_entity, animal.m_213860_() * 2));
			}
			animal.m_146870_();
			// The particle point is the animal's position raised by half of its m_20206_ value.
			Vector3f pos = animal.m_20182_().m_252839_().add(0f, animal.m_20206_() / 2f, 0f);
			// Clients are chosen by tracking of this projectile, not of the removed animal.
			ModNetwork.channel.send(PacketDistributor.TRACKING_ENTITY.with(() -> this), new FireworkParticlesPacket(pos));
		}

	}

	@Override
	protected void m_6532_(HitResult hit) {
		super.m_6532_(hit);
		// Only the server broadcasts the break event and discards the projectile; the client
		// reacts to event 3 in m_7822_.
		if (!m_9236_().m_5776_()) {
			m_9236_().m_7605_(this, (byte) 3);
			m_146870_();
		}
	}
}
