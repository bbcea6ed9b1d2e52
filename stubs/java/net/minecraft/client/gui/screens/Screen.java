// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    protected final Component f_96539_;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) { this.f_96539_ = title; }

    /** Sizes the screen to the window and lays it out. */
    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {}

    /**
     * Draws nothing; Minecraft's Screen renders its widgets.
     */
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {}

    public void m_7333_(PoseStack stack) {}
}
