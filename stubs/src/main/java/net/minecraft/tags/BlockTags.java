// Stand-in for Minecraft's BlockTags: the tag keys this mod names (ids read from how the mod uses each).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13030_ = create("stairs");
    public static final TagKey<Block> f_13031_ = create("slabs");
    public static final TagKey<Block> f_13032_ = create("walls");
    public static final TagKey<Block> f_13035_ = create("leaves");
    public static final TagKey<Block> f_13036_ = create("trapdoors");
    public static final TagKey<Block> f_13055_ = create("fence_gates");
    public static final TagKey<Block> f_13066_ = create("standing_signs");
    public static final TagKey<Block> f_13067_ = create("wall_signs");
    public static final TagKey<Block> f_13092_ = create("wooden_buttons");
    public static final TagKey<Block> f_13095_ = create("wooden_doors");
    public static final TagKey<Block> f_13096_ = create("wooden_stairs");
    public static final TagKey<Block> f_13097_ = create("wooden_slabs");
    public static final TagKey<Block> f_13098_ = create("wooden_fences");
    public static final TagKey<Block> f_13100_ = create("wooden_pressure_plates");
    public static final TagKey<Block> f_13101_ = create("stone_pressure_plates");
    public static final TagKey<Block> f_13102_ = create("wooden_trapdoors");
    public static final TagKey<Block> f_13104_ = create("saplings");
    public static final TagKey<Block> f_13105_ = create("logs_that_burn");
    public static final TagKey<Block> f_144273_ = create("stone_ore_replaceables");
    public static final TagKey<Block> f_144280_ = create("mineable/axe");
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
    public static final TagKey<Block> f_144285_ = create("needs_iron_tool");
    public static final TagKey<Block> f_144286_ = create("needs_stone_tool");
    public static final TagKey<Block> f_215832_ = create("overworld_natural_logs");
    public static final TagKey<Block> f_215839_ = create("completes_find_tree_tutorial");
    public static final TagKey<Block> f_243838_ = create("ceiling_hanging_signs");
    public static final TagKey<Block> f_244544_ = create("wall_hanging_signs");
    public static final TagKey<Block> f_271391_ = create("sniffer_diggable_block");
    public static final TagKey<Block> f_279568_ = create("stone_buttons");
    private static TagKey<Block> create(String name) { return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name)); }
    private BlockTags() {}
}
