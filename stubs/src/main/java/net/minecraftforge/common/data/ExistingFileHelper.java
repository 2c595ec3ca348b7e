// Stand-in for Forge's ExistingFileHelper, lenient: no textures or hand-made models are on hand, so every resource counts as existing.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    /** kind is the resource folder, e.g. "models" or "textures". */
    public boolean exists(ResourceLocation loc, String kind) { return true; }
}
