package com.dalberex.bugsandgrubs.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ItemTags {

    /** Generic tag for items that relate to bugs and grubs. */
    public static final TagKey<Item> BUGS = createItemTag("bugs");

    /** Containers the mortar's recipes take. */
    public static final TagKey<Item> CRAFTABLE_CONTAINERS = createItemTag("craftable_containers");

    /**
     * Small helper method to create item tags more easily.
     * @param name Name of the tag.
     * @return The TagKey for the used tag.
     */
    private static TagKey<Item> createItemTag(final String name) {
        // Tags are namespaced under "bugsandgrubs", so BUGS resolves to bugsandgrubs:bugs and does
        // not clash with same-named tags from other mods or vanilla.
        return net.minecraft.tags.ItemTags.create(new ResourceLocation("bugsandgrubs", name));
    }
}
