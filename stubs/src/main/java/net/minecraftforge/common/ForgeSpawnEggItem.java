// Stand-in for Forge's ForgeSpawnEggItem: an item that spawns its (lazily resolved) entity type where it is used.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;
    private final int backgroundColor, highlightColor;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(props);
        this.typeSupplier = type; this.backgroundColor = backgroundColor; this.highlightColor = highlightColor;
    }

    public EntityType<?> getDefaultType() { return typeSupplier.get(); }
    /** Tint 0 is the background colour, any other the highlight. */
    public int getColor(int tintIndex) { return tintIndex == 0 ? backgroundColor : highlightColor; }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) { // useOn: spawn on the clicked face, set up as the type's spawn does
        Level level = ctx.m_43725_();
        if (level.m_5776_()) return InteractionResult.SUCCESS;
        BlockPos pos = ctx.m_8083_().m_121945_(ctx.m_43719_());
        ItemStack stack = ctx.m_43722_();
        Entity e = getDefaultType().m_262451_((ServerLevel) level, stack.m_41783_(), null, pos, MobSpawnType.SPAWN_EGG, false, false);
        if (e == null) return InteractionResult.FAIL;
        level.m_7967_(e);
        Player player = ctx.m_43723_();
        if (player == null || !player.m_150110_().f_35937_) stack.m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
