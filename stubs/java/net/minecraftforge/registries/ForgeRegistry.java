// Stand-in for Forge's ForgeRegistry: entries by id, numbered in the order they come.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final String name;
    private final List<V> values = new ArrayList<>();
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    ForgeRegistry(String name) { this.name = name; }

    /**
     * No duplicate, null or locked-registry check here, unlike Forge, which rejects those.
     */
    public <T extends V> T register(ResourceLocation key, T value) {
        values.add(value);
        byKey.put(key, value);
        keys.put(value, key);
        return value;
    }

    public V getValue(ResourceLocation key) { return byKey.get(key); }

    public ResourceLocation getKey(V value) { return keys.get(value); }

    public Collection<ResourceLocation> getKeys() { return byKey.keySet(); }

    public int getID(V value) { return values.indexOf(value); }

    public V getValue(int id) { return values.get(id); }

    @Override
    public String toString() { return name; }
}
