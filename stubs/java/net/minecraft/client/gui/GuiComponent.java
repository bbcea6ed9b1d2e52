// Stand-in for Minecraft's GuiComponent: records what it would draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

public abstract class GuiComponent {
    /** Each m_93228_ call, as "texture x,y u,v widthxheight". */
    public final List<String> drawn = new ArrayList<>();

    public void m_93228_(PoseStack stack, int x, int y, int u, int v, int width, int height) {
        drawn.add(RenderSystem.shaderTextures[0] + " " + x + "," + y + " " + u + "," + v + " " + width + "x" + height);
    }
}
