// Stand-in for Minecraft's RenderType: names a drawing mode and its texture (value equality); only the factories this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String kind, ResourceLocation texture) {
    public static RenderType m_110452_(ResourceLocation tex) { return new RenderType("entity_cutout", tex); }
    public static RenderType m_110446_(ResourceLocation tex) { return new RenderType("m_110446_", tex); }
    public static RenderType m_110470_(ResourceLocation tex) { return new RenderType("m_110470_", tex); }
    public static RenderType m_110488_(ResourceLocation tex) { return new RenderType("eyes", tex); }
}
