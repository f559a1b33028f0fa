// Stand-in for Minecraft/Forge (not the real host): the tags of a registry.
package net.minecraftforge.registries.tags;

import net.minecraft.tags.TagKey;

public interface ITagManager<V> {
    ITag<V> getTag(TagKey<V> name);
}
