// Stand-in for Minecraft/Forge (not the real host): registry keys.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Registries {
    /** ITEM */
    public static final ResourceKey<Item> f_256913_ = new ResourceKey<>(new ResourceLocation("item"));
}
