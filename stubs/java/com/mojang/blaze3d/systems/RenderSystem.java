// Stand-in for Mojang's RenderSystem: draws nothing, and keeps the textures set for drawing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

    /**
     * Ignores the shader; Minecraft's stores it.
     */
    public static void m_157427_(Supplier<?> shader) {}

    public static void m_157429_(float red, float green, float blue, float alpha) {}

    public static void m_157456_(int slot, ResourceLocation texture) { shaderTextures[slot] = texture; }
}
