// Stand-in for Minecraft/Forge (not the real host): the key of a registry whose entries are of type T.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
