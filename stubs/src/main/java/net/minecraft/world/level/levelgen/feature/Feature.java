// Stand-in for Minecraft's Feature: something placed into the world with a configuration read by its codec.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    // TREE (registered as minecraft:tree)
    public static final Feature<net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration> f_65760_ = vanilla("tree", new TreeFeature());
    static { vanilla("simple_block", new SimpleBlockFeature()); } // data only: minecraft:simple_block

    private final Codec<FC> codec;

    private static <F extends Feature<?>> F vanilla(String name, F f) {
        net.minecraftforge.registries.ForgeRegistries.FEATURES.register(new net.minecraft.resources.ResourceLocation("minecraft", name), f);
        return f;
    }

    public Feature(Codec<FC> codec) { this.codec = codec; }

    // the codec of this feature's configuration
    public Codec<FC> configCodec() { return codec; }

    // place(context)
    public abstract boolean m_142674_(FeaturePlaceContext<FC> ctx);

    // place(config, level, generator, random, origin)
    public boolean m_225028_(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return m_142674_(new FeaturePlaceContext<>(Optional.empty(), level, generator, random, origin, config));
    }
}
