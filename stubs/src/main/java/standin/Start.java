// The start of the host stand-in (java standin.Start [--client] [--data DIR]): loads the @Mod, fires the loading events in the game's order, then a data run or a server.
package standin;

import com.google.gson.*;
import com.mojang.authlib.GameProfile;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.regex.*;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.standin.JeiRecorder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;

public final class Start {
    /** Default attributes per living entity type, filled by EntityAttributeCreationEvent; LivingEntity reads its own here. */
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
    private static Handle booted;

    /** What a boot leaves behind for the caller (a test, or main). */
    public static final class Handle {
        public final boolean client;
        public final IEventBus modBus, forgeBus = MinecraftForge.EVENT_BUS;
        public final Map<String, Object> mods = new LinkedHashMap<>();
        public final List<Class<?>> subscribers = new ArrayList<>();
        // client: what the client events recorded
        public EntityRenderersEvent.RegisterLayerDefinitions layers;
        public EntityRenderersEvent.RegisterRenderers renderers;
        public EntityRendererProvider.Context rendererContext;
        public Map<String, Object> playerRenderers; // by skin name, as AddLayers handed them out
        public RegisterParticleProvidersEvent particles;
        public final List<IModPlugin> jeiPlugins = new ArrayList<>(); // the @JeiPlugin classes, built at client start
        public JeiRecorder jei; // what the plugins registered, once the local player joined (JEI starts with the world)
        // server
        public MinecraftServer server;
        public ServerLevel level;
        public final RecipeManager recipes = new RecipeManager();
        // data run
        public int filesWritten;

        Handle(boolean client, IEventBus modBus) { this.client = client; this.modBus = modBus; }

        /** A player joins the server's level (the first one is the local client's player). */
        public ServerPlayer login(String name) {
            ServerPlayer p = new ServerPlayer(server, level, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name));
            boolean local = SimpleChannel.localPlayer.get() == null;
            join(p);
            if (client && local) { // the client side of the local player: its level and LocalPlayer
                Minecraft mc = Minecraft.m_91087_();
                if (mc.f_91073_ == null) mc.f_91073_ = new ClientLevel();
                mc.f_91074_ = new LocalPlayer(mc.f_91073_, p.m_36316_());
                mc.f_91073_.setRecipeManager(recipes); // the recipes the server sends its client
                if (jei == null) { jei = new JeiRecorder(); jeiPlugins.forEach(jei::run); }
            }
            forgeBus.post(new PlayerEvent.PlayerLoggedInEvent(p));
            return p;
        }

        /** The player comes back as a new object (after death when wasDeath); its data is carried over by the Clone listeners. */
        public ServerPlayer respawn(ServerPlayer old, boolean wasDeath) {
            // Only the Clone listeners move data across. The game's own respawn also copies the
            // player's state with restoreFrom and places the new player at a respawn point, which
            // this skips.
            ServerPlayer p = new ServerPlayer(server, level, old.m_36316_());
            p.m_20084_(old.m_20148_());
            server.getPlayerList().remove(old);
            old.m_146870_();
            join(p);
            forgeBus.post(new PlayerEvent.Clone(p, old, wasDeath));
            forgeBus.post(new PlayerEvent.PlayerRespawnEvent(p, false));
            return p;
        }

        private void join(ServerPlayer p) {
            server.getPlayerList().add(p);
            level.m_7967_(p);
            if (SimpleChannel.localPlayer.get() == null || SimpleChannel.localPlayer.get().m_213877_()) SimpleChannel.localPlayer = () -> p;
        }

        /** One server tick: START, every level (blocks, entities, players), END. */
        public void tick() {
            forgeBus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            for (ServerLevel l : server.getAllLevels()) l.tickLevel();
            forgeBus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }

