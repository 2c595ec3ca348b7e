/*
 * Configures a FuelVehicle with tractor_key as its drop, positions for a first and second
 * passenger, and smoke turned on; the class adds nothing beyond these constructor settings.
 */
package net.norvebex.shershavy.entity;

import net.norvebex.shershavy.entity.abstr.FuelVehicle;
import net.norvebex.shershavy.entity.abstr.Vehicle;
import net.norvebex.shershavy.registry.ModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Tractor extends FuelVehicle {
    public Tractor(EntityType<? extends Vehicle> type, Level world) {
        super(type, world);
        this.drop = ModItems.tractor_key.get();
        // The two passenger x values mirror each other at ±0.54, while the second passenger sits
        // 0.125 higher.
        this.first_passenger_x = -0.54F;
        this.first_passenger_y = 0.5;
        this.second_passenger_x = 0.54;
        this.second_passenger_y = 0.625;
        this.smoke = true;
    }
}
