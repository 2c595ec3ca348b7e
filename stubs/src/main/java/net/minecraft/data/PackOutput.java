// Stand-in for Minecraft's PackOutput: the output folder; files go to {data|assets}/<ns>/<kind>/<path>.json.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final Path root;
    private int written;

    public PackOutput(Path root) { this.root = root; }

    /** Files written so far. */
    public int written() { return written; }

    /** Writes data/ (or assets/) <ns>/<kind>/<path>.json. */
    public void write(boolean data, ResourceLocation id, String kind, JsonElement json) throws IOException {
        Path file = root.resolve(data ? "data" : "assets").resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json");
        Files.createDirectories(file.getParent());
        // Always rewrites and counts the file; Minecraft's data run writes through a hash cache
        // that skips unchanged files.
        Files.writeString(file, GSON.toJson(json) + "\n", StandardCharsets.UTF_8);
        written++;
    }
}
