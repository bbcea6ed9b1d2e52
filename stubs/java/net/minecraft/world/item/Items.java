// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only five vanilla items exist in this stub; Minecraft registers them all.
 */
public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42399_ = register("bowl");
    public static final Item f_42401_ = register("string");
    public static final Item f_42518_ = register("slime_ball");
    public static final Item f_42590_ = register("glass_bottle");

    private static Item register(String name) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties()));
    }
}
