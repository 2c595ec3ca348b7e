/*
 * Projectile base that flies under a constant per-tick push held in x_power, y_power and z_power.
 * The constructors normalise the given direction and scale it to length 0.1. Each tick, hit tests
 * run first; then the push is added to the motion and the sum is multiplied by the inertia, and
 * the entity moves by the motion it had before that update. A damage source with a causing entity
 * can turn the projectile along that entity's look vector and make that entity the owner. The push
 * is saved under "Power" and sent in the spawn packet, where it is normalised again on arrival.
 */
package net.norvebex.shershavy.entity.projectile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class HurtingProjectile extends Projectile {
	/**
	 * Acceleration on x-axis.
	 */
	public double x_power;
	/**
	 * Acceleration on y-axis.
	 */
	public double y_power;
	/**
	 * Acceleration on z-axis.
	 */
	public double z_power;

	protected HurtingProjectile(EntityType<? extends HurtingProjectile> entity_type, Level world) {
		super(entity_type, world);
	}

	/**
	 * Starts at the shooter's position in the shooter's level, then makes the shooter the owner
	 * and copies its m_146908_ and m_146909_ angles through m_19915_.
	 */
	public HurtingProjectile(EntityType<? extends HurtingProjectile> entity_type, LivingEntity living_entity, double dir_x, double dir_y, double dir_z) {
		this(entity_type, living_entity.m_9236_(), living_entity.m_20185_(),
				living_entity.m_20186_(), living_entity.m_20189_(), dir_x, dir_y, dir_z);
		this.m_5602_(living_entity);
		this.m_19915_(living_entity.m_146908_(), living_entity.m_146909_());
	}

	public HurtingProjectile(EntityType<? extends HurtingProjectile> entity_type, Level world, double x, double y, double z, double dir_x, double dir_y, double dir_z) {
		this(entity_type, world);
		// The angles passed here are the projectile's own current ones, so only the position
		// changes.
		this.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
		this.m_20090_();
		// Example: direction (3, 0, 4) has length 5, giving powers (0.06, 0, 0.08). A zero vector
		// leaves all three powers at 0, so the projectile gets no push.
		double length = Math.sqrt(dir_x * dir_x + dir_y * dir_y + dir_z * dir_z);
		if (length != 0.0D) {
			this.x_power = dir_x / length * 0.1D;
			this.y_power = dir_y / length * 0.1D;
			this.z_power = dir_z / length * 0.1D;
		}
	}

	/**
	 * Can projectile be reflected by user?
	 */
	protected boolean can_reflect() {
		return true;
	}

	/**
	 * Particle spawned along the trail, or null for none.
	 */
	protected ParticleOptions get_trail_particle() {
		return null;
	}

	/**
	 * The motion is multiplied by this factor each tick after the push is added; m_8119_ uses 0.8
	 * instead while m_20069_ is true.
	 */
	protected float get_inertia() {
		return 0.95F;
	}

	@Override
	public void m_8119_() {
		Entity entity = this.m_19749_();
		// Off the client, the projectile is discarded instead of ticking when its owner exists and
		// m_213877_ is true for it, or when m_46805_ is false for its block position.
		if (!this.m_9236_().m_5776_() && (entity != null && entity.m_213877_()
				|| !this.m_9236_().m_46805_(this.m_20183_()))) {
			this.m_146870_();
		} else {
			super.m_8119_();
			// Hit detection runs before the motion update and only considers entities that m_5603_
			// accepts; a hit is handled only if it is not a MISS and
			// ForgeEventFactory.onProjectileImpact returns false.
			HitResult hit_result = ProjectileUtil.m_278158_(this, this::m_5603_);
			if (hit_result.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit_result)) {
				this.m_6532_(hit_result);
			}

			this.m_20101_();
			// The next position comes from the motion before this tick's push is added, so the
			// push only affects movement from the following tick on.
			Vec3 move = this.m_20184_();
			double px = this.m_20185_() + move.f_82479_;
			double py = this.m_20186_() + move.f_82480_;
			double pz = this.m_20189_() + move.f_82481_;

			ProjectileUtil.m_37284_(this, 0.2F);

			float inertia = this.get_inertia();
			// In water, four particles are placed a quarter step behind the next position, and the
			// inertia of 0.8 overrides get_inertia.
			if (this.m_20069_()) {
				for (int i = 0; i < 4; ++i) {
					this.m_9236_().m_7106_(ParticleTypes.f_123795_,
							px - move.f_82479_ * 0.25D, py - move.f_82480_ * 0.25D, pz - move.f_82481_ * 0.25D,
							move.f_82479_, move.f_82480_, move.f_82481_);
				}

				inertia = 0.8F;
			}

			// Example with inertia 0.95: motion (0, 0, 1) and push (0, 0, 0.1) become (0, 0,
			// 1.045). Under a steady push, speed settles where v = (v + 0.1) × 0.95, that is 1.9.
			this.m_20256_(move.m_82520_(this.x_power, this.y_power, this.z_power).m_82490_(inertia));
			// Trail particles are placed at the new position with zero speed.
			if (this.get_trail_particle() != null) {
				this.m_9236_().m_7106_(this.get_trail_particle(), px, py, pz, 0.0D, 0.0D, 0.0D);
			}

			this.m_6034_(px, py, pz);
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Returns false and does nothing when m_6673_ accepts the source or the subclass forbids
		// reflection.
		if (this.m_6673_(source) || !this.can_reflect()) return false;
		else {
			this.m_5834_();
			Entity entity = source.m_7639_();
			// Only a source with a causing entity turns the projectile. Off the client, the motion
			// becomes that entity's look vector, the push becomes that vector times 0.1, and the
			// entity becomes the owner; the client returns true without changing anything.
			if (entity != null) {
				if (!this.m_9236_().m_5776_()) {
					Vec3 look = entity.m_20154_();
					this.m_20256_(look);
					this.x_power = look.f_82479_ * 0.1D;
					this.y_power = look.f_82480_ * 0.1D;
					this.z_power = look.f_82481_ * 0.1D;
					this.m_5602_(entity);
				}

				return true;
			} else return false;
		}
	}

	@Override
	public boolean m_6783_(double range) {
		// The m_82309_ value of the bounding box times 4, or 4 if that is NaN, is multiplied by 64
		// and squared. Example: a value of 1 gives 256, so the range argument must be below 65536.
		double size = this.m_20191_().m_82309_() * 4.0D;
		if (Double.isNaN(size)) {
			size = 4.0D;
		}

		size *= 64.0D;
		return range < size * size;
	}

	@Override
	protected boolean m_5603_(Entity entity) {
		// Beyond the parent's rule, entities with f_19794_ set are never hit.
		return super.m_5603_(entity) && !entity.f_19794_;
	}

	@Override
	public boolean m_6087_() {
		return true;
	}

	@Override
	public float m_6143_() {
		return 1.0F;
	}

	@Override
	public float m_213856_() {
		return 1.0F;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Stored as a list of the three powers under "Power", in x, y, z order, which is the order
		// m_7378_ reads them back.
		tag.m_128365_("Power", this.m_20063_(new double[]{this.x_power, this.y_power, this.z_power}));
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128425_("Power", 9)) {
			ListTag list = tag.m_128437_("Power", 6);
			// A list of any other length leaves the powers unchanged.
			if (list.size() == 3) {
				this.x_power = list.m_128772_(0);
				this.y_power = list.m_128772_(1);
				this.z_power = list.m_128772_(2);
			}
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		Entity entity = this.m_19749_();
		// Owner id 0 is sent when there is no owner. The push travels in the packet's velocity
		// slot, and m_141965_ rebuilds the powers from it.
		int owner_id = entity == null ? 0 : entity.m_19879_();
		return new ClientboundAddEntityPacket(
				this.m_19879_(), this.m_20148_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146909_(),
				this.m_146908_(),
				this.m_6095_(), owner_id, new Vec3(this.x_power, this.y_power, this.z_power), 0.0
		);
	}

	@Override
	public void m_141965_(ClientboundAddEntityPacket packet) {
		super.m_141965_(packet);
		double xa = packet.m_131503_();
		double ya = packet.m_131504_();
		double za = packet.m_131505_();
		// The received vector is normalised and scaled to 0.1 again, as in the constructor; a zero
		// vector leaves the powers unchanged.
		double length = Math.sqrt(xa * xa + ya * ya + za * za);
		if (length != 0.0D) {
			this.x_power = xa / length * 0.1D;
			this.y_power = ya / length * 0.1D;
			this.z_power = za / length * 0.1D;
		}
	}
}
