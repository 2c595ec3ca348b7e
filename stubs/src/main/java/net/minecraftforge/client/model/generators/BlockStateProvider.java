// Stand-in for Forge's BlockStateProvider: block states with their block and item models, and the helpers this mod calls;
// writes assets/<ns>/blockstates/<block>.json and the models.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    /** Horizontal facings and their turn about y (south is 0). */
    private static final String[] FACING = {"south", "west", "north", "east"};
    private static final int[] FACING_Y = {0, 90, 180, 270};

    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<ResourceLocation, VariantBlockStateBuilder> variants = new LinkedHashMap<>();
    private final Map<ResourceLocation, JsonObject> multiparts = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        blockModels = new BlockModelProvider(output, modid, exFileHelper) { protected void registerModels() {} };
        itemModels = new ItemModelProvider(output, modid, exFileHelper) { protected void registerModels() {} };
    }

    protected abstract void registerStatesAndModels();

    /**
     * Forge's run takes a CachedOutput and returns a future. It first clears its models, item
     * models and block builders, so a second run starts afresh. Here nothing is cleared, so a
     * second run adds to whatever the first run registered.
     */
    public void run() throws IOException {
        registerStatesAndModels();
        blockModels.run();
        itemModels.run();
        for (var e : variants.entrySet()) output.write(false, e.getKey(), "blockstates", e.getValue().toJson());
        for (var e : multiparts.entrySet()) output.write(false, e.getKey(), "blockstates", e.getValue());
    }

    public BlockModelProvider models() { return blockModels; }

    public ItemModelProvider itemModels() { return itemModels; }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    private ResourceLocation key(Block block) { return ForgeRegistries.BLOCKS.getKey(block); }

    private String name(Block block) { return key(block).m_135815_(); }

    /** blockTexture: <ns>:block/<path> */
    public ResourceLocation blockTexture(Block block) {
        ResourceLocation k = key(block);
        return new ResourceLocation(k.m_135827_(), ModelProvider.BLOCK_FOLDER + "/" + k.m_135815_());
    }

    /** One builder per block, however often asked. */
    public VariantBlockStateBuilder getVariantBuilder(Block block) { return variants.computeIfAbsent(key(block), k -> new VariantBlockStateBuilder(block)); }

    public ModelFile cubeAll(Block block) { return models().cubeAll(name(block), blockTexture(block)); }

    public void simpleBlock(Block block, ModelFile model) { getVariantBuilder(block).setModels("", new ConfiguredModel(model, 0, 0, false)); }

    public void simpleBlockItem(Block block, ModelFile model) { itemModels().getBuilder(name(block)).parent(model); }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    public void axisBlock(RotatedPillarBlock block, ModelFile vertical, ModelFile horizontal) {
        getVariantBuilder(block)
                .setModels("axis=y", new ConfiguredModel(vertical, 0, 0, false))
                .setModels("axis=z", new ConfiguredModel(horizontal, 90, 0, false))
                .setModels("axis=x", new ConfiguredModel(horizontal, 90, 90, false));
    }

    /** The model faces up; the other facings turn it. */
    public void directionalBlock(Block block, ModelFile model) {
        VariantBlockStateBuilder b = getVariantBuilder(block);
        b.setModels("facing=down", new ConfiguredModel(model, 180, 0, false));
        b.setModels("facing=up", new ConfiguredModel(model, 0, 0, false));
        for (int i = 0; i < 4; i++) b.setModels("facing=" + FACING[i], new ConfiguredModel(model, 90, (FACING_Y[i] + 180) % 360, false));
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String n = name(block);
        String t = texture.toString();
        ModelFile straight = models().parented(n, "stairs", "side", t, "bottom", t, "top", t);
        ModelFile inner = models().parented(n + "_inner", "inner_stairs", "side", t, "bottom", t, "top", t);
        ModelFile outer = models().parented(n + "_outer", "outer_stairs", "side", t, "bottom", t, "top", t);
        VariantBlockStateBuilder b = getVariantBuilder(block);
        String[] shapes = {"straight", "inner_left", "inner_right", "outer_left", "outer_right"};
        for (int i = 0; i < 4; i++)
            for (String half : new String[]{"bottom", "top"})
                for (String shape : shapes) {
                    // The models face east; left-handed corners turn a further 270, and upside-down corners 90.
                    int y = FACING_Y[i] + 90;
                    if (shape.endsWith("left")) y += 270;
                    if (!shape.equals("straight") && half.equals("top")) y += 90;
                    y %= 360;
                    ModelFile m = shape.equals("straight") ? straight : shape.startsWith("inner") ? inner : outer;
                    b.setModels("facing=" + FACING[i] + ",half=" + half + ",shape=" + shape,
                            new ConfiguredModel(m, half.equals("top") ? 180 : 0, y, y != 0 || half.equals("top")));
                }
    }

    /** Bottom and top slab models from the texture; the double slab shows the given model. */
    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String n = name(block);
        String t = texture.toString();
        // The double-slab model is used unchecked here. Forge loads it with getExistingFile, which
        // throws when the existing file helper cannot find that model.
        getVariantBuilder(block)
                .setModels("type=bottom", new ConfiguredModel(models().parented(n, "slab", "bottom", t, "top", t, "side", t), 0, 0, false))
                .setModels("type=top", new ConfiguredModel(models().parented(n + "_top", "slab_top", "bottom", t, "top", t, "side", t), 0, 0, false))
                .setModels("type=double", new ConfiguredModel(new ModelFile.UncheckedModelFile(doubleslab), 0, 0, false));
    }

    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        String n = name(block);
        ModelFile post = models().parented(n + "_post", "fence_post", "texture", texture.toString());
        ModelFile side = models().parented(n + "_side", "fence_side", "texture", texture.toString());
        JsonArray parts = new JsonArray();
        parts.add(part(null, post, 0, false));
        for (String dir : new String[]{"north", "east", "south", "west"}) parts.add(part(when(dir, "true"), side, yOfSide(dir), true));
        multipart(block, parts);
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        String n = name(block);
        String t = texture.toString();
        ModelFile gate = models().parented(n, "template_fence_gate", "texture", t);
        ModelFile open = models().parented(n + "_open", "template_fence_gate_open", "texture", t);
        ModelFile wall = models().parented(n + "_wall", "template_fence_gate_wall", "texture", t);
        ModelFile wallOpen = models().parented(n + "_wall_open", "template_fence_gate_wall_open", "texture", t);
        VariantBlockStateBuilder b = getVariantBuilder(block);
        for (int i = 0; i < 4; i++)
            for (boolean inWall : new boolean[]{false, true})
                for (boolean isOpen : new boolean[]{false, true}) {
                    ModelFile m = inWall ? (isOpen ? wallOpen : wall) : (isOpen ? open : gate);
                    b.setModels("facing=" + FACING[i] + ",in_wall=" + inWall + ",open=" + isOpen, new ConfiguredModel(m, 0, (FACING_Y[i] + 180) % 360, true));
                }
    }

    public void wallBlock(WallBlock block, ResourceLocation texture) {
        String n = name(block);
        String t = texture.toString();
        ModelFile post = models().parented(n + "_post", "template_wall_post", "wall", t);
        ModelFile side = models().parented(n + "_side", "template_wall_side", "wall", t);
        ModelFile tall = models().parented(n + "_side_tall", "template_wall_side_tall", "wall", t);
        JsonArray parts = new JsonArray();
        parts.add(part(when("up", "true"), post, 0, false));
        for (String dir : new String[]{"north", "east", "south", "west"}) {
            parts.add(part(when(dir, "low"), side, yOfSide(dir), true));
            parts.add(part(when(dir, "tall"), tall, yOfSide(dir), true));
        }
        multipart(block, parts);
    }

    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        String n = name(block);
        Map<String, ModelFile> m = new LinkedHashMap<>();
        for (String half : new String[]{"bottom", "top"})
            for (String hinge : new String[]{"left", "right"})
                for (String open : new String[]{"", "_open"}) {
                    String s = half + "_" + hinge + open;
                    m.put(s, models().parented(n + "_" + s, "door_" + s, "bottom", bottom.toString(), "top", top.toString()).renderType(renderType));
                }
        VariantBlockStateBuilder b = getVariantBuilder(block);
        for (int i = 0; i < 4; i++)
            for (String half : new String[]{"lower", "upper"})
                for (String hinge : new String[]{"left", "right"})
                    for (boolean open : new boolean[]{false, true}) {
                        // The models face east; an open door turns a quarter toward its hinge side.
                        int y = FACING_Y[i] + 90;
                        if (open) y += hinge.equals("right") ? 270 : 90;
                        y %= 360;
                        ModelFile model = m.get((half.equals("lower") ? "bottom" : "top") + "_" + hinge + (open ? "_open" : ""));
                        b.setModels("facing=" + FACING[i] + ",half=" + half + ",hinge=" + hinge + ",open=" + open, new ConfiguredModel(model, 0, y, false));
                    }
    }

    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String n = name(block);
        String t = texture.toString();
        String kind = orientable ? "template_orientable_trapdoor_" : "template_trapdoor_";
        ModelFile bottom = models().parented(n + "_bottom", kind + "bottom", "texture", t).renderType(renderType);
        ModelFile top = models().parented(n + "_top", kind + "top", "texture", t).renderType(renderType);
        ModelFile open = models().parented(n + "_open", kind + "open", "texture", t).renderType(renderType);
        VariantBlockStateBuilder b = getVariantBuilder(block);
        for (int i = 0; i < 4; i++)
            for (String half : new String[]{"bottom", "top"})
                for (boolean isOpen : new boolean[]{false, true}) {
                    int x = 0, y = FACING_Y[i] + 180;
                    if (orientable && isOpen && half.equals("top")) { x += 180; y += 180; }
                    if (!orientable && !isOpen) y = 0;
                    ModelFile m = isOpen ? open : half.equals("top") ? top : bottom;
                    b.setModels("facing=" + FACING[i] + ",half=" + half + ",open=" + isOpen, new ConfiguredModel(m, x, y % 360, false));
                }
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        String n = name(block);
        ModelFile up = models().parented(n, "button", "texture", texture.toString());
        ModelFile pressed = models().parented(n + "_pressed", "button_pressed", "texture", texture.toString());
        VariantBlockStateBuilder b = getVariantBuilder(block);
        for (String face : new String[]{"ceiling", "floor", "wall"})
            for (int i = 0; i < 4; i++)
                for (boolean powered : new boolean[]{false, true}) {
                    int x = face.equals("floor") ? 0 : face.equals("wall") ? 90 : 180;
                    // Floor and wall buttons turn to the side opposite their facing; ceiling ones to their facing.
                    int y = face.equals("ceiling") ? FACING_Y[i] : (FACING_Y[i] + 180) % 360;
                    b.setModels("face=" + face + ",facing=" + FACING[i] + ",powered=" + powered, new ConfiguredModel(powered ? pressed : up, x, y, face.equals("wall")));
                }
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        String n = name(block);
        getVariantBuilder(block)
                .setModels("powered=false", new ConfiguredModel(models().parented(n, "pressure_plate_up", "texture", texture.toString()), 0, 0, false))
                .setModels("powered=true", new ConfiguredModel(models().parented(n + "_down", "pressure_plate_down", "texture", texture.toString()), 0, 0, false));
    }

    /** Standing and wall sign share one particle-only model named after the standing sign. */
    public void signBlock(StandingSignBlock sign, WallSignBlock wallSign, ResourceLocation texture) {
        ModelFile model = models().sign(name(sign), texture);
        simpleBlock(sign, model);
        simpleBlock(wallSign, model);
    }

    private static int yOfSide(String dir) { return switch (dir) { case "east" -> 90; case "south" -> 180; case "west" -> 270; default -> 0; }; }

    private static JsonObject when(String prop, String value) { JsonObject w = new JsonObject(); w.addProperty(prop, value); return w; }

    /** A multipart entry: the model (turned, uvlocked for sides) applied when the state matches (always without a condition). */
    private static JsonObject part(JsonObject when, ModelFile model, int y, boolean uvLock) {
        JsonObject p = new JsonObject();
        if (when != null) p.add("when", when);
        p.add("apply", new ConfiguredModel(model, 0, y, uvLock).toJson());
        return p;
    }

    private void multipart(Block block, JsonArray parts) {
        JsonObject o = new JsonObject();
        o.add("multipart", parts);
        // Forge refuses a multipart builder for a block that already has a variant builder, and
        // the reverse. These two maps are separate, so nothing here stops one block from appearing
        // in both.
        multiparts.put(key(block), o);
    }
}
