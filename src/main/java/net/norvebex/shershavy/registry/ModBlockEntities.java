/*
 * Registers the mod's block entity types with Forge under the "shershavy" namespace. Each public
 * field is a handle made by the private reg helper, which adds a named, lazily run supplier to one
 * shared DeferredRegister. Nothing is built until Register hands that register to an event bus and
 * Forge fires block entity registration. Only then do the suppliers run and call get() on
 * ModBlocks entries, so those blocks must already be registered by that point.
 */
package net.norvebex.shershavy.registry;

import java.util.function.Supplier;

import net.norvebex.shershavy.block.entity.AAMissileLauncherEntity;
import net.norvebex.shershavy.block.entity.AirFlowSandEntity;
import net.norvebex.shershavy.block.entity.GrapeJuiceCauldronEntity;
import net.norvebex.shershavy.block.entity.MagicTableEntity;
import net.norvebex.shershavy.block.entity.ModHangingSignBlockEntity;
import net.norvebex.shershavy.block.entity.ModSignBlockEntity;
import net.norvebex.shershavy.block.entity.RadarAntennaEntity;
import net.norvebex.shershavy.block.entity.RadarCommandCenterEntity;
import net.norvebex.shershavy.block.entity.RadarStationEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    /**
     * Every field below is added to this single register. Names must be unique within it, because
     * each id is "shershavy:" plus the given name, for example "shershavy:radar_station".
     */
    public static final DeferredRegister<BlockEntityType<?>> reg = DeferredRegister.create(
            ForgeRegistries.BLOCK_ENTITY_TYPES,
            "shershavy"
    );

    /**
     * The supplier pairs the entity constructor reference with the array of blocks allowed to host
     * it. Keeping this inside a lambda defers the ModBlocks get() calls until registration runs.
     */
    public static final RegistryObject<BlockEntityType<RadarCommandCenterEntity>> radar_command_center = reg(
            "radar_command_center",
            () -> BlockEntityType.Builder.m_155273_(RadarCommandCenterEntity::new, new Block[] {
                    ModBlocks.radar_command_center.get()
            }).m_58966_(null)
    );
    public static final RegistryObject<BlockEntityType<RadarStationEntity>> radar_station = reg(
            "radar_station",
            () -> BlockEntityType.Builder.m_155273_(RadarStationEntity::new, new Block[] {
                    ModBlocks.radar_station.get()
            }).m_58966_(null)
    );
    /**
     * One type serves all five antenna blocks, so any of them creates a RadarAntennaEntity. A new
     * antenna block must be added to this array to be accepted as a host.
     */
    public static final RegistryObject<BlockEntityType<RadarAntennaEntity>> radar_antenna = reg(
            "radar_antenna",
            () -> BlockEntityType.Builder.m_155273_(RadarAntennaEntity::new, new Block[] {
                    ModBlocks.phantom_radar_antenna.get(),
                    ModBlocks.ghast_radar_antenna.get(),
                    ModBlocks.fly_radar_antenna.get(),
                    ModBlocks.flying_radar_antenna.get(),
                    ModBlocks.netherite_radar_antenna.get()
            }).m_58966_(null)
    );
    public static final RegistryObject<BlockEntityType<AAMissileLauncherEntity>> aa_missile_launcher = reg(
            "aa_missile_launcher",
            () -> BlockEntityType.Builder.m_155273_(AAMissileLauncherEntity::new, new Block[] {
                    ModBlocks.aa_missile_launcher.get()
            }).m_58966_(null)
    );

    public static final RegistryObject<BlockEntityType<MagicTableEntity>> magic_table = reg(
            "magic_table",
            () -> BlockEntityType.Builder.m_155273_(MagicTableEntity::new, new Block[] {
                    ModBlocks.magic_table.get()
            }).m_58966_(null)
    );
    public static final RegistryObject<BlockEntityType<AirFlowSandEntity>> air_flow_sand = reg(
            "air_flow_sand",
            () -> BlockEntityType.Builder.m_155273_(AirFlowSandEntity::new, new Block[] {
                    ModBlocks.air_flow_sand.get()
            }).m_58966_(null)
    );
    public static final RegistryObject<BlockEntityType<GrapeJuiceCauldronEntity>> grape_juice_cauldron = reg(
            "grape_juice_cauldron",
            () -> BlockEntityType.Builder.m_155273_(GrapeJuiceCauldronEntity::new, new Block[] {
                    ModBlocks.grape_juice_cauldron.get()
            }).m_58966_(null)
    );
    /**
     * The standing and wall variants of three sign kinds share this one type, six blocks in all.
     * The hanging signs below follow the same pattern with their own type.
     */
    public static final RegistryObject<BlockEntityType<ModSignBlockEntity>> sign = reg(
            "sign",
            () -> BlockEntityType.Builder.m_155273_(ModSignBlockEntity::new, new Block[] {
                    ModBlocks.crouton_sign.get(), ModBlocks.crouton_wall_sign.get(),
                    ModBlocks.grape_sign.get(), ModBlocks.grape_wall_sign.get(),
                    ModBlocks.annona_sign.get(), ModBlocks.annona_wall_sign.get()
            }).m_58966_(null)
    );
    public static final RegistryObject<BlockEntityType<ModHangingSignBlockEntity>> hanging_sign = reg(
            "hanging_sign",
            () -> BlockEntityType.Builder.m_155273_(ModHangingSignBlockEntity::new, new Block[] {
                    ModBlocks.crouton_hanging_sign.get(), ModBlocks.crouton_wall_hanging_sign.get(),
                    ModBlocks.grape_hanging_sign.get(), ModBlocks.grape_wall_hanging_sign.get(),
                    ModBlocks.annona_hanging_sign.get(), ModBlocks.annona_wall_hanging_sign.get()
            }).m_58966_(null)
    );

    /**
     * This method shares its name with the field reg, which Java allows because methods and fields
     * are kept apart. It adds the supplier to that register and returns the RegistryObject, whose
     * get() works only after registration has run.
     */
    private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> reg(
            String name, Supplier<BlockEntityType<T>> value
    ) {
        return reg.register(name, value);
    }

    /**
     * Must be called with the mod event bus during setup. Without this call none of these types
     * are registered, and every RegistryObject here stays empty.
     */
    public static void Register(IEventBus bus) {
        reg.register(bus);
    }

}
