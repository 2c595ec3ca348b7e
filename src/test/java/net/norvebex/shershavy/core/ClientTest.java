/*
 * Boots the game with a client and checks what the mod's client side registers and draws: model
 * layers, entity and block-entity renderers, colour handlers, item properties, particle providers,
 * entity models, block-entity renderers, the JEI category, tooltips, the HUD and the radar
 * command-center screen. Every renderer draws into the shared buffer, which appends each requested
 * RenderType to the static list used. Tests therefore clear used before a draw and then search it
 * for a texture. The handle, the local server player, the Minecraft instance and its client level
 * are set once before all tests. Tests that put items in hands or mount entities undo that at
 * their end, so later tests start from the same state.
 */
package net.norvebex.shershavy.core;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.*;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.standin.JeiRecorder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.RegistryObject;
import net.norvebex.shershavy.block.RadarAntenna;
import net.norvebex.shershavy.block.entity.*;
import net.norvebex.shershavy.compat.*;
import net.norvebex.shershavy.entity.*;
import net.norvebex.shershavy.menu.RadarCommandCenterMenu;
import net.norvebex.shershavy.mixin.ItemRendererMixin;
import net.norvebex.shershavy.particle.*;
import net.norvebex.shershavy.recipe.MagicTableRecipe;
import net.norvebex.shershavy.registry.*;
import net.norvebex.shershavy.screen.RadarCommandCenterScreen;
import net.norvebex.shershavy.util.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import standin.Start;

/** The client side and the particle providers, started with --client. */
class ClientTest {
    /**
     * Handle returned by Start.boot; the tests read its registries (layers, renderers, particles,
     * JEI, recipes) and drive its ticks and event bus.
     */
    static Start.Handle h;
    static ServerPlayer local;
    static Minecraft mc;
    static ClientLevel client;
    /**
     * Grows with every RenderType any renderer asks for, in request order, so each test clears it
     * before the draw it inspects.
     */
    static final List<RenderType> used = new ArrayList<>();
    /**
     * The anonymous VertexConsumer overrides nothing, so vertex data goes nowhere and only the
     * choice of render types is kept.
     */
    static final MultiBufferSource buffer = t -> { used.add(t); return new VertexConsumer() {}; };

    @BeforeAll
    static void boot() throws Exception {
        // The client must exist before logging in and before Minecraft.m_91087_ and its level are
        // read, so this order matters.
        h = Start.boot("--client");
        local = h.login("Local");
        mc = Minecraft.m_91087_();
        client = mc.f_91073_;
    }

    static BlockEntityRendererProvider.Context blockContext() {
        // Each call resolves every registered layer supplier again, so each renderer built from
        // this context gets its own baked definitions.
        Map<ModelLayerLocation, LayerDefinition> baked = new HashMap<>();
        h.layers.layers.forEach((k, v) -> baked.put(k, v.get()));
        return new BlockEntityRendererProvider.Context(baked);
    }

    @SuppressWarnings("unchecked")
    static <T extends BlockEntity> BlockEntityRenderer<T> blockRenderer(T be) {
        // Providers are stored with wildcard types, so the one registered for the block entity's
        // m_58903_ value is cast to match the entity before create is called.
        return ((BlockEntityRendererProvider<T>) h.renderers.blockEntityRenderers.get(be.m_58903_())).create(blockContext());
    }

    /**
     * The entity is only created and positioned with zero angles; it is not added to the level, so
     * only the test's direct calls touch it.
     */
    static <E extends Entity> E spawn(EntityType<E> type, double x, double y, double z) {
        E e = type.m_20615_(client);
        e.m_7678_(x, y, z, 0, 0);
        return e;
    }

    /**
     * Entries with no texture are skipped; only the path of each texture location is compared, so
     * the namespace plays no part.
     */
    static boolean usedTexture(String path) { return used.stream().anyMatch(t -> t.texture() != null && t.texture().m_135815_().equals(path)); }

