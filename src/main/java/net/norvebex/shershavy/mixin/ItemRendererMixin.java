/*
 * Adds client-side particles to dropped item entities. At the tail of each run of ItemEntity's
 * m_8119_, a stack whose tag holds the NbtTags.mana key, or that carries the emit_mana item tag,
 * sometimes spawns a mana particle just above the entity.
 */
package net.norvebex.shershavy.mixin;

import net.norvebex.shershavy.registry.ModTags;
import net.norvebex.shershavy.util.NbtTags;
import net.norvebex.shershavy.util.Utils;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public abstract class ItemRendererMixin {
  @Inject(method = "m_8119_",
    at = @At("TAIL"))
  private void tick(CallbackInfo ci) {
    ItemEntity entity = (ItemEntity) (Object) this;

    // && binds tighter than ||, so this reads (has tag and tag holds mana) or tagged emit_mana.
    // The m_41782_ check comes first, so m_41783_ is only called on a stack that passed it.
    if (
      entity.m_9236_().m_5776_()
        && (
          entity.m_32055_().m_41782_()
            && entity.m_32055_().m_41783_().m_128441_(NbtTags.mana)
            || entity.m_32055_().m_204117_(ModTags.Items.emit_mana)
        )
    ) {
      RandomSource random = entity.m_9236_().f_46441_;

      // The 0.11f threshold thins spawning to a fraction of runs instead of every run.
      if (random.m_188501_() < 0.11f) {
        // The particle sits 0.4 above the entity on the second coordinate of the Vec3.
        Utils.SpawnManaParticle(entity.m_9236_(), new Vec3(
          entity.m_20185_(),
          entity.m_20186_() + 0.4,
          entity.m_20189_()
        ));
      }
    }
  }
}
