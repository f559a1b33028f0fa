// Stand-in for Minecraft/Forge (not the real host): a registry of ids and values, with tags.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<TagKey<V>, List<V>> tags = new HashMap<>();

    public void register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration of " + id);
        }
    }

    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /** Adds the registered value of the id to the tag. */
    public void addToTag(TagKey<V> tag, ResourceLocation id) {
        if (!entries.containsKey(id)) {
            throw new IllegalArgumentException("Tag " + tag.location() + " names unknown " + id);
        }
        tags.computeIfAbsent(tag, key -> new ArrayList<>()).add(entries.get(id));
    }

    /** The tags: each gives a random one of its values, or none when it has none. */
    public ITagManager<V> tags() {
        return tag -> {
            List<V> values = tags.getOrDefault(tag, List.of());
            return random -> values.isEmpty() ? Optional.empty() : Optional.of(values.get(random.nextInt(values.size())));
        };
    }
}
