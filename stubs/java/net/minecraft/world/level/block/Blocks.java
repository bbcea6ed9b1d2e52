// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only four vanilla blocks exist in this stub, each made with null properties.
 */
public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50034_ = register("grass");
    public static final Block f_50035_ = register("fern");
    public static final Block f_50036_ = register("dead_bush");

    private static Block register(String name) {
        return ForgeRegistries.BLOCKS.register(new ResourceLocation(name), new Block(null));
    }
}
