/*
 * Places a ModBoat or ModChestBoat where the player's ray hits a block. m_7203_ raytraces with
 * fluids included, refuses if the player's eye position lies inside a nearby entity's grown box,
 * builds the boat through getBoat, gives it type and the player's yaw, and spawns it only if its
 * box is free. has_chest and type are fixed per item and decide the boat class and variant.
 */
package net.norvebex.shershavy.item.abstr;

import java.util.List;
import java.util.function.Predicate;

import net.norvebex.shershavy.entity.ModBoat;
import net.norvebex.shershavy.entity.ModChestBoat;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ModBoatItem extends Item {
    /**
     * An entity blocks placement only if it passes both EntitySelector.f_20408_ and its own
     * m_6087_.
     */
    private static final Predicate<Entity> predicate = EntitySelector.f_20408_.and(Entity::m_6087_);
    private final ModBoat.Type type;
    private final boolean has_chest;

    public ModBoatItem(boolean has_chest, ModBoat.Type type) {
        this(has_chest, type, new Item.Properties());
    }

    public ModBoatItem(boolean has_chest, ModBoat.Type type, Item.Properties props) {
        super(props);
        this.has_chest = has_chest;
        this.type = type;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // ClipContext.Fluid.ANY lets fluid surfaces count as hits, not only solid blocks.
        HitResult hit = m_41435_(level, player, ClipContext.Fluid.ANY);
        if (hit.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(stack);
        } else {
            Vec3 look = player.m_20252_(1.0F);
            // The search box is the player's box stretched 5 blocks along the look vector, then
            // grown by 1 on every side.
            List<Entity> entities = level.m_6249_(player, player.m_20191_().m_82369_(look.m_82490_(5.0D)).m_82400_(1.0D), predicate);
            if (!entities.isEmpty()) {
                Vec3 pos = player.m_146892_();
                for(Entity entity : entities) {
                    AABB aabb = entity.m_20191_().m_82400_(entity.m_6143_());
                    // Each entity's box is grown by its m_6143_ margin. If the eye position falls
                    // inside one, the click passes without placing anything.
                    if (aabb.m_82390_(pos)) {
                        return InteractionResultHolder.m_19098_(stack);
                    }
                }
            }

            // Entity hits and any other non-block result end in a pass.
            if (hit.m_6662_() == HitResult.Type.BLOCK) {
                Boat boat = getBoat(level, hit);
                // The chest boat check comes first.
                if (boat instanceof ModChestBoat mod_chest_boat) mod_chest_boat.setVariant(type);
                else if (boat instanceof ModBoat mod_boat) mod_boat.setVariant(type);
                boat.m_146922_(player.m_146908_());
                // If m_45756_ rejects the boat's box, the result is m_19100_ and nothing is
                // spawned or consumed.
                if (!level.m_45756_(boat, boat.m_20191_())) {
                    return InteractionResultHolder.m_19100_(stack);
                } else {
                    // Spawning, the game event at the hit point and the stack shrink run only when
                    // m_5776_ is false, and creative players keep the item.
                    if (!level.m_5776_()) {
                        level.m_7967_(boat);
                        level.m_220400_(player, GameEvent.f_157810_, hit.m_82450_());
                        if (!player.m_150110_().f_35937_) {
                            stack.m_41774_(1);
                        }
                    }

                    // The stat is awarded on both sides, and m_19092_ receives m_5776_, so the
                    // result differs by side.
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                    return InteractionResultHolder.m_19092_(stack, level.m_5776_());
                }
            } else {
                return InteractionResultHolder.m_19098_(stack);
            }
        }
    }

    private Boat getBoat(Level level, HitResult hit)
    {
        // Both constructors take the hit location's x, y and z. The caller sets the variant
        // afterwards.
        return has_chest
        ? new ModChestBoat(level, hit.m_82450_().f_82479_, hit.m_82450_().f_82480_, hit.m_82450_().f_82481_)
        : new ModBoat(level, hit.m_82450_().f_82479_, hit.m_82450_().f_82480_, hit.m_82450_().f_82481_);
    }
}