        /** A right-click on a block: the Forge event first (cancelling ends it), then the block's use (skipped while sneaking with an item in a hand), then the item's useOn. */
        public InteractionResult useItemOn(ServerPlayer p, InteractionHand hand, BlockHitResult hit) {
            PlayerInteractEvent.RightClickBlock e = new PlayerInteractEvent.RightClickBlock(p, hand, hit.m_82425_(), hit);
            if (forgeBus.post(e)) return e.getCancellationResult();
            ServerLevel l = p.m_284548_();
            boolean bypass = p.m_36341_() && !(p.m_21205_().m_41619_() && p.m_21206_().m_41619_());
            // Only cancelling the event is honoured. The event's useBlock and useItem settings,
            // item cooldowns, spectator mode and Forge's onItemUseFirst are not consulted, unlike
            // the game's server-side right-click handling.
            InteractionResult r = bypass ? InteractionResult.PASS : l.m_8055_(hit.m_82425_()).m_60664_(l, p, hand, hit);
            if (r.m_19077_()) return r;
            ItemStack stack = p.m_21120_(hand);
            return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(p, hand, hit));
        }

        /** One client tick (START, END) for the client listeners. */
        public void clientTick() {
            forgeBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            forgeBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }

        /** Runs a command line (without "/") as the given player, or as the console when null. */
        public int command(ServerPlayer as, String line) {
            // Ops get level 4 and everyone else 0. The game uses the level stored in each op
            // entry.
            CommandSourceStack src = as == null ? server.createCommandSourceStack()
                    : new CommandSourceStack(server, as.m_284548_(), as, server.getPlayerList().isOp(as) ? 4 : 0);
            return server.getCommands().performPrefixedCommand(src, line);
        }

        public void stop() { forgeBus.post(new ServerStoppedEvent()); }
    }

    public static void main(String[] args) throws Exception {
        Handle h = boot(args);
        if (h.server != null) System.out.println("server started: " + h.server.getPlayerList().getPlayers().size() + " players, "
                + h.server.getCommands().getDispatcher().getRoot().getChildren().size() + " commands");
    }

    /** Boots once per JVM: [--client] [--data DIR]. A second call returns the first handle. */
    public static synchronized Handle boot(String... args) throws IOException {
        if (booted != null) return booted;
        List<String> a = List.of(args);
        boolean client = a.contains("--client");
        int d = a.indexOf("--data");
        Path dataDir = d >= 0 ? Paths.get(a.get(d + 1)) : null;

        // 0. the game's own content (its classes register their constants), as before any mod loads
        for (Class<?> c : List.of(Blocks.class, Items.class, Feature.class, RecipeSerializer.class))
            try { Class.forName(c.getName(), true, c.getClassLoader()); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }

        // 1. buses, the @Mod class, its subscribers
        Handle h = new Handle(client, new EventBus());
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(h.modBus));
        ForgeMod.ATTRIBUTES.register(h.modBus);
        SimpleChannel.clientPresent = client;
        List<Class<?>> found = scan();
        for (Class<?> c : found) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null) continue;
            ModLoadingContext.get().setActiveNamespace(mod.value());
            try { h.mods.put(mod.value(), c.getDeclaredConstructor().newInstance()); }
            catch (ReflectiveOperationException e) { throw new IllegalStateException("Cannot construct mod " + c.getName(), e.getCause() != null ? e.getCause() : e); }
        }
        Dist dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        for (Class<?> c : found) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !Arrays.asList(sub.value()).contains(dist)) continue;
            if (!sub.modid().isEmpty() && !h.mods.containsKey(sub.modid())) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? h.modBus : h.forgeBus).register(c);
            h.subscribers.add(c);
        }

        // 2. registries in the game's order, then capabilities, attributes, common setup
        for (IForgeRegistry<?> r : ForgeRegistries.all()) h.modBus.post(new RegisterEvent(r));
        h.modBus.post(new RegisterCapabilitiesEvent());
        h.modBus.post(new EntityAttributeCreationEvent(ATTRIBUTES));
        postSetup(h.modBus, new FMLCommonSetupEvent());

        // 3. client start
        if (client) {
            h.layers = post(h.modBus, new EntityRenderersEvent.RegisterLayerDefinitions());
            Map<ModelLayerLocation, LayerDefinition> baked = new LinkedHashMap<>();
            h.layers.layers.forEach((loc, def) -> baked.put(loc, def.get()));
            h.rendererContext = new EntityRendererProvider.Context(baked);
            postSetup(h.modBus, new FMLClientSetupEvent());
            h.renderers = post(h.modBus, new EntityRenderersEvent.RegisterRenderers());
            h.modBus.post(new EntityRenderersEvent.AddLayers(h.playerRenderers = playerSkins(h.rendererContext)));
            h.particles = post(h.modBus, new RegisterParticleProvidersEvent());
            for (Class<?> c : found) if (c.isAnnotationPresent(JeiPlugin.class))
                try { h.jeiPlugins.add((IModPlugin) c.getDeclaredConstructor().newInstance()); }
                catch (ReflectiveOperationException e) { throw new IllegalStateException("Cannot construct JEI plugin " + c.getName(), e); }
        }

        // 4. data run: every provider writes under dataDir
        if (dataDir != null) h.filesWritten = DataGenerator.run(dataDir, h.modBus::post);
        else {
            // 5. server: registries and data, levels, commands
            RegistryAccess access = new RegistryAccess();
            for (IForgeRegistry<?> r : ForgeRegistries.all()) access.add(r.registry());
            h.server = new MinecraftServer(access);
            loadData(h);
            h.level = new ServerLevel(h.server);
            h.level.setRecipeManager(h.recipes);
            h.forgeBus.post(new RegisterCommandsEvent(h.server.getCommands().getDispatcher()));
        }
        return booted = h;
    }

    /**
     * The data on the class path (hand-written resources and the data run's output): tags of the game registries,
     * damage types, configured and placed features, recipes, loot modifiers. Biome modifiers ship as data and are
     * not applied: the stand-in generates no biomes.
     */
    static void loadData(Handle h) throws IOException {
        Map<String, URL> data = resources("data/");
        for (IForgeRegistry<?> r : ForgeRegistries.all()) loadTags(r, data);
        Registry<DamageType> damageTypes = h.server.registryAccess().getOrCreate(Registries.f_268580_);
        Pattern damageType = Pattern.compile("data/([^/]+)/damage_type/(.+)\\.json");
        for (Map.Entry<String, URL> e : data.entrySet()) {
            Matcher m = damageType.matcher(e.getKey());
            if (!m.matches()) continue;
            JsonObject o = json(e.getValue()).getAsJsonObject();
            // Only message_id and exhaustion are read, and exhaustion falls back to 0.1 when
            // absent. The game's damage type codec requires exhaustion and also reads scaling,
            // effects and a death message type, which are ignored here.
            damageTypes.register(new ResourceLocation(m.group(1), m.group(2)),
                    new DamageType(o.get("message_id").getAsString(), o.has("exhaustion") ? o.get("exhaustion").getAsFloat() : 0.1f));
        }
        ConfiguredFeature.loadAll(h.server.registryAccess(), data);
        net.minecraft.world.level.levelgen.placement.PlacedFeature.loadAll(h.server.registryAccess(), data);
        h.recipes.loadResources(data);
        LootModifierManager.load(Start.class.getClassLoader());
    }

    /** data/<ns>/tags/<kind>/<path>.json into the registry's tags; "#ns:tag" entries nest, ids the registry lacks are left out. */
    private static <T> void loadTags(IForgeRegistry<T> r, Map<String, URL> data) throws IOException {
        String kind = r.getRegistryKey().location().m_135815_();
        if (Set.of("block", "item", "entity_type", "fluid", "game_event").contains(kind)) kind += "s";
        Pattern file = Pattern.compile("data/([^/]+)/tags/" + Pattern.quote(kind) + "/(.+)\\.json");
        Map<ResourceLocation, List<String>> raw = new LinkedHashMap<>();
        for (Map.Entry<String, URL> e : data.entrySet()) {
            Matcher m = file.matcher(e.getKey());
            if (!m.matches()) continue;
            JsonObject o = json(e.getValue()).getAsJsonObject();
            List<String> values = new ArrayList<>();
            for (JsonElement v : o.getAsJsonArray("values")) values.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString());
            // Each tag id keeps one file, the first found on the class path, because resources
            // keeps the first URL per path. The game merges same-named tag files from every pack
            // unless one sets replace, and replace is not read here.
            raw.put(new ResourceLocation(m.group(1), m.group(2)), values);
        }
        for (ResourceLocation id : raw.keySet()) {
            Set<T> members = new LinkedHashSet<>();
            collect(r, raw, id, members, new HashSet<>());
            List<Holder<T>> holders = new ArrayList<>();
            for (T v : members) r.getHolder(v).ifPresent(holders::add);
            r.registry().bindTag(TagKey.m_203882_(r.getRegistryKey(), id), holders);
        }
    }

    private static JsonElement json(URL url) throws IOException {
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) { return JsonParser.parseReader(in); }
    }

    private static <T> void collect(IForgeRegistry<T> r, Map<ResourceLocation, List<String>> raw, ResourceLocation tag, Set<T> out, Set<ResourceLocation> seen) {
        if (!seen.add(tag)) return;
        for (String v : raw.getOrDefault(tag, List.of())) {
            if (v.startsWith("#")) collect(r, raw, new ResourceLocation(v.substring(1)), out, seen);
            else { T t = r.getValue(new ResourceLocation(v)); if (t != null) out.add(t); }
        }
    }

    /** Every class-path resource whose path starts with prefix (e.g. "data/"), by path. */
    public static Map<String, URL> resources(String prefix) throws IOException {
        Map<String, URL> out = new TreeMap<>();
        for (Path root : classPath()) {
            if (Files.isDirectory(root)) {
                Path base = root.resolve(prefix);
                if (!Files.isDirectory(base)) continue;
                try (Stream<Path> s = Files.walk(base)) {
                    for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator)
                        out.putIfAbsent(root.relativize(p).toString().replace('\\', '/'), p.toUri().toURL());
                }
            } else if (root.toString().endsWith(".jar") && Files.isRegularFile(root)) {
                try (JarFile jar = new JarFile(root.toFile())) {
                    for (var e : Collections.list(jar.entries()))
                        if (!e.isDirectory() && e.getName().startsWith(prefix))
                            out.putIfAbsent(e.getName(), new URL("jar:" + root.toUri() + "!/" + e.getName()));
                }
            }
        }
        return out;
    }

    private static <E extends Event> E post(IEventBus bus, E event) { bus.post(event); return event; }
    private static void postSetup(IEventBus bus, ParallelDispatchEvent event) { bus.post(event); event.runQueuedWork(); }

    /** The player renderers by skin name, for AddLayers (none if the player model layers are missing). */
    private static Map<String, Object> playerSkins(EntityRendererProvider.Context ctx) {
        Map<String, Object> skins = new LinkedHashMap<>();
        try { skins.put("default", new PlayerRenderer(ctx, false)); skins.put("slim", new PlayerRenderer(ctx, true)); }
        catch (IllegalArgumentException e) { System.err.println("[standin] no player renderers: " + e.getMessage()); skins.clear(); }
        return skins;
    }

    private static List<Path> classPath() {
        List<Path> l = new ArrayList<>();
        for (String s : System.getProperty("java.class.path").split(java.io.File.pathSeparator)) if (!s.isEmpty()) l.add(Paths.get(s));
        return l;
    }

    /** Classes naming @Mod, @Mod.EventBusSubscriber or @JeiPlugin, from the class-path entries holding META-INF/mods.toml (else every directory). */
    private static List<Class<?>> scan() throws IOException {
        List<Path> roots = new ArrayList<>();
        // Forge finds mods from the mod file's own metadata and scanned annotation data. Here the
        // loader uses raw bytes of class files and, when no @Mod turns up, every class-path
        // directory instead.
        for (Path p : classPath()) if (Files.isDirectory(p) ? Files.exists(p.resolve("META-INF/mods.toml")) : hasModsToml(p)) roots.add(p);
        List<Class<?>> out = scan(roots);
        if (out.stream().noneMatch(c -> c.isAnnotationPresent(Mod.class))) out = scan(classPath().stream().filter(Files::isDirectory).toList());
        return out;
    }

    private static List<Class<?>> scan(List<Path> roots) throws IOException {
        // The @Mod pattern omits the trailing semicolon, so it also matches
        // Mod$EventBusSubscriber. Each match is then confirmed by the annotation check below,
        // which loads the class without initialising it.
        byte[] mod = "Lnet/minecraftforge/fml/common/Mod".getBytes(), jei = "Lmezz/jei/api/JeiPlugin;".getBytes();
        List<String> names = new ArrayList<>();
        for (Path root : roots) {
            if (Files.isDirectory(root)) {
                try (Stream<Path> s = Files.walk(root)) {
                    for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".class"))::iterator)
                        { byte[] b = Files.readAllBytes(p); if (contains(b, mod) || contains(b, jei)) names.add(root.relativize(p).toString().replace('\\', '/')); }
                }
            } else try (JarFile jar = new JarFile(root.toFile())) {
                for (var e : Collections.list(jar.entries()))
                    if (e.getName().endsWith(".class")) try (InputStream in = jar.getInputStream(e)) { byte[] b = in.readAllBytes(); if (contains(b, mod) || contains(b, jei)) names.add(e.getName()); }
            }
        }
        Collections.sort(names);
        List<Class<?>> out = new ArrayList<>();
        for (String n : names) {
            try {
                Class<?> c = Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, Start.class.getClassLoader());
                if (c.isAnnotationPresent(Mod.class) || c.isAnnotationPresent(Mod.EventBusSubscriber.class) || c.isAnnotationPresent(JeiPlugin.class)) out.add(c);
            } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
        }
        return out;
    }

    private static boolean hasModsToml(Path jar) {
        if (!jar.toString().endsWith(".jar") || !Files.isRegularFile(jar)) return false;
        try (JarFile j = new JarFile(jar.toFile())) { return j.getEntry("META-INF/mods.toml") != null; } catch (IOException e) { return false; }
    }

    private static boolean contains(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= hay.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return true;
        }
        return false;
    }
}
