/*
 * Builds a Forge config spec in a static block. It holds one boolean, mana_debug, which defaults
 * to false and sits in the gui_settings section.
 */
package net.norvebex.shershavy.core;

import net.minecraftforge.common.ForgeConfigSpec;

public class ClientConfig {
    public static final ForgeConfigSpec spec;

    public static final ForgeConfigSpec.BooleanValue mana_debug;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();

        b.push("gui_settings");
        mana_debug = b.define("mana_debug", false);
        b.pop();

        spec = b.build();
    }
}
