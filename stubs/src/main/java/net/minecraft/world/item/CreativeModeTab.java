// Stand-in for Minecraft's CreativeModeTab (with Forge's builder): a titled tab listing items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final List<ResourceLocation> tabsBefore;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder b) {
        title = b.title; icon = b.icon; tabsBefore = List.copyOf(b.tabsBefore); generator = b.generator;
    }

    public static Builder builder() { return new Builder(); }

    // Stand-in host hooks: what the game reads from a tab.
    public Component getTitle() { return title; }
    /**
     * Calls the icon supplier on every call, whereas the game calls it once and keeps the stack it
     * returns.
     */
    public ItemStack getIconItem() { return icon.get(); }
    public List<ResourceLocation> getTabsBefore() { return tabsBefore; }
    /** Runs the tab's generator; like the game, an item listed twice in one tab is an error. */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> out = new ArrayList<>();
        if (generator != null) generator.m_257865_(new ItemDisplayParameters(), item -> {
            ItemStack s = new ItemStack(item);
            for (ItemStack o : out) if (o.m_41720_() == s.m_41720_()) throw new IllegalStateException("Duplicate tab entry " + s.m_41720_() + " in " + title);
            out.add(s);
        });
        return Collections.unmodifiableList(out);
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters params, Output output); // accept
    }

    @FunctionalInterface
    public interface Output {
        void m_246326_(ItemLike item); // accept
    }

    /**
     * Carries no data in this stub, whereas the game's parameters give the generator the enabled
     * feature flags, whether the player has operator permissions, and a registry lookup.
     */
    public static class ItemDisplayParameters {}

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private final List<ResourceLocation> tabsBefore = new ArrayList<>();
        private DisplayItemsGenerator generator;

        public Builder m_257941_(Component t) { title = t; return this; } // title
        public Builder m_257737_(Supplier<ItemStack> i) { icon = i; return this; } // icon
        public Builder m_257501_(DisplayItemsGenerator g) { generator = g; return this; } // displayItems
        public Builder withTabsBefore(ResourceLocation... ids) { tabsBefore.addAll(List.of(ids)); return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); } // build
    }
}
