/*
 * Vehicle that runs on fuel stored as a synced integer, and can_move reports whether any fuel
 * remains. Using a furnace fuel item while m_36341_ holds adds the item's burn time. Each tick,
 * fuel drains while powered() holds. Fuel is saved under "Fuel" and copied onto the dropped item
 * when it is nonzero.
 */
package net.norvebex.shershavy.entity.abstr;

import net.norvebex.shershavy.util.Utils;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;

public abstract class FuelVehicle extends Vehicle {
	/**
	 * Upper clamp for tick drain and refuelling; loading from a tag does not clamp.
	 */
	public int max_fuel = 10 * Utils.coal_burn_time;

	private static final EntityDataAccessor<Integer> _fuel = SynchedEntityData.m_135353_(FuelVehicle.class, EntityDataSerializers.f_135028_);

	public FuelVehicle(EntityType<? extends Vehicle> type, Level level) { super(type, level); }

	protected boolean can_move() { return get_fuel() > 0; }

	public void m_8119_() {
		super.m_8119_();
		// While powered(), each tick drains 1 plus Mth.m_14040_(get_speed() / 50); the clamp keeps
		// fuel from going below 0.
		if (get_fuel() > 0) SetFuel(Mth.m_14045_(get_fuel() - (powered() ? 1 + Mth.m_14040_(get_speed() / 50) : 0), 0, max_fuel));
	}

	protected void SpawnDrop() {
		ItemStack stack = new ItemStack(drop);
		// With zero fuel the drop gets no tag.
		if (get_fuel() != 0) stack.m_41784_().m_128405_("Fuel", get_fuel());
		m_19983_(stack);
	}

	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		int burn_time = ForgeHooks.getBurnTime(stack, RecipeType.f_44108_);
		// Refuelling needs a positive burn time and fuel below max_fuel minus a tenth of that burn
		// time. For example, with burn time 100 and max_fuel 1000, fuel must be under 990, and 950
		// becomes 1000 after the clamp.
		if (player.m_36341_() && get_fuel() < max_fuel - (burn_time / 10) && burn_time > 0) {
			if (!player.m_150110_().f_35937_) stack.m_41774_(1);
			SetFuel(Mth.m_14045_(get_fuel() + burn_time, 0, max_fuel));
			return InteractionResult.SUCCESS;
		}
		return super.m_6096_(player, hand);
	}

	public void SetFuel(int value) { f_19804_.m_135381_(_fuel, value); }
	public int get_fuel() { return f_19804_.m_135370_(_fuel); }

	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(_fuel, 0);
	}

	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Fuel", get_fuel());
	}

	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// A missing key keeps the default of 0.
		if (tag.m_128441_("Fuel")) SetFuel(tag.m_128451_("Fuel"));
	}
}
