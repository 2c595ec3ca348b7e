package net.norvebex.shershavy.entity;

import net.norvebex.shershavy.entity.abstr.Blockling;
import net.norvebex.shershavy.registry.ModBlocks;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * SugarBlockling is a Blockling tied to the label "sugar" and ModBlocks.sugar_block. It keeps
 * Blockling's base attributes but replaces health with 15.
 */
public class SugarBlockling extends Blockling {
  public SugarBlockling(EntityType<? extends Blockling> type, Level level) {
    super(type, level, "sugar", ModBlocks.sugar_block.get());
  }

  public static AttributeSupplier.Builder create_attributes() {
    // Starts from Blockling's builder so the other base attributes carry over, then sets health to
    // 15.
    return Blockling.create_attributes()
      .m_22268_(Attributes.f_22276_, 15);
  }
}
