// Stand-in for Minecraft's CompoundTag: ints, int arrays, strings and nested tags by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Minecraft's put returns the tag it replaces; this one returns nothing.
     */
    public void m_128365_(String key, Tag tag) { values.put(key, tag); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128408_(String key, List<Integer> value) { values.put(key, value.stream().mapToInt(Integer::intValue).toArray()); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public int[] m_128465_(String key) { return values.get(key) instanceof int[] value ? value : new int[0]; }
    public String m_128461_(String key) { return values.get(key) instanceof String value ? value : ""; }
}
