// Stand-in for Minecraft's Containers: drops a slot list into the world as item entities.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_19010_(Level level, BlockPos pos, NonNullList<ItemStack> items) { // dropContents
        for (ItemStack s : items)
            if (!s.m_41619_())
                level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, s.m_41777_()));
    }
}