    @Test
    void clientStartRegistersLayersRenderersScreenColoursAndProperties() {
        assertEquals(25, h.layers.layers.size());
        // Every registered entity type must produce a renderer; the entity id is the failure
        // message.
        for (RegistryObject<EntityType<?>> t : ModEntities.reg.getEntries())
            assertNotNull(EntityRenderers.create(t.get(), h.rendererContext), t.getId().toString());
        assertEquals(5, h.renderers.blockEntityRenderers.size());
        // Each of the five block-entity providers must build a renderer from a freshly baked
        // context.
        h.renderers.blockEntityRenderers.values().forEach(p -> assertNotNull(p.create(blockContext())));
        assertTrue(Sheets.woodTypes.containsAll(List.of(ModWoodTypes.crouton, ModWoodTypes.grape, ModWoodTypes.annona)));
        // The fern skull pot's block colour, asked with null level and position and tint index 0,
        // must equal the value of GrassColor.m_46415_(0.5, 1.0).
        assertEquals(GrassColor.m_46415_(0.5, 1.0), mc.m_91298_().colors.get(ModBlocks.skull_pot_with_fern.get())
                .getColor(ModBlocks.skull_pot_with_fern.get().m_49966_(), null, null, 0));
        assertEquals(FoliageColor.m_46113_(), mc.getItemColors().colors.get(ModBlocks.avrlupah.get().m_5456_())
                .getColor(new ItemStack(ModBlocks.avrlupah.get()), 1));
        // Every player skin renderer must carry a DevSkinLayer; the skin key is the failure
        // message.
        for (String skin : h.playerRenderers.keySet())
            assertTrue(((PlayerRenderer) h.playerRenderers.get(skin)).layers.stream().anyMatch(l -> l instanceof DevSkinLayer), skin);

        // The charged property reads 0 when use starts and 1 after 20 ticks of use. A copy made
        // with m_41777_ still reads 0, so the value follows the stack object in use, not just the
        // item type.
        var charged = ItemProperties.getProperty(ModItems.diamond_staff.get(), new ModLoc("charged"));
        ItemStack staff = new ItemStack(ModItems.diamond_staff.get());
        local.m_21008_(InteractionHand.MAIN_HAND, staff);
        local.m_6672_(InteractionHand.MAIN_HAND);
        assertEquals(0f, charged.unclampedCall(staff, client, local, 0));
        for (int i = 0; i < 20; i++) h.tick();
        assertEquals(1f, charged.unclampedCall(staff, client, local, 0));
        assertEquals(0f, charged.unclampedCall(staff.m_41777_(), client, local, 0));
        // Empties the main hand so later tests do not find the staff there.
        local.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
    }

    @Test
    void particleProvidersBuildTheirParticles() {
        // Exactly these three particle types must have sprite-set registrations, each mapped to
        // the particle class it must build.
        Map<ParticleType<?>, Class<?>> kinds = Map.of(ModParticles.mana.get(), ManaParticle.class,
                ModParticles.air_flow.get(), AirFlowParticle.class, ModParticles.exhaust_smoke.get(), ExhaustSmokeParticle.class);
        assertEquals(kinds.keySet(), h.particles.spriteSets.keySet());
        for (var e : kinds.entrySet()) {
            List<Integer> asked = new ArrayList<>();
            @SuppressWarnings("unchecked")
            var provider = (ParticleProvider<SimpleParticleType>) h.particles.spriteSets.get(e.getKey())
                    .apply((age, life) -> { asked.add(age); return null; });
            // The particle is built at (1, 2, 3) with velocity (0, 0.1, 0).
            Particle p = provider.m_6966_((SimpleParticleType) e.getKey(), client, 1, 2, 3, 0, 0.1, 0);
            assertInstanceOf(e.getValue(), p);
            assertFalse(asked.isEmpty(), "picks its sprite");
            // At most 200 ticks are run, so a particle that never dies fails instead of hanging
            // the test.
            for (int i = 0; i < 200 && p.isAlive(); i++) p.m_5989_();
            assertFalse(p.isAlive(), e.getValue().getSimpleName() + " ends");
        }
    }

