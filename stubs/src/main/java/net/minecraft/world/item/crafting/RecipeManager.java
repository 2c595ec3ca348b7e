// Stand-in for Minecraft's RecipeManager: recipes read from data JSON through the registered serializers,
// grouped by type instance, and looked up for a container.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    static { RecipeSerializer<?> vanilla = RecipeSerializer.f_44091_; } // the vanilla serializers are registered before any load
    private final Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> byType = new LinkedHashMap<>();
    private final List<String> errors = new ArrayList<>();

    /** Stand-in host hook (the game's reload step): replaces all recipes with those parsed from the given
     *  files (id = "ns:path" of data/ns/recipes/path.json). A file whose "type" has no registered
     *  serializer, or that fails to parse, is skipped and noted in errors(). */
    public void load(Map<ResourceLocation, JsonElement> files) {
        byType.clear(); errors.clear();
        files.forEach((id, json) -> {
            try {
                JsonObject o = json.getAsJsonObject();
                ResourceLocation type = new ResourceLocation(o.get("type").getAsString());
                RecipeSerializer<?> s = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
                if (s == null) { errors.add(id + ": no serializer " + type); return; }
                add(s.m_6729_(id, o));
            } catch (RuntimeException e) {
                errors.add(id + ": " + e.getMessage());
            }
        });
    }
    /** Stand-in host hook: load() over the "data/<ns>/recipes/<path>.json" entries of a resource map
     *  (path -> URL, e.g. standin.Start.resources("data/")). */
    public void loadResources(Map<String, URL> resources) throws IOException {
        Map<ResourceLocation, JsonElement> files = new LinkedHashMap<>();
        for (Map.Entry<String, URL> e : resources.entrySet()) {
            Matcher m = RECIPE_FILE.matcher(e.getKey());
            if (!m.matches()) continue;
            try (Reader r = new InputStreamReader(e.getValue().openStream(), StandardCharsets.UTF_8)) {
                files.put(new ResourceLocation(m.group(1), m.group(2)), JsonParser.parseReader(r));
            }
        }
        load(files);
    }
    private static final Pattern RECIPE_FILE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");

    /** Stand-in host hook: the files load() skipped, with the reason. */
    public List<String> errors() { return List.copyOf(errors); }

    private void add(Recipe<?> r) { byType.computeIfAbsent(r.m_6671_(), t -> new LinkedHashMap<>()).put(r.m_6423_(), r); }

    @SuppressWarnings("unchecked")
    private <C extends Container, T extends Recipe<C>> Collection<T> of(RecipeType<T> type) {
        return (Collection<T>) (Collection<?>) byType.getOrDefault(type, Map.of()).values();
    }

    /** getAllRecipesFor: every recipe of the type, in load order. */
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) { return new ArrayList<>(this.<C, T>of(type)); }

    /** getRecipeFor: the first recipe of the type that matches the container. */
    public <C extends Container, T extends Recipe<C>> Optional<T> getRecipeFor(RecipeType<T> type, C container, Level level) {
        for (T r : this.<C, T>of(type)) if (r.m_5818_(container, level)) return Optional.of(r);
        return Optional.empty();
    }


    /** createCheck: a look-up bound to a type that tries the id of the last match first (in the level's current recipes). */
    public static <C extends Container, T extends Recipe<C>> CachedCheck<C, T> m_220267_(RecipeType<T> type) {
        return new CachedCheck<>() {
            private ResourceLocation last;
            @Override @SuppressWarnings("unchecked") public Optional<T> m_213657_(C container, Level level) {
                RecipeManager mgr = level.m_7465_();
                Recipe<?> prev = last == null ? null : mgr.byType.getOrDefault(type, Map.of()).get(last);
                if (prev != null && ((T) prev).m_5818_(container, level)) return Optional.of((T) prev);
                Optional<T> r = mgr.getRecipeFor(type, container, level);
                r.ifPresent(x -> last = x.m_6423_());
                return r;
            }
        };
    }

    public interface CachedCheck<C extends Container, T extends Recipe<C>> {
        Optional<T> m_213657_(C container, Level level); // getRecipeFor
    }
}
