// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

/**
 * The tabs here hold no name or icon, unlike Minecraft's.
 */
public class CreativeModeTab {
    public static final CreativeModeTab f_40755_ = new CreativeModeTab();
    public static final CreativeModeTab f_40756_ = new CreativeModeTab();
}
