// Stand-in for Minecraft's BarrelBlockEntity: 27 slots, saved and loaded, titled by its default name.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class BarrelBlockEntity extends BlockEntity implements MenuProvider {
    private static final BlockEntityType<BarrelBlockEntity> BARREL = BlockEntityType.Builder.<BarrelBlockEntity>m_155273_(BarrelBlockEntity::new).m_58966_(null);
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);

    public BarrelBlockEntity(BlockPos pos, BlockState state) { super(BARREL, pos, state); }

    // getDefaultName
    protected Component m_6820_() { return Component.m_237115_("container.barrel"); }
    @Override public Component m_5446_() { return m_6820_(); }
    // createMenu: the stand-in has no chest menu
    @Override public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) { return null; }
    // the 27 slots (stand-in)
    public NonNullList<ItemStack> items() { return items; }

    /**
     * Loads into the existing list without clearing it or reading a loot table, where Minecraft
     * first resets the slots to empty.
     */
    @Override public void m_142466_(CompoundTag tag) { super.m_142466_(tag); ContainerHelper.m_18980_(tag, items); }
    @Override protected void m_183515_(CompoundTag tag) { super.m_183515_(tag); ContainerHelper.m_18976_(tag, items, true); }
}
