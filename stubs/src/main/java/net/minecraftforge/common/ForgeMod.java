// Stand-in for Forge's ForgeMod: Forge's own registered objects the mod uses (reach attributes).
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    /** Hooked on the mod bus by the host, like a mod's own register. */
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "forge");
    /** How far a player reaches entities (survival: 3). */
    public static final RegistryObject<Attribute> ENTITY_REACH = ATTRIBUTES.register("entity_reach", () -> new Attribute("forge.entity_reach", 3.0D) {});
    /** How far a player reaches blocks (survival: 4.5). */
    public static final RegistryObject<Attribute> BLOCK_REACH = ATTRIBUTES.register("block_reach", () -> new Attribute("forge.block_reach", 4.5D) {});
}
