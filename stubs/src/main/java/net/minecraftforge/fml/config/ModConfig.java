// Stand-in for Forge's ModConfig: a registered config spec, its side and file name.
package net.minecraftforge.fml.config;

import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER;
        public String extension() { return name().toLowerCase(Locale.ROOT); }
    }
    private final Type type; private final ForgeConfigSpec spec; private final String modId, fileName;

    /**
     * Takes the mod id string where Forge's constructor takes the mod container.
     */
    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
        this.type = type; this.spec = spec; this.modId = modId; this.fileName = fileName;
    }
    public Type getType() { return type; }
    public ForgeConfigSpec getSpec() { return spec; }
    public String getModId() { return modId; }
    public String getFileName() { return fileName; }
}
