// Stand-in for Minecraft's Items: the vanilla items this mod names, as plain items registered under "minecraft:" ids.
// Ids are readings from the mod's use (recipe parameter names, comments, the survey); where the use does not tell
// which item is meant, the id is the field name itself.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * AIR is a plain item in this stub, whereas the game's AIR is the block item of the air block.
     */
    public static final Item f_41852_ = reg("air", new Item(new Item.Properties())); // AIR: the item of empty stacks
    public static final Item f_42544_ = reg("cauldron", new BlockItem(Blocks.f_50256_, new Item.Properties()));
    /**
     * Entries whose id is the field name are registered under that name, not under the game's id
     * for the item.
     */
    public static final Item f_151049_ = reg("f_151049_", new Item(new Item.Properties()));
    public static final Item f_151050_ = reg("f_151050_", new Item(new Item.Properties()));
    public static final Item f_151051_ = reg("f_151051_", new Item(new Item.Properties()));
    public static final Item f_151052_ = reg("f_151052_", new Item(new Item.Properties()));
    public static final Item f_151053_ = reg("f_151053_", new Item(new Item.Properties()));
    /**
     * The planks, glass and slab entries are plain items here, unlike the game's block items, so
     * using one on a block passes instead of placing it.
     */
    public static final Item f_220174_ = reg("mangrove_planks", new Item(new Item.Properties()));
    public static final Item f_265918_ = reg("netherite_upgrade_smithing_template", new Item(new Item.Properties()));
    public static final Item f_271133_ = reg("f_271133_", new Item(new Item.Properties()));
    public static final Item f_271154_ = reg("cherry_planks", new Item(new Item.Properties()));
    public static final Item f_276594_ = reg("f_276594_", new Item(new Item.Properties()));
    public static final Item f_41837_ = reg("f_41837_", new Item(new Item.Properties()));
    public static final Item f_41842_ = reg("f_41842_", new Item(new Item.Properties()));
    public static final Item f_41905_ = reg("f_41905_", new Item(new Item.Properties()));
    public static final Item f_41913_ = reg("f_41913_", new Item(new Item.Properties()));
    public static final Item f_41914_ = reg("oak_slab", new Item(new Item.Properties()));
    public static final Item f_41953_ = reg("f_41953_", new Item(new Item.Properties()));
    public static final Item f_41966_ = reg("f_41966_", new Item(new Item.Properties()));
    public static final Item f_41994_ = reg("f_41994_", new Item(new Item.Properties()));
    public static final Item f_42000_ = reg("f_42000_", new Item(new Item.Properties()));
    public static final Item f_42026_ = reg("f_42026_", new Item(new Item.Properties()));
    public static final Item f_42027_ = reg("glass", new Item(new Item.Properties()));
    public static final Item f_42029_ = reg("f_42029_", new Item(new Item.Properties()));
    public static final Item f_42083_ = reg("f_42083_", new Item(new Item.Properties()));
    public static final Item f_42105_ = reg("f_42105_", new Item(new Item.Properties()));
    public static final Item f_42157_ = reg("f_42157_", new Item(new Item.Properties()));
    public static final Item f_42329_ = reg("f_42329_", new Item(new Item.Properties()));
    public static final Item f_42350_ = reg("f_42350_", new Item(new Item.Properties()));
    public static final Item f_42351_ = reg("f_42351_", new Item(new Item.Properties()));
    public static final Item f_42398_ = reg("stick", new Item(new Item.Properties()));
    public static final Item f_42402_ = reg("f_42402_", new Item(new Item.Properties()));
    public static final Item f_42403_ = reg("f_42403_", new Item(new Item.Properties()));
    public static final Item f_42404_ = reg("f_42404_", new Item(new Item.Properties()));
    public static final Item f_42415_ = reg("diamond", new Item(new Item.Properties()));
    public static final Item f_42416_ = reg("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42417_ = reg("f_42417_", new Item(new Item.Properties()));
    public static final Item f_42418_ = reg("netherite_ingot", new Item(new Item.Properties()));
    public static final Item f_42451_ = reg("f_42451_", new Item(new Item.Properties()));
    public static final Item f_42454_ = reg("f_42454_", new Item(new Item.Properties()));
    public static final Item f_42499_ = reg("f_42499_", new Item(new Item.Properties()));
    public static final Item f_42500_ = reg("bone", new Item(new Item.Properties()));
    public static final Item f_42501_ = reg("sugar", new Item(new Item.Properties()));
    public static final Item f_42516_ = reg("f_42516_", new Item(new Item.Properties()));
    public static final Item f_42576_ = reg("f_42576_", new Item(new Item.Properties()));
    public static final Item f_42577_ = reg("f_42577_", new Item(new Item.Properties()));
    public static final Item f_42578_ = reg("f_42578_", new Item(new Item.Properties()));
    public static final Item f_42583_ = reg("f_42583_", new Item(new Item.Properties()));
    public static final Item f_42584_ = reg("f_42584_", new Item(new Item.Properties()));
    public static final Item f_42586_ = reg("f_42586_", new Item(new Item.Properties()));
    public static final Item f_42587_ = reg("f_42587_", new Item(new Item.Properties()));
    public static final Item f_42588_ = reg("f_42588_", new Item(new Item.Properties()));
    /**
     * The glass bottle is a plain item in this stub, whereas the game's fills with water when used
     * while aimed at water.
     */
    public static final Item f_42590_ = reg("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42612_ = reg("f_42612_", new Item(new Item.Properties()));
    public static final Item f_42616_ = reg("emerald", new Item(new Item.Properties()));
    public static final Item f_42647_ = reg("oak_planks", new Item(new Item.Properties()));
    public static final Item f_42692_ = reg("f_42692_", new Item(new Item.Properties()));
    public static final Item f_42700_ = reg("spruce_planks", new Item(new Item.Properties()));
    public static final Item f_42714_ = reg("f_42714_", new Item(new Item.Properties()));
    public static final Item f_42733_ = reg("f_42733_", new Item(new Item.Properties()));
    public static final Item f_42749_ = reg("f_42749_", new Item(new Item.Properties()));
    public static final Item f_42753_ = reg("birch_planks", new Item(new Item.Properties()));
    public static final Item f_42770_ = reg("f_42770_", new Item(new Item.Properties()));
    public static final Item f_42794_ = reg("jungle_planks", new Item(new Item.Properties()));
    public static final Item f_42795_ = reg("acacia_planks", new Item(new Item.Properties()));
    public static final Item f_42796_ = reg("dark_oak_planks", new Item(new Item.Properties()));
    public static final Item f_42797_ = reg("crimson_planks", new Item(new Item.Properties()));
    public static final Item f_42798_ = reg("warped_planks", new Item(new Item.Properties()));

    static { reg("basalt", new BlockItem(Blocks.f_50137_, new Item.Properties())); } // named by id in the mod's recipes
    static { reg("sand", new BlockItem(Blocks.f_49992_, new Item.Properties())); reg("chest", new BlockItem(Blocks.f_50087_, new Item.Properties())); } // named by block in the mod's loot tables and recipes

    private static Item reg(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