    /**
     * Flattens six float fields of each part into one array, six slots per part, in the order
     * m_171331_ yields them. Two frames whose arrays are equal show that the animation moved
     * nothing.
     */
    static float[] poses(ModelPart root) {
        List<ModelPart> parts = root.m_171331_().toList();
        float[] out = new float[parts.size() * 6];
        for (int i = 0; i < parts.size(); i++) {
            ModelPart p = parts.get(i);
            float[] v = {p.f_104200_, p.f_104201_, p.f_104202_, p.f_104203_, p.f_104204_, p.f_104205_};
            System.arraycopy(v, 0, out, i * 6, 6);
        }
        return out;
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyEntityRendersWithItsModelAnimationsAndLayers() {
        // Ids of models whose two sampled frames were identical; the test requires this list to be
        // empty.
        List<String> still = new ArrayList<>();
        for (RegistryObject<EntityType<?>> t : ModEntities.reg.getEntries()) {
            Entity e = spawn(t.get(), 0, 70, 0);
            EntityRenderer r = EntityRenderers.create(t.get(), h.rendererContext);
            float[] before = null;
            // Two frames, each after seven ticks, so the second pose can be compared with the
            // first.
            for (int frame = 0; frame < 2; frame++) {
                for (int i = 0; i < 7; i++) { // it ticks on the client (which counts its ticks) and walks as the server moves it
                    e.f_19797_++;
                    e.m_8119_();
                    if (e instanceof LivingEntity le) le.f_267362_.m_267566_(0.5f, 1f);
                }
                used.clear();
                PoseStack pose = new PoseStack();
                // Drawn at partial tick 0.5 with packed light 0xF000F0 into a fresh PoseStack.
                r.m_7392_(e, 0, 0.5f, pose, buffer, 0xF000F0);
                // A fresh PoseStack has depth 1, so depth 1 after drawing means every push was
                // matched by a pop.
                assertEquals(1, pose.depth(), t.getId() + " pops what it pushes");
                Object texture = r.m_5478_(e);
                // Whatever texture the renderer reports must appear among the render types it
                // requested.
                if (texture != null) assertTrue(used.stream().anyMatch(u -> texture.equals(u.texture())), t.getId() + " draws " + texture);
                // Only living renderers whose model is a HierarchicalModel are sampled for motion;
                // the rest are checked only for pops and textures.
                if (r instanceof LivingEntityRenderer lr && lr.getModel() instanceof HierarchicalModel m) {
                    float[] now = poses(m.m_142109_());
                    if (before != null && Arrays.equals(before, now)) still.add(t.getId().m_135815_());
                    before = now;
                }
            }
        }
        assertEquals(List.of(), still, "models whose animations move nothing");

        // Sets a mohawk colour and a sword, then clears both records before drawing, so index 0 of
        // the item record is this skeleton's held item.
        CoolSkeleton skeleton = spawn(ModEntities.cool_skeleton.get(), 0, 70, 0);
        skeleton.SetMohawkColor(0x00FF00);
        skeleton.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.icicle_sword.get()));
        var sr = EntityRenderers.create(ModEntities.cool_skeleton.get(), h.rendererContext);
        used.clear();
        h.rendererContext.m_234598_().drawn.clear();
        sr.m_7392_(skeleton, 0, 0, new PoseStack(), buffer, 0);
        // The glow layer must use exactly RenderType.m_110488_ of the glow texture; the mohawk
        // only has to use its texture in some render type.
        assertTrue(used.contains(RenderType.m_110488_(new ModLoc("textures/entity/cool_skeleton/glow.png"))), used.toString());
        assertTrue(usedTexture("textures/entity/cool_skeleton/mohawk.png"), used.toString());
        assertEquals(ModItems.icicle_sword.get(), h.rendererContext.m_234598_().drawn.get(0).stack().m_41720_());

        SugarBlockling blockling = spawn(ModEntities.sugar_blockling.get(), 0, 70, 0);
        var br = EntityRenderers.create(ModEntities.sugar_blockling.get(), h.rendererContext);
        used.clear();
        // used is not cleared between the two draws; the first assertion passing means the crown
        // was absent before SetCrown(true).
        br.m_7392_(blockling, 0, 0, new PoseStack(), buffer, 0);
        assertFalse(usedTexture("textures/entity/blockling/crown.png"));
        blockling.SetCrown(true);
        br.m_7392_(blockling, 0, 0, new PoseStack(), buffer, 0);
        assertTrue(usedTexture("textures/entity/blockling/crown.png"));

