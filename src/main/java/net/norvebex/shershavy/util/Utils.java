package net.norvebex.shershavy.util;

import java.util.AbstractList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

import net.norvebex.shershavy.registry.ModItems;
import net.norvebex.shershavy.registry.ModParticles;
import net.minecraft.client.gui.Font;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * Small shared helpers: angles, registry ids, look-ray hits and client particles.
 */
public class Utils {
    /**
     * Furnace burn time of one coal. Vehicle fuel is counted in whole coals.
     */
    public static final int coal_burn_time = 1600;

    /**
     * Scrolls a spell-casting mob cycles through; index 0 is the one it starts with. Each get
     * looks the item up (so ModItems is touched only after registration) and hands out a fresh
     * stack, because the mob keeps the one it is given. Only scrolls with a general action: an
     * entity scroll reads the player-only reach attribute.
     */
    public static final List<ItemStack> mage_scrolls = scrolls(
            () -> ModItems.scroll_fireball.get(),
            () -> ModItems.scroll_poisonball.get(),
            () -> ModItems.scroll_regenball.get(),
            () -> ModItems.scroll_little_skeletons.get());

    @SafeVarargs
    private static List<ItemStack> scrolls(Supplier<? extends Item>... items) {
        return new AbstractList<>() {
            @Override public ItemStack get(int i) { return new ItemStack(items[i].get()); }
            @Override public int size() { return items.length; }
        };
    }

    public static float rad(float deg) {
        return deg * (float)Math.PI / 180F;
    }

    public static double deg(double rad) {
        return rad * 180D / Math.PI;
    }

    // Registry ids

