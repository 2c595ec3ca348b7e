// Stand-in for Minecraft's ItemInHandRenderer: records which held items were drawn (drawing itself is a no-op).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    public record Drawn(LivingEntity entity, ItemStack stack, ItemDisplayContext context) {}
    public final List<Drawn> drawn = new ArrayList<>();

    public void renderItem(LivingEntity entity, ItemStack stack, ItemDisplayContext ctx) { drawn.add(new Drawn(entity, stack, ctx)); }
}
