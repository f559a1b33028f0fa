// Stand-in for Minecraft/Forge (not the real host): the name of a tag in a registry.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<T> registry, ResourceLocation location) {

    /** create */
    public static <T> TagKey<T> m_203882_(ResourceKey<T> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }
}