    public static ResourceLocation block_id(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    public static ResourceLocation item_id(Item item) {
        return ForgeRegistries.ITEMS.getKey(item);
    }

    /**
     * Throws on an unknown id, so a misspelt name fails where it is built.
     */
    public static Block block(ResourceLocation id) {
        if (!ForgeRegistries.BLOCKS.containsKey(id)) throw new IllegalArgumentException("Unknown block " + id);
        return ForgeRegistries.BLOCKS.getValue(id);
    }

    public static Item item(ResourceLocation id) {
        if (!ForgeRegistries.ITEMS.containsKey(id)) throw new IllegalArgumentException("Unknown item " + id);
        return ForgeRegistries.ITEMS.getValue(id);
    }

    /**
     * "namespace.path", so "item." + reg_loc + ".desc" gives item.shershavy.<id>.desc.
     */
    public static String reg_loc(Item item) {
        ResourceLocation id = item_id(item);
        return id.m_135827_() + "." + id.m_135815_();
    }

    /**
     * One of the ingredient's stacks at random, EMPTY when it has none. Callers copy it.
     */
    public static ItemStack random_item(Ingredient ingredient) {
        ItemStack[] items = ingredient.m_43908_();
        if (items.length == 0) return ItemStack.f_41583_;
        return items[ThreadLocalRandom.current().nextInt(items.length)];
    }

    /**
     * Cuts the text until it fits max_width pixels, ending it with "..." when anything was cut.
     */
    public static String trim_text(Font font, String text, int max_width) {
        if (font.m_92895_(text) <= max_width) return text;
        String cut = text;
        while (!cut.isEmpty() && font.m_92895_(cut + "...") > max_width) cut = cut.substring(0, cut.length() - 1);
        return cut + "...";
    }

    // Look ray

    /**
     * Block the entity looks at within range. Never null: on a miss the type is MISS and the
     * location is the ray's end.
     */
    public static BlockHitResult get_hit_block(LivingEntity entity, double range) {
        Vec3 eye = entity.m_146892_();
        Vec3 end = eye.m_82549_(entity.m_20154_().m_82490_(range));
        return entity.m_9236_().m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity));
    }

    /**
     * Where the look ray stops: the block hit, or the point at range on a miss.
     */
    public static Vec3 get_hit_pos(LivingEntity entity, double range) {
        return get_hit_block(entity, range).m_82450_();
    }

    /**
     * Nearest pickable entity on the look ray within range, not hidden behind a block; null if
     * none. The entity itself is never returned.
     */
    @Nullable
    public static Entity get_hit_entity(LivingEntity entity, double range) {
        Vec3 eye = entity.m_146892_();
        Vec3 look = entity.m_20154_();
        // Blocks cut the ray short.
        double max_dist = get_hit_block(entity, range).m_82450_().m_82554_(eye);
        Vec3 end = eye.m_82549_(look.m_82490_(max_dist));
        AABB area = entity.m_20191_().m_82369_(look.m_82490_(max_dist)).m_82400_(1.0D);
        Entity found = null;
        double best = Double.MAX_VALUE;
        for (Entity e : entity.m_9236_().m_6249_(entity, area, e -> !e.m_5833_() && e.m_6087_())) {
            AABB box = e.m_20191_().m_82400_(e.m_6143_());
            var hit = box.m_82390_(eye) ? Optional.of(eye) : box.m_82371_(eye, end);
            if (hit.isPresent()) {
                double dist = eye.m_82554_(hit.get());
                if (dist < best) {
                    best = dist;
                    found = e;
                }
            }
        }
        return found;
    }

    /**
     * Unit vector from the mob's eyes to its target's eyes, used in place of the look vector.
     * The target must not be null.
     */
    public static Vec3 get_target_angle(Mob mob) {
        return mob.m_5448_().m_146892_().m_82546_(mob.m_146892_()).m_82541_();
    }

    public static boolean can_see_entity(Mob mob, LivingEntity target) {
        return mob.m_21574_().m_148306_(target);
    }

    /**
     * Nearest position within radius (all three axes) of the mob holding that block; null if none.
     */
    @Nullable
    public static BlockPos find_block_near_entity(Mob mob, Block block, int radius) {
        Level level = mob.m_9236_();
        return BlockPos.m_121930_(mob.m_20183_(), radius, radius, pos -> level.m_8055_(pos).m_60713_(block)).orElse(null);
    }

    /**
     * Yaw in degrees that turns from toward to, in the same convention as m_146908_.
     */
    public static float yaw_to_target(Entity from, Entity to) {
        double dx = to.m_20185_() - from.m_20185_();
        double dz = to.m_20189_() - from.m_20189_();
        return (float)deg(Math.atan2(-dx, dz));
    }

    /**
     * Turns an offset given in an entity's own frame by its yaw into a world offset.
     */
    public static Vec3 pos_relative_y_rot(float yaw, Vec3 offset) {
        return offset.m_82524_(-rad(yaw));
    }

    public static Vec3 pos_relative_y_rot(float yaw, double x, double y, double z) {
        return pos_relative_y_rot(yaw, new Vec3(x, y, z));
    }

    /**
     * Distance-only render check: true when the entity is within dist of the camera.
     */
    public static boolean entity_render_distance(double dist, Entity entity, double cam_x, double cam_y, double cam_z) {
        return entity.m_20275_(cam_x, cam_y, cam_z) < dist * dist;
    }

    // Particles and items

    /**
     * One item-break particle at pos with a small random speed, as a thrown egg breaks.
     */
    public static void SpawnItemParticle(Level level, ItemStack stack, Vec3 pos) {
        RandomSource rand = level.f_46441_;
        level.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, stack), pos.f_82479_, pos.f_82480_, pos.f_82481_,
                (rand.m_188500_() - 0.5) * 0.08, (rand.m_188500_() - 0.5) * 0.08, (rand.m_188500_() - 0.5) * 0.08);
    }

    public static void SpawnManaParticle(Level level, Vec3 pos) {
        level.m_7106_(ModParticles.mana.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0, 0);
    }

    /**
     * One particle at a random point of the block's face, just outside it, moving at speed.
     */
    public static void SpawnParticleOnFace(Level level, BlockPos pos, Direction dir, ParticleOptions particle, Vec3 speed) {
        RandomSource rand = level.f_46441_;
        double[] off = new double[3];
        int[] step = {dir.m_122429_(), dir.m_122430_(), dir.m_122431_()};
        for (int i = 0; i < 3; i++)
            off[i] = step[i] != 0 ? 0.5 + 0.55 * step[i] : rand.m_188500_();
        level.m_7106_(particle, pos.m_123341_() + off[0], pos.m_123342_() + off[1], pos.m_123343_() + off[2],
                speed.f_82479_, speed.f_82480_, speed.f_82481_);
    }

    /**
     * Puts the stack in the inventory; what does not fit is dropped at the player.
     */
    public static void Give(Player player, ItemStack stack) {
        if (!player.m_150109_().m_36054_(stack) && !stack.m_41619_())
            player.m_36176_(stack, false);
    }
}
