/*
 * Builds resource locations in the "shershavy" namespace from a path.
 */
package net.norvebex.shershavy.util;

import net.minecraft.resources.ResourceLocation;

public class ModLoc extends ResourceLocation {
    public ModLoc(String path) {
        super("shershavy", path);
    }
}
