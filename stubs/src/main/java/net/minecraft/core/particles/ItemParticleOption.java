// Stand-in for Minecraft's ItemParticleOption: a particle showing an item stack.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    private final ParticleType<ItemParticleOption> type;
    private final ItemStack stack;
    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) { this.type = type; this.stack = stack; }
    @Override public ParticleType<ItemParticleOption> getType() { return type; }
    public ItemStack getItem() { return stack; }
}
