/*
 * Rideable entity base whose motion comes from seven synced values: each m_8119_ call updates
 * speed and torque from the inputs stored by SetInput, Move turns speed into movement scaled by
 * ground friction, and torque is then added to the yaw. get_status picks under_water, on_land or
 * in_air on every call, and on land it also refreshes the friction that Move and the braking steps
 * read. When m_5776_ is true only smoke_cd changes; otherwise engine sounds and the 60-call
 * under-water limit are handled. Damage from m_6469_ builds up in a synced value that falls by one
 * per call and removes the entity past 40.
 */
package net.norvebex.shershavy.entity.abstr;

import net.norvebex.shershavy.registry.ModSounds;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WaterlilyBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class Vehicle extends Entity {	
	
	/**
	 * hurt and damage are set by m_6469_ and counted down in m_8119_; the other five hold the
	 * driving state and are the only ones written by m_7380_.
	 */
	private static final EntityDataAccessor<Integer> hurt = SynchedEntityData.m_135353_(Vehicle.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Float> damage = SynchedEntityData.m_135353_(Vehicle.class, EntityDataSerializers.f_135029_);
	
	private static final EntityDataAccessor<Integer> speed = SynchedEntityData.m_135353_(Vehicle.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Float> torque = SynchedEntityData.m_135353_(Vehicle.class, EntityDataSerializers.f_135029_);
	private static final EntityDataAccessor<Integer> input_dir = SynchedEntityData.m_135353_(Vehicle.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Integer> input_steer = SynchedEntityData.m_135353_(Vehicle.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Boolean> handbrake = SynchedEntityData.m_135353_(Vehicle.class, EntityDataSerializers.f_135035_);
	
	/**
	 * Speed caps for forward and reverse: m_8119_ clamps speed to -max_r_speed..max_speed, and the
	 * engine volume divides by them.
	 */
	public int max_speed = 300;
	public int max_r_speed = 100;
	
	protected Item drop;
	/**
	 * Seat offsets: the x value is turned with the yaw in m_19956_ and the y value is added to
	 * height; passenger index 0 uses the first pair, any other index uses the second.
	 */
	protected double first_passenger_x = 0;
	protected double first_passenger_y = 0.5;
	protected double second_passenger_x = 0;
	protected double second_passenger_y = 0.5;
	
	public float dir_rot = 0;
	public float steer_rot = 0;
	public float handbrake_rot = Utils.rad(90);
	public float wheel_rot_r = 0;
	public float wheel_rot_l = 0;
	protected boolean smoke = false;
	/**
	 * Grows on calls where m_5776_ is true while powered and smoke is set; nothing in this class
	 * reads it or lowers it.
	 */
	public int smoke_cd;
	public boolean engine_start_sound;
	/**
	 * Rises by one per call, up to 40, in the branch where m_5776_ is false while powered, and
	 * falls back when not; it scales the engine sound volume.
	 */
	public int engine_sound_volume;
	public int engine_sound_cd;
	
	public enum Status {
		under_water,
		on_land,
		in_air
	}
	public Status status;
	/**
	 * Written only when get_status finds ground, so under water and in the air it keeps the last
	 * on-land value, or 0 before any.
	 */
	private float friction;
	/**
	 * Counts consecutive calls spent under water; from 60 on it blocks driving input and mounting,
	 * and it triggers m_20153_.
	 */
	private int under_water_ticks;
	/**
	 * Target and remaining step count for tickLerp, set by m_6453_.
	 */
	private int lerp_steps;
	private double lerp_x;
	private double lerp_y;
	private double lerp_z;
	private double lerp_yrot;
	private double lerp_xrot;
	
	/**
	 * Edge detector for the jump input, so one held press flips the handbrake only once.
	 */
	private boolean handbrake_hold;

	public Vehicle(EntityType<? extends Vehicle> type, Level level) {
		super(type, level);
	}
	
	@Override
	protected void m_7355_(BlockPos pos, BlockState block_state) {}
	
	@Override
	protected float m_6380_(Pose pose, EntityDimensions size) {
		return size.f_20378_ * 0.5F;
	}
	
	@Override
	public boolean m_6087_() {
		return !m_213877_();
	}

	@Override
	public boolean m_6094_() {
		return true;
	}
	
	@Override
	protected MovementEmission m_142319_() {
		return Entity.MovementEmission.EVENTS;
	}
	
	@Override
	public Direction m_6374_() {
		return  m_6350_().m_122427_();
	}
	
	@Override
	public ItemStack m_142340_() {
		return new ItemStack(drop);
	}
	
	@Override
	public float getStepHeight() {
		return 0.5F;
	}
	
	protected boolean can_move() {
		return true;
	}
	
	/**
	 * True only when can_move allows it, the vehicle is not under water, and either m_6688_
	 * returns someone or input_dir is non-zero.
	 */
	public boolean powered() {
		return can_move()? (m_6688_() != null || get_input_dir() != 0) && status != Status.under_water : false;
	}
	
	/**
	 * Torque decays each call by 0.95 in the air, or by friction / 3 + 0.47 otherwise, e.g. 0.80
	 * at friction 1 and 0.49 at friction 0.05. The push is speed / 2500 * friction along the yaw,
	 * so speed 300 at friction 1 gives 0.12, with -0.04 on y unless m_20068_ is true. The x and z
	 * parts are then scaled by 1 - friction / 3 (0.67 at friction 1), and all parts by 0.6 under
	 * water, before m_6478_ moves by the result.
	 */
	private void Move() {
		//Torque
		SetTorque(get_torque() * (status == Status.in_air ? 0.95F : (friction / 3 + 0.47F)));
		
		//Moving
		float force = (get_speed() / 2500F) * friction;
		Vec3 move = new Vec3((double) (Mth.m_14031_(Utils.rad(-m_146908_())) * force), m_20068_()? 0 : -0.04, (double) (Mth.m_14089_(Utils.rad(m_146908_())) * force));
		double drag = 1F - friction / 3F;
		m_20256_(m_20184_().m_82549_(move).m_82542_(drag, 1F, drag).m_82490_(status == Status.under_water ? 0.6D : 1D));
		
		m_6478_(MoverType.SELF, m_20184_());
	}
	
	/**
	 * The order is fixed: status and counters, then Entity's m_8119_ and tickLerp, then the speed
	 * update and Move. Steering adds to torque only after Move has used the yaw, so this call's
	 * steering first shapes motion on the next call.
	 */
	@Override
	public void m_8119_() {
		status = get_status();
		if (get_status() == Status.under_water) {
			under_water_ticks += 1;
		}
		else {
			under_water_ticks = 0;
		}
		// Hurt time and damage both fall by one per call, so a damage of 40 fades in 40 calls.
		if (get_hurt_time() > 0) {
			SetHurtTime(get_hurt_time() - 1);
		}
		if (get_damage() > 0) {
			SetDamage(get_damage() - 1);
		}
	
		super.m_8119_();
		tickLerp();
		// This local shadows the synced accessor of the same name; it is the working copy written
		// back by SetSpeed below.
		int speed = get_speed();
		// dir is 1 when m_82526_ of the m_82541_ forms of m_20184_ and m_20154_ is at least 0,
		// otherwise -1; abs_speed is speed times dir and so stays signed.
		int dir = m_20184_().m_82541_().m_82526_(m_20154_().m_82541_()) >= 0? 1 : -1;
		int abs_speed = get_speed() * dir;
		// e.g. speed 300 with m_82553_ of 0.2 gives 300 - 250 = 50, which is over the limit of 40
		// checked below.
		int dif = abs_speed - (int) (m_20184_().m_82553_() * 1250D);
		
		if (m_9236_().m_5776_()) {
			if (powered() && smoke) {
				if(!get_handbrake()) {
					// Below 40 the two steps together add exactly 40 while the handbrake is off,
					// e.g. 10 + 30; with the handbrake on, only 40 - abs_speed is added.
					smoke_cd += abs_speed;
				}
				if (abs_speed < 40) {
					smoke_cd += 40 - abs_speed;
				}
			}
		}
		else {
			// From 60 calls under water on, m_20153_ is called on every further call while the
			// vehicle stays submerged.
			if (under_water_ticks >= 3 * 20) {
				m_20153_();
			}
			if (powered()) {
				if (engine_sound_volume < 40) {
					engine_sound_volume += 1;
				}
				// Makes the start sound play once per powered stretch; the flag is cleared below
				// as soon as powered() turns false.
				if (!engine_start_sound) {
					engine_start_sound = true;
					m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), ModSounds.vehicle_engine_start.get(), SoundSource.NEUTRAL, 0.6F, 1);
				}
			}
			else {
				if (engine_sound_volume > 0) {
					engine_sound_volume -= 1;
				}
				else {
					engine_sound_cd = 0;
				}
			}
			if (!powered()) {
				engine_start_sound = false;
			}
			if (engine_sound_volume > 0) {
				if (engine_sound_cd <= 0) {
					// A cooldown of 2 reaches 0 after two calls, so the loop sound starts on every
					// third call while the volume is above 0.
					engine_sound_cd = 4 / 2;
					
					// Half of the volume is constant, the other half scales with the speed ratio
					float volume_base = engine_sound_volume / 40F;
					// e.g. volume 40 and speed 150 of 300 give 0.5 + 0.25 = 0.75; speed -50 with
					// max_r_speed 100 also gives 0.75, because the reverse branch divides by
					// -max_r_speed.
					float volume = (volume_base / 2F) + ((get_speed() >= 0? (float) get_speed() / max_speed : (float) get_speed() / -max_r_speed) / 2F) * volume_base;
					
					m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), ModSounds.vehicle_engine.get(), SoundSource.NEUTRAL, volume, 1);
				}
				else {
					engine_sound_cd -= 1;
				}
			}
		}
		// Input changes speed only when the handbrake is off and the vehicle has spent fewer than
		// 60 calls under water; otherwise the else branch brakes hard.
		if (!get_handbrake() && under_water_ticks < 3 * 20) {
			if (can_move()? get_input_dir() != 0 : false) {
				if (get_input_dir() == 1) {
					speed += 5;
				}
				else {
					// Reverse input brakes by 10 per call while speed is still positive, then
					// reverses by 5.
					speed -= speed > 0? 10 : 5;
				}
			}
			else {
				// With no input, speed moves toward 0 by 2 per call, or by 1 from ±1, so 3 goes to
				// 1 and then to 0 without overshooting.
				if (speed < 0) {
					speed += speed > -2? 1 : 2;
				}
				if (speed > 0) {
					speed -= speed < 2? 1 : 2;
				}
			}
			if (dif > 40) {
				// When speed outruns the measured motion by more than 40, 30 * dir * friction is
				// taken off after truncation to int, e.g. only 1 at friction 0.05.
				speed -= (int) (30 * dir * friction);
			}
		}
		else {
			if (speed < 0) {
				// Braking steps by 10, then by 1 once within 10 of zero, e.g. 25, 15, 5, 4 and on
				// down to 0.
				speed += speed > -10? 1 : 10;
			}
			if (speed > 0) {
				speed -= speed < 10? 1 : 10;
			}
		}
		float abs_torque = Mth.m_14154_(get_torque());
		// Torque above 0.2 takes speed off in the direction of travel, e.g. torque 1.5 removes 3
		// per call.
		if (abs_torque > 0.2D && speed * dir > 0) {
			speed -= (int) (abs_torque * dir * 2);
		}
		speed = Mth.m_14045_(speed, -max_r_speed, max_speed);
		SetSpeed(speed);
		Move();
		
		// The gain scales with m_82553_ of m_20184_, and dir flips its sign when moving backward;
		// nothing is added in the air.
		if (get_input_steer() != 0 && status != Status.in_air) {
			SetTorque(get_torque() + (float) (m_20184_().m_82553_() * dir * get_input_steer() * 5D));
		}
		// Torque is added to m_146908_ on every call, so it acts as a yaw rate that Move then
		// decays.
		m_146922_(m_146908_() + get_torque());
		m_20101_();
		
		if (!m_213877_()) {
			PushEntities();
		}
	}
	/**
	 * steps and teleport are ignored, so every update is spread over 10 tickLerp calls.
	 */
	public void m_6453_(double x, double y, double z, float yaw, float pitch, int steps, boolean teleport) {
		lerp_x = x;
		lerp_y = y;
		lerp_z = z;
		lerp_yrot = (double) yaw;
		lerp_xrot = (double) pitch;
		lerp_steps = 10;
	}
	/**
	 * When m_6109_ is true the stored target is dropped; otherwise each call covers 1 / lerp_steps
	 * of the remaining gap, so a gap of 5 over 10 steps moves 0.5 per call.
	 */
	private void tickLerp() {
		if (this.m_6109_()) {
			this.lerp_steps = 0;
			this.m_217006_(this.m_20185_(), this.m_20186_(), this.m_20189_());
		}
		if (this.lerp_steps > 0) {
	        double x = this.m_20185_() + (this.lerp_x - this.m_20185_()) / (double) this.lerp_steps;
	        double y = this.m_20186_() + (this.lerp_y - this.m_20186_()) / (double) this.lerp_steps;
	        double z = this.m_20189_() + (this.lerp_z - this.m_20189_()) / (double) this.lerp_steps;
	        double yaw_delta = Mth.m_14175_(this.lerp_yrot - (double) this.m_146908_());
	        this.m_146922_(this.m_146908_() + (float) yaw_delta / (float) this.lerp_steps);
	        this.m_146926_(this.m_146909_() + (float) (this.lerp_xrot - (double) this.m_146909_()) / (float) this.lerp_steps);
	        --this.lerp_steps;
	        this.m_6034_(x, y, z);
	        this.m_19915_(this.m_146908_(), this.m_146909_());
	    }
	}
	@Override
	protected void m_19956_(Entity entity, MoveFunction move) {
		if (m_20363_(entity)) {
			int passenger = m_20197_().indexOf(entity);
			double x = passenger == 0? first_passenger_x : second_passenger_x;
			double y = (m_213877_()? 0.01D : (passenger == 0? first_passenger_y : second_passenger_y)) + entity.m_6049_() + shake_offset(0) / 16F;
			Vec3 vec = new Vec3(x, 0, 0).m_82524_(Utils.rad(-m_146908_()) - 1.5707964F);
			
			move.m_20372_(entity, m_20185_() + vec.f_82479_, m_20186_() + y, m_20189_() + vec.f_82481_);
			entity.m_146922_(entity.m_146908_() + get_torque());
			entity.m_5616_(entity.m_6080_() + get_torque());
			ClampRotation(entity);
		}
	}
	/**
	 * 0 unless can_move and powered() are both true; m_19956_ passes partial_tick as 0.
	 */
	public float shake_offset(float partial_tick) {
		return can_move()? (powered() ? (Mth.m_14031_(((float) this.f_19797_ + partial_tick) * 2F) / 6F) : 0) : 0;
	}
	/**
	 * The difference after m_14177_ is clamped to -105..105, and the excess is taken off both
	 * f_19859_ and the current value, e.g. a difference of 120 is pulled back by 15.
	 */
	private void ClampRotation(Entity entity_to_update) {
		entity_to_update.m_5618_(m_146908_());
		float yaw_delta = Mth.m_14177_(entity_to_update.m_146908_() - m_146908_());
		float clamped = Mth.m_14036_(yaw_delta, -105, 105);
		entity_to_update.f_19859_ += clamped - yaw_delta;
		entity_to_update.m_146922_(entity_to_update.m_146908_() + clamped - yaw_delta);
		entity_to_update.m_5616_(entity_to_update.m_146908_());
	}
	
	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		if (player.m_36341_()) {
			return InteractionResult.PASS;
		}
		if (under_water_ticks < 3 * 20) {
			if (!m_9236_().m_5776_()) {
				if (player.m_20329_(this)) {
					return InteractionResult.CONSUME;
				}
				else {
					return InteractionResult.PASS;
				}
			}
			else {
				return InteractionResult.SUCCESS;
			}
		}
		else {
			return InteractionResult.PASS;
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_6673_(source)) {
			return false;
		}
		else if (!m_9236_().m_5776_() && !m_213877_()) {
			SetHurtTime(10);
			SetDamage(get_damage() + amount * 10F);
			m_5834_();
			m_146852_(GameEvent.f_223706_, source.m_7639_());
			// is_creative removes the vehicle at once without a drop.
			boolean is_creative = source.m_7639_() instanceof Player && ((Player) source.m_7639_()).m_150110_().f_35937_;
			if (is_creative || get_damage() > 40F) {
				if (!is_creative && m_9236_().m_46469_().m_46207_(GameRules.f_46137_)) {
					SpawnDrop();
				}
				m_146870_();
			}
			return true;
		}
		else {
			return true;
		}
	}
	protected void SpawnDrop() {
		m_19998_(drop);
	}
	
	@Override
	protected boolean m_7310_(Entity entity) {
		return m_20197_().size() < 2;
	}

	/**
	 * Returns m_146895_ only when it is a LivingEntity, otherwise null; powered() relies on this.
	 */
	public LivingEntity m_6688_() {
		if (m_146895_() instanceof LivingEntity l_entity) {
			return l_entity;
		}
		return null;
	}
	
	@Override
	public void m_7340_(Entity entity) {
		ClampRotation(entity);
	}
	private void PushEntities() {
		// Each Player that m_142425_ returns for m_20191_ and the m_20421_ selector gets its own
		// m_7334_ called with this vehicle.
		m_9236_().m_142425_(EntityTypeTest.m_156916_(Player.class), m_20191_(), EntitySelector.m_20421_(this)).forEach((push)-> {
			push.m_7334_(this);
		});
	}
	@Override
	public void m_7334_(Entity entity) {
		super.m_7334_(entity);
		// Adds push * 30 to speed, where push is m_82526_ of the m_82541_ forms of the offset to
		// this entity and m_20154_. The int cast drops push values under 1/30, and nothing happens
		// when m_20365_ is true, when either f_19794_ is set, or with the handbrake on.
		if (!m_20365_(entity) && !entity.f_19794_ && !f_19794_ && !get_handbrake()) {
			Vec3 dir = m_20182_().m_82546_(entity.m_20182_());
			double push = dir.m_82541_().m_82526_(m_20154_().m_82541_());
			SetSpeed(get_speed() + (int) (push * 30));
		}
	}
	/**
	 * Under water takes priority over ground; a positive ground friction means on_land and also
	 * stores friction, and anything else is in_air.
	 */
	private Status get_status() {
		Status under_water = underwater_status();
		if (under_water != null) {
			return under_water;
		}
		float ground_friction = get_ground_friction();
		if (ground_friction > 0F) {
			this.friction = ground_friction;
			return Status.on_land;
		}
		return Status.in_air;
	}
	/**
	 * Only rows from the floor of f_82292_ up to the ceiling of f_82292_ - 0.01 are scanned, which
	 * is at most the one row holding that edge. E.g. an edge at 1.5 checks row 1 and needs
	 * m_76155_ above 0.49. An edge at a whole number gives an empty range, so null is returned.
	 */
	private Status underwater_status() {
		AABB bb = m_20191_();
		double underwater_height = bb.f_82292_ - 0.01D;
		boolean submerged = false;
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		for (int x = Mth.m_14107_(bb.f_82288_); x < Mth.m_14165_(bb.f_82291_); ++x) {
			for (int y = Mth.m_14107_(bb.f_82292_); y < Mth.m_14165_(underwater_height); ++y) {
				for (int z = Mth.m_14107_(bb.f_82290_); z < Mth.m_14165_(bb.f_82293_); ++z) {
					pos.m_122178_(x, y, z);
					FluidState fluidstate = m_9236_().m_6425_(pos);
					if (underwater_height < (double) ((float) pos.m_123342_() + fluidstate.m_76155_(m_9236_(), pos))) {
						submerged = true;
					}
				}
			}
		}
		return submerged ? Status.under_water : null;
	}
	
	// Averages the friction of the blocks touching the bottom of the hitbox and maps it to 0..1
	public float get_ground_friction() {	
		AABB area_bb = m_20191_();
		// The tested area is a slab 0.001 thick directly under f_82289_; the scan bounds reach one
		// block past it on each side.
		AABB aabb = new AABB(area_bb.f_82288_, area_bb.f_82289_ - 0.001D, area_bb.f_82290_, area_bb.f_82291_, area_bb.f_82289_, area_bb.f_82293_);
		int xmin = Mth.m_14107_(aabb.f_82288_) - 1;
		int xmax = Mth.m_14165_(aabb.f_82291_) + 1;
		int ymin = Mth.m_14107_(aabb.f_82289_) - 1;
		int ymax = Mth.m_14165_(aabb.f_82292_) + 1;
		int zmin = Mth.m_14107_(aabb.f_82290_) - 1;
		int zmax = Mth.m_14165_(aabb.f_82293_) + 1;
		VoxelShape area_shape = Shapes.m_83064_(aabb);
		float blocks_friction = 0;
		float blocks_found = 0;
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		for (int x = xmin; x < xmax; ++x) {
			for (int z = zmin; z < zmax; ++z) {
				// Corner columns (edges == 2) are skipped, and edge columns skip their lowest and
				// highest rows.
				int edges = (x == xmin || x == xmax - 1? 1 : 0) + (z == zmin || z == zmax - 1? 1 : 0);
				if (edges != 2) {
					for (int y = ymin; y < ymax; ++y) {
						if (!(edges > 0 && (y == ymin || y == ymax - 1))) {
							pos.m_122178_(x, y, z);
							BlockState blockstate = m_9236_().m_8055_(pos);
							// Lily pads never count toward friction.
							if (!(blockstate.m_60734_() instanceof WaterlilyBlock)) {
								if (Shapes.m_83157_(blockstate.m_60812_(m_9236_(), pos).m_83216_((double) x, (double) y, (double) z), area_shape, BooleanOp.f_82689_)) {
									blocks_friction += blockstate.getFriction(m_9236_(), pos, this);
									blocks_found += 1;
								}
							}
						}
					}
				}
			}
		}
		// e.g. an average of 0.6 maps to 1 and 0.98 to 0.05; an average of 1 maps to 0, which
		// get_status treats as in_air.
		return Mth.m_14036_(((1 - blocks_friction / blocks_found) / 0.4F), 0, 1);
	}
	
	public void SetDamage(float value) {
		f_19804_.m_135381_(damage, value);
	}
	public float get_damage() {
		return f_19804_.m_135370_(damage);
	}
	public void SetHurtTime(int value) {
		f_19804_.m_135381_(hurt, value);
	}
	public int get_hurt_time() {
		return f_19804_.m_135370_(hurt);
	}
	public void SetSpeed(int value) {
		f_19804_.m_135381_(speed, value);
	}
	public int get_speed() {
		return f_19804_.m_135370_(speed);
	}
	public void SetTorque(float value) {
		f_19804_.m_135381_(torque, value);
	}
	public float get_torque() {
		return f_19804_.m_135370_(torque);
	}
	public void SetInputDir(int value) {
		f_19804_.m_135381_(input_dir, value);
	}
	public int get_input_dir() {
		return f_19804_.m_135370_(input_dir);
	}
	public void SetInputSteer(int value) {
		f_19804_.m_135381_(input_steer, value);
	}
	public int get_input_steer() {
		return f_19804_.m_135370_(input_steer);
	}
	public void SetHandbrake(boolean value) {
		f_19804_.m_135381_(handbrake, value);
	}
	public boolean get_handbrake() {
		return f_19804_.m_135370_(handbrake);
	}
	/**
	 * Pressing both of up and down, or neither, gives 0, and the same holds for left and right.
	 * The handbrake flips only on the first call with jump after a call without it, and the sound
	 * plays only where m_5776_ is false, at pitch 1 when engaged and 0.8 when released.
	 */
	public void SetInput(boolean up, boolean down, boolean left, boolean right, boolean jump) {
		SetInputDir(up == down? 0 : up? 1 : -1);
		SetInputSteer(right == left? 0 : right? 1 : -1);
		if (jump) {
			if (!handbrake_hold) {
				handbrake_hold = true;
				SetHandbrake(!get_handbrake());
				if (!m_9236_().m_5776_()) {
					m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), ModSounds.vehicle_handbrake.get(), SoundSource.NEUTRAL, 0.6F, get_handbrake()? 1 : 0.8F);
				}
			}
		}
		else {
			handbrake_hold = false;
		}
	}
	@Override
	protected void m_8097_() {
		f_19804_.m_135372_(hurt, 0);
		f_19804_.m_135372_(damage, 0F);
		f_19804_.m_135372_(speed, 0);
		f_19804_.m_135372_(torque, 0F);
		f_19804_.m_135372_(input_dir, 0);
		f_19804_.m_135372_(input_steer, 0);
		f_19804_.m_135372_(handbrake, false);
	}
	@Override
	protected void m_7380_(CompoundTag tag) {
		// Only the five driving values are saved, so hurt time and damage restart from the m_8097_
		// defaults.
		tag.m_128405_("Speed", get_speed());
		tag.m_128350_("Torque", get_torque());
		tag.m_128405_("InputDir", get_input_dir());
		tag.m_128405_("InputSteer", get_input_steer());
		tag.m_128379_("Handbrake", get_handbrake());
	}
	@Override
	protected void m_7378_(CompoundTag tag) {
		// Each key is applied only if present, so missing keys keep their current values.
		if (tag.m_128441_("Speed")) {
			SetSpeed(tag.m_128451_("Speed"));
		}
		if (tag.m_128441_("Torque")) {
			SetTorque(tag.m_128457_("Torque"));
		}
		if (tag.m_128441_("InputDir")) {
			SetInputDir(tag.m_128451_("InputDir"));
		}
		if (tag.m_128441_("InputSteer")) {
			SetInputSteer(tag.m_128451_("InputSteer"));
		}
		if (tag.m_128441_("Handbrake")) {
			SetHandbrake(tag.m_128471_("Handbrake"));
		}
	}
}
