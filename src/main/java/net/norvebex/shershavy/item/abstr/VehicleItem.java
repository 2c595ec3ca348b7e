/*
 * Turns the item into a vehicle entity placed at the block the player is looking at. A ray trace
 * that also stops on fluids finds the spot. Use is passed when a pickable entity near the look
 * path overlaps the player's eye point. Otherwise the entity from the supplier is built, given any
 * stored fuel, and checked for free space. It is added, with sound and game event, only on the
 * server, where a non-f_35937_ player also loses one item.
 */
package net.norvebex.shershavy.item.abstr;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.norvebex.shershavy.entity.abstr.FuelVehicle;
import net.norvebex.shershavy.registry.ModSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class VehicleItem extends Item
{
    /**
     * Filters the entities collected near the look path: they must pass EntitySelector.f_20408_
     * and Entity::m_6087_.
     */
    private static final Predicate<Entity> entity_predicate = EntitySelector.f_20408_.and(Entity::m_6087_);
    private final Supplier<? extends EntityType<?>> type;

    public VehicleItem(Supplier<? extends EntityType<?>> type) {
        this(type, new Item.Properties().m_41487_(1));
    }

    public VehicleItem(Supplier<? extends EntityType<?>> type, Properties props) {
        super(props);
        this.type = type;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Fluids count as hits here, so a vehicle can be placed on a water surface.
        HitResult hit = m_41435_(level, player, ClipContext.Fluid.ANY);
        if(hit.m_6662_() != HitResult.Type.MISS) {
            Vec3 look = player.m_20252_(1.0f);
            // Searches the player's box stretched 5 blocks along the look vector and grown by 1.
            // If any found entity, grown by its own margin, contains the point m_146892_ gives,
            // use passes and nothing is placed.
            List<Entity> list = level.m_6249_(player, player.m_20191_().m_82369_(look.m_82490_(5.0)).m_82400_(1.0), entity_predicate);
            if(!list.isEmpty())
                for(Entity entity : list)
                    if(entity.m_20191_().m_82400_(entity.m_6143_()).m_82390_(player.m_146892_()))
                        return InteractionResultHolder.m_19098_(stack);
            if(hit.m_6662_() == HitResult.Type.BLOCK) {
                Vec3 pos = hit.m_82450_();
                // The entity is built on both sides to test for space, but only added to the level
                // on the server.
                Entity entity = type.get().m_20615_(level);
                entity.m_20219_(pos);
                entity.m_146922_(player.m_146908_());
                // Fuel is copied only when the stack's tag has a "Fuel" key and the entity is a
                // FuelVehicle. Other vehicles ignore it.
                if(stack.m_41782_() && stack.m_41783_().m_128441_("Fuel") && entity instanceof FuelVehicle f_vehicle)
                    f_vehicle.SetFuel(stack.m_41783_().m_128451_("Fuel"));
                // A blocked spot fails on both sides, and the item is kept.
                if(!level.m_45756_(entity, entity.m_20191_()))
                    return InteractionResultHolder.m_19100_(stack);
                else if(!level.m_5776_()) {
                    level.m_7967_(entity);
                    level.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, ModSounds.vehicle_spawn.get(), SoundSource.MASTER, 0.4f, 1.0f);
                    level.m_220400_(player, GameEvent.f_157810_, pos);
                    if(!player.m_150110_().f_35937_)
                        stack.m_41774_(1);
                }
                player.m_36246_(Stats.f_12982_.m_12902_(this));
                // The level's client flag picks between the two result kinds, so client and server
                // give matching results.
                return InteractionResultHolder.m_19092_(stack, level.m_5776_());
            } else
                return InteractionResultHolder.m_19098_(stack);
        } else
            return InteractionResultHolder.m_19098_(stack);
    }
}
