/*
 * Client screen for MortarMenu. It draws one background texture centred between two sizes, then
 * the standard container contents, with one more layer drawn after the menu.
 */
package com.dalberex.bugsandgrubs.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MortarScreen extends AbstractContainerScreen<MortarMenu> {
    private static final ResourceLocation TEXTURE =
        new ResourceLocation("bugsandgrubs", "textures/gui/mortar_gui.png");
    
    public MortarScreen(MortarMenu menu, Inventory inventory, Component component) {
        super(menu, inventory, component);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }


    @Override
    protected void m_7286_(PoseStack stack, float partialTick, int mouseX, int mouseY) {
        // Shader, colour and texture are set before the blit; a colour of all ones leaves the
        // texture untinted.
        RenderSystem.m_157427_(GameRenderer::m_172817_);

        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

        RenderSystem.m_157456_(0, TEXTURE);

        // Halves the gap between the outer size and the image size; a 176-pixel image in a
        // 400-pixel space starts at (400 − 176) / 2 = 112.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        this.m_93228_(stack, x, y, 0, 0, f_97726_, f_97727_);
    }
    
    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float delta) {
        // Call order matters: m_7333_ draws before the menu and m_7025_ after it, so its output
        // lands on top of the slots.
        m_7333_(stack);
        super.m_6305_(stack, mouseX, mouseY, delta);

        m_7025_(stack, mouseX, mouseY);
    }

}