        Pug pug = spawn(ModEntities.pug.get(), 0, 70, 0);
        var pr = EntityRenderers.create(ModEntities.pug.get(), h.rendererContext);
        used.clear();
        pr.m_7392_(pug, 0, 0, new PoseStack(), buffer, 0);
        // The collar texture must be missing until m_7105_(true) is called on the pug.
        assertFalse(usedTexture("textures/entity/pug/collar.png"), "no collar before taming");
        pug.m_7105_(true);
        pr.m_7392_(pug, 0, 0, new PoseStack(), buffer, 0);
        assertTrue(usedTexture("textures/entity/pug/collar.png"));
    }

    @Test
    void launcherDrawsItsMissilesAndAntennaSpinsOverAStation() {
        BlockPos at = new BlockPos(40, 64, 40);
        client.m_46597_(at, ModBlocks.aa_missile_launcher.get().m_49966_());
        AAMissileLauncherEntity launcher = (AAMissileLauncherEntity) client.m_7702_(at);
        List<Vector3f> drawnAt = new ArrayList<>();
        // Records the translation whenever m_85836_ is called at depth 2, giving one position per
        // missile the renderer draws at that nesting.
        PoseStack pose = new PoseStack() {
            @Override public void m_85836_() { if (depth() == 2) drawnAt.add(top().getTranslation(new Vector3f())); super.m_85836_(); }
        };
        var lr = blockRenderer(launcher);
        lr.m_6922_(launcher, 0, pose, buffer, 0, 0);
        // An empty launcher records nothing.
        assertEquals(List.of(), drawnAt);
        launcher.PlaceMissile(null, new ItemStack(ModItems.aa_missile.get()));
        launcher.PlaceMissile(null, new ItemStack(ModItems.aa_missile.get()));
        used.clear();
        lr.m_6922_(launcher, 0, pose, buffer, 0, 0);
        // Two placed missiles give two records. The second lies at (0.5, 0.875, 2) plus
        // launch_offset[1], so slot offsets are taken from RadarCommandCenterEntity.
        assertEquals(2, drawnAt.size());
        Vec3 o = RadarCommandCenterEntity.launch_offset[1];
        assertEquals(new Vector3f(0.5f + (float) o.f_82479_, 0.875f + (float) o.f_82480_, 2f + (float) o.f_82481_), drawnAt.get(1));
        assertTrue(usedTexture("textures/entity/missile/aa_missile.png"));

        // The antenna's upper half sits 4 blocks east and 2 up; the station is placed later 2
        // blocks below it, back at the launcher's height.
        BlockPos top = at.m_7918_(4, 2, 0);
        client.m_46597_(top, ModBlocks.fly_radar_antenna.get().m_49966_().m_61124_(RadarAntenna.half, DoubleBlockHalf.UPPER));
        RadarAntennaEntity antenna = (RadarAntennaEntity) client.m_7702_(top);
        var ar = blockRenderer(antenna);
        used.clear();
        ar.m_6922_(antenna, 0.5f, new PoseStack(), buffer, 0, 0);
        // Without a station below, rot stays 0 after a render.
        assertEquals(0f, antenna.rot, "no station below: the dish stands still");
        assertTrue(usedTexture("textures/entity/radar_antenna/fly.png"), used.toString());
        client.m_46597_(top.m_7918_(0, -2, 0), ModBlocks.radar_station.get().m_49966_());
        ar.m_6922_(antenna, 0.5f, new PoseStack(), buffer, 0, 0);
        ar.m_6922_(antenna, 0.5f, new PoseStack(), buffer, 0, 0);
        // With the station placed, two renders at partial tick 0.5 leave rot at 0.09.
        assertEquals(0.09f, antenna.rot, 1e-6);
    }

    @Test
    void magicTableFloatsItsItemAndSparklesAndTheMixinIsConfigured() throws Exception {
        BlockPos at = new BlockPos(50, 64, 50);
        client.m_46597_(at, ModBlocks.magic_table.get().m_49966_());
        MagicTableEntity table = (MagicTableEntity) client.m_7702_(at);
        ItemStack charged = new ItemStack(Items.f_42415_);
        // The stack carries mana 1 in its tag before being placed on the table.
        charged.m_41784_().m_128347_(NbtTags.mana, 1);
        table.PlaceStack(null, charged);
        var r = blockRenderer(table);
        var items = mc.m_91291_();
        items.drawn.clear();
        int before = client.particles.size();
        // 300 renders draw the item 300 times, one per render. Sparkles may not come every frame,
        // so many renders are needed for at least one to appear.
        for (int i = 0; i < 300; i++) r.m_6922_(table, 0, new PoseStack(), buffer, 0, 0);
        assertEquals(300, items.drawn.size());
        assertSame(Items.f_42415_, items.drawn.get(0).stack().m_41720_());
        // The item is translated to (0.5, 1.0625, 0.5), that is 1/16 above the block's top.
        assertEquals(new Vector3f(0.5f, 1.0625f, 0.5f), items.drawn.get(0).pose().getTranslation(new Vector3f()));
        var sparkles = client.particles.subList(before, client.particles.size());
        assertFalse(sparkles.isEmpty());
        // Every sparkle is a mana particle at y 64 + 0.5 + 0.6 = 65.1.
        assertTrue(sparkles.stream().allMatch(s -> s.what() == ModParticles.mana.get() && s.y() == 64 + 0.5 + 0.6));
        // While paused, 300 more renders must add no particles; the flag is reset right after so
        // later tests run unpaused.
        mc.paused = true;
        int paused = client.particles.size();
        for (int i = 0; i < 300; i++) r.m_6922_(table, 0, new PoseStack(), buffer, 0, 0);
        mc.paused = false;
        assertEquals(paused, client.particles.size());

        JsonObject config;
        // The mixin config on the classpath must name ItemRendererMixin and use its package.
        try (var in = ClientTest.class.getClassLoader().getResourceAsStream("shershavy.mixins.json")) {
            config = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
        String pkg = config.get("package").getAsString();
        assertEquals(ItemRendererMixin.class.getPackageName(), pkg);
        assertTrue(config.toString().contains("\"ItemRendererMixin\""));
        ClassNode node = new ClassNode();
        // @Mixin is absent from runtime reflection here, so the class bytes are read with ASM and
        // its invisible annotations searched.
        try (var in = ClientTest.class.getClassLoader().getResourceAsStream(ItemRendererMixin.class.getName().replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, 0);
        }
        AnnotationNode mixin = node.invisibleAnnotations.stream().filter(a -> a.desc.endsWith("/Mixin;")).findFirst().orElseThrow();
        // ASM stores annotation values as name, value pairs, so index 1 is the first attribute's
        // value: a list holding the ItemEntity type.
        assertEquals(List.of(org.objectweb.asm.Type.getType(ItemEntity.class)), mixin.values.get(1));
        // @Inject is read by reflection: the tick handler must target m_8119_ at TAIL.
        Inject inject = ItemRendererMixin.class.getDeclaredMethod("tick", CallbackInfo.class).getAnnotation(Inject.class);
        assertEquals(List.of("m_8119_"), List.of(inject.method()));
        assertEquals("TAIL", inject.at()[0].value());
        // getMethod throws if ItemEntity has no public m_8119_, so the test fails when the
        // injection target is missing.
        assertNotNull(ItemEntity.class.getMethod("m_8119_"), "the target is ItemEntity's own tick");
    }

    @Test
    void jeiPageListsTheMagicTableRecipesWithThreeSlotsAndTheCountRange() {
        JeiRecorder jei = h.jei;
        // The mod's plugin must be the first registered, and its category the first category.
        assertInstanceOf(JEIPlugin.class, h.jeiPlugins.get(0));
        MagicTableCategory cat = (MagicTableCategory) jei.categories.get(0);
        assertEquals("block_provider.shershavy.magic_table", ((MutableComponent) cat.getTitle()).getKey());
        assertEquals(new JeiRecorder.Texture(MagicTableCategory.bg, 0, 0, 125, 27, 128, 128), cat.getBackground());
        List<Object> listed = jei.recipes.get(MagicTableCategory.magic_table_type);
        // JEI must list exactly the recipes the recipe manager holds for the magic-table type, in
        // the same order.
        assertEquals(h.recipes.m_44013_(MagicTableRecipe.Type.instance), listed);
        assertFalse(listed.isEmpty());
        MagicTableRecipe recipe = (MagicTableRecipe) listed.get(0);
        JeiRecorder.Layout layout = new JeiRecorder.Layout();
        cat.setRecipe(layout, recipe, null);
        // Two input slots and then one output, at x 1, 50 and 108; the first input holds the
        // recipe's base.
        assertEquals(List.of(RecipeIngredientRole.INPUT, RecipeIngredientRole.INPUT, RecipeIngredientRole.OUTPUT),
                layout.slots.stream().map(s -> s.role).toList());
        assertEquals(List.of(1, 50, 108), layout.slots.stream().map(s -> s.x).toList());
        assertEquals(List.of(recipe.base()), layout.slots.get(0).ingredients);
        GuiGraphics gr = new GuiGraphics();
        cat.draw(recipe, null, gr, 0, 0);
        // The only text drawn is the count range; a recipe with min 1 and max 3 would show "1-3".
        assertEquals(List.of(recipe.min_count() + "-" + recipe.max_count()), gr.texts);
    }

    @Test
    void tooltipsDescribeItems() {
        List<Component> lines = new ArrayList<>();
        // getString on these lines returns the raw translation keys, so lines are compared by key
        // text.
        ModItems.scroll_fireball.get().m_7373_(new ItemStack(ModItems.scroll_fireball.get()), client, lines, TooltipFlag.NORMAL);
        assertEquals("item.shershavy.scroll_fireball.desc", ((MutableComponent) lines.get(0)).getKey());
        assertTrue(lines.get(1).getString().endsWith("attribute.shershavy.mana"), lines.get(1).getString());
        assertTrue(lines.get(2).getString().endsWith("attribute.shershavy.cd"), lines.get(2).getString());
        lines.clear();
        ModItems.magic_wand.get().m_7373_(new ItemStack(ModItems.magic_wand.get()), client, lines, TooltipFlag.NORMAL);
        // The wand's second line is its cooldown multiplier with a leading space.
        assertEquals(" x2 attribute.shershavy.cd", lines.get(1).getString());
        lines.clear();
        ModItems.icicle_sword.get().m_7373_(new ItemStack(ModItems.icicle_sword.get()), client, lines, TooltipFlag.NORMAL);
        assertEquals(" item.shershavy.icicle_sword.desc", lines.get(2).getString());
        lines.clear();
        ModItems.nurella.get().m_7373_(new ItemStack(ModItems.nurella.get()), client, lines, TooltipFlag.NORMAL);
        // nurella has exactly one line and no mana or cooldown lines.
        assertEquals(List.of("item.shershavy.nurella.desc"), lines.stream().map(Component::getString).toList());
        lines.clear();
        var antenna = ModBlocks.ghast_radar_antenna.get().m_5456_();
        antenna.m_7373_(new ItemStack(antenna), client, lines, TooltipFlag.NORMAL);
        // A blank line first, then the radar header, then the mode's translation indented by one
        // space.
        assertEquals(List.of("", "attribute.shershavy.radar.entity:", " " + RadarMode.ghast.translation),
                lines.stream().map(Component::getString).toList());
    }

    @Test
    void hudShowsManaOnlyWithAManaItemAndFuelOnlyForTheDriver() {
        var player = mc.f_91074_;
        GuiGraphics gr = new GuiGraphics();
        // With no mana item in hand the HUD blits nothing.
        h.forgeBus.post(new RenderGuiEvent.Pre(gr, 0));
        assertEquals(0, gr.blits);
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.magic_wand.get()));
        h.forgeBus.post(new RenderGuiEvent.Pre(gr, 0));
        int max = (int) Mana.get_max(player);
        var f = new DecimalFormat("##.#");
        // Mana is shown through DecimalFormat "##.#", so 4 shows as "4", and 1.25 shows as "1.2"
        // under its default half-even rounding.
        assertEquals(List.of(f.format(Mana.get(player)) + " / " + f.format(Mana.get_max(player))), gr.texts);
        // Counts one frame blit per point of max mana; blits with u 18 are excluded.
        assertEquals(max, gr.blitted.stream().filter(b -> b.v() == 0 && b.u() != 18).count(), "one frame per max mana");
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);

        Tractor tractor = spawn(ModEntities.tractor.get(), 0, 64, 0);
        // Fuel is 2.4 coal burn times. The pug mounts first, so the player who mounts next is a
        // passenger.
        tractor.SetFuel((int) (2.4 * Utils.coal_burn_time));
        Pug driver = spawn(ModEntities.pug.get(), 0, 64, 0);
        driver.m_20329_(tractor);
        player.m_20329_(tractor);
        gr = new GuiGraphics();
        h.forgeBus.post(new RenderGuiEvent.Pre(gr, 0));
        // A passenger gets no fuel bar; gr is kept, so the next post adds to an empty record.
        assertEquals(0, gr.blits, "a passenger sees no fuel");
        // After m_20153_ the player mounts alone and m_6688_ must return the player, so the fuel
        // bar is shown.
        tractor.m_20153_();
        player.m_20329_(tractor);
        assertSame(player, tractor.m_6688_());
        h.forgeBus.post(new RenderGuiEvent.Pre(gr, 0));
        // 2.4 coal burn times give ten background icons at u 0, then icons at u 9, 9 and 23.
        assertEquals(10, gr.blitted.stream().filter(b -> b.u() == 0 && b.v() == 9).count());
        assertEquals(List.of(9, 9, 23), gr.blitted.stream().filter(b -> b.v() == 9 && b.u() != 0).map(GuiGraphics.Blit::u).toList());
        // Leaves nothing mounted so later tests start unmounted.
        tractor.m_20153_();
    }

    @Test
    void commandCenterScreenFollowsTheBlockEntityAndSendsPackets() {
        // Station 4 blocks east with its antenna 2 above, launcher 4 blocks west; only the
        // launcher gets a missile.
        BlockPos at = new BlockPos(200, 64, 200), rs = at.m_7918_(4, 0, 0), ml = at.m_7918_(-4, 0, 0);
        h.level.m_46597_(at, ModBlocks.radar_command_center.get().m_49966_());
        h.level.m_46597_(rs, ModBlocks.radar_station.get().m_49966_());
        h.level.m_46597_(rs.m_6630_(2), ModBlocks.fly_radar_antenna.get().m_49966_());
        h.level.m_46597_(ml, ModBlocks.aa_missile_launcher.get().m_49966_());
        var center = (RadarCommandCenterEntity) h.level.m_7702_(at);
        var launcher = (AAMissileLauncherEntity) h.level.m_7702_(ml);
        launcher.PlaceMissile(null, new ItemStack(ModItems.aa_missile.get()));
        center.SetRadarStation((RadarStationEntity) h.level.m_7702_(rs));
        List<Fly> flies = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            Fly f = ModEntities.fly.get().m_20615_(h.level);
            // Eight flies in a row along x, 20 blocks above the station; one tick must put all
            // eight in the center's list.
            f.m_7678_(rs.m_123341_() + i, rs.m_123342_() + 20, rs.m_123343_(), 0, 0);
            h.level.m_7967_(f);
            flies.add(f);
        }
        h.tick();
        assertEquals(8, center.get_list().size());

        // Using the block on the server opens the menu and leaves it in the player's container.
        h.useItemOn(local, InteractionHand.MAIN_HAND, new BlockHitResult(at.m_252807_(), Direction.UP, at, false));
        var serverMenu = (RadarCommandCenterMenu) local.f_36096_;
        // The client builds its menu from the opening data; the stand-in's client level keeps no copy of block
        // entities, so the menu reads the integrated server's level through the local player's inventory.
        @SuppressWarnings("unchecked")
        var type = (IForgeMenuType<RadarCommandCenterMenu>) (Object) ModMenus.radar_command_center.get();
        RadarCommandCenterMenu menu = type.create(serverMenu.f_38840_, local.m_150109_(), NetworkHooks.lastExtraData());
        var screen = (RadarCommandCenterScreen) MenuScreens.create(ModMenus.radar_command_center.get(), menu, local.m_150109_(), center.m_5446_());
        // x and y are the screen origin the offsets below assume at 399 by 262.
        screen.init(mc, 399, 262);
        int x = 100, y = 50;
        Button launch = (Button) screen.widgets.stream().filter(w -> w instanceof Button).findFirst().orElseThrow();

        GuiGraphics gr = new GuiGraphics();
        // The mouse sits over the launch button, so its tooltip is drawn. Six "Nm" distance texts
        // appear for eight targets.
        screen.m_88315_(gr, x + 110, y + 105, 0);
        assertFalse(launch.f_93623_);
        assertEquals(List.of("gui.shershavy.radar_command_center.no_launcher"), gr.tooltips);
        assertEquals(6, gr.texts.stream().filter(s -> s.matches("\\d+m")).count(), gr.texts.toString());
        // Status icons at x+7 below y+140 read u 199 and 206 without a launcher, and 199 and 199
        // once one is linked.
        assertEquals(List.of(199, 206), gr.blitted.stream().filter(b -> b.x() == x + 7 && b.y() >= y + 140).map(GuiGraphics.Blit::u).toList());

        center.SetMissileLauncher(launcher);
        gr = new GuiGraphics();
        screen.m_88315_(gr, x + 110, y + 105, 0);
        assertEquals(List.of("gui.shershavy.radar_command_center.no_selected"), gr.tooltips);
        assertEquals(List.of(199, 199), gr.blitted.stream().filter(b -> b.x() == x + 7 && b.y() >= y + 140).map(GuiGraphics.Blit::u).toList());

        // Rows start at x+108, y+17 and are 13 high, so a click 5 pixels inside the second row
        // selects list index 1.
        assertTrue(screen.m_6375_(x + 108 + 5, y + 17 + 13 + 5, 0), "second row clicked");
        assertEquals(center.get_list().get(1).m_20148_(), center.get_selected_target());
        gr = new GuiGraphics();
        screen.m_88315_(gr, x + 110, y + 105, 0);
        assertTrue(launch.f_93623_);
        assertEquals(List.of(), gr.tooltips);

        int before = h.level.m_45976_(AAMissile.class, new AABB(at).m_82400_(20)).size();
        // Clicking launch must empty the launcher and add one AAMissile within 20 blocks of the
        // center.
        assertTrue(screen.m_6375_(x + 110, y + 105, 0));
        assertTrue(launcher.get_items().stream().allMatch(ItemStack::m_41619_), "the missile left");
        assertEquals(before + 1, h.level.m_45976_(AAMissile.class, new AABB(at).m_82400_(20)).size());

        // The one widget that is not a Button toggles auto launch on the server entity.
        AbstractWidget auto = screen.widgets.stream().filter(w -> !(w instanceof Button)).findFirst().orElseThrow();
        assertTrue(screen.m_6375_(auto.x + 1, auto.y + 1, 0));
        assertTrue(center.get_auto_launch());

        // A fresh entity fed only update tags shows the client's view: a linked launcher arrives,
        // and a later unlink or cleared target replaces the earlier value.
        var copy = new RadarCommandCenterEntity(at, center.m_58900_()); // the client's copy, fed by update tags
        copy.m_142339_(h.level);
        copy.handleUpdateTag(center.m_5995_());
        assertSame(launcher, copy.get_missile_launcher());
        center.SetMissileLauncher(null);
        center.SelectTarget(null);
        copy.handleUpdateTag(center.m_5995_());
        assertNull(copy.get_missile_launcher(), "an unlink reaches the client");
        assertNull(copy.get_selected_target(), "a cleared selection reaches the client");
        // Removes the flies so later tests see no extra targets.
        flies.forEach(f -> f.m_146870_());
    }
}
