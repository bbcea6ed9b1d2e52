// Stand-in for Minecraft's TagKey: a tag, with the ids it holds read from data/<namespace>/tags/<folder>/<name>.json.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    private final String folder;
    private final ResourceLocation location;
    private Set<ResourceLocation> values;

    public TagKey(String folder, ResourceLocation location) {
        this.folder = folder;
        this.location = location;
    }

    public boolean contains(ResourceLocation id) {
        // This reads one file once and caches it, whereas Minecraft merges the tag files of every
        // pack and expands entries starting with # that name other tags.
        if (values == null) {
            values = new HashSet<>();
            InputStream in = TagKey.class.getResourceAsStream("/data/" + location.namespace() + "/tags/" + folder + "/" + location.path() + ".json");
            if (in != null)
                for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
                    values.add(new ResourceLocation(value.getAsString()));
        }
        return values.contains(id);
    }
}
