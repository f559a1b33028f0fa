/*
 * Declares item tag keys and picks a random item from a given tag at runtime. The pick uses the
 * registry's currently loaded tag contents.
 */
package com.calrolix.usefulbatsmod.util;

import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ModTags {

    /**
     * These are built once during class initialization. A key only names a tag, so its members
     * come from whatever tag data is loaded.
     */
    public static final TagKey<Item> WOOD_EQUIPABLES = bind("wood_equipables");
    public static final TagKey<Item> STONE_EQUIPABLES = bind("stone_equipables");
    public static final TagKey<Item> IRON_EQUIPABLES = bind("iron_equipables");
    public static final TagKey<Item> GOLD_EQUIPABLES = bind("gold_equipables");
    public static final TagKey<Item> DIAMOND_EQUIPABLES = bind("diamond_equipables");
    public static final TagKey<Item> NETHERITE_EQUIPABLES = bind("netherite_equipables");

    public static final TagKey<Item> COMMON_ITEMS = bind("common_items");
    public static final TagKey<Item> UNCOMMON_ITEMS = bind("uncommon_items");
    public static final TagKey<Item> RARE_ITEMS = bind("rare_items");
    public static final TagKey<Item> ULTRA_RARE_ITEMS = bind("ultra_rare_items");

    public static final TagKey<Item> GLITTERING_GUANO = bind("glittering_guano");

    /**
     * Returns null when the key is null or the tag has no elements. It throws NullPointerException
     * if the item registry exposes no tag manager.
     */
    public static Item getRandomItemFromTagKey(TagKey<Item> tagKeyIn, RandomSource randomSource) {

        Optional<TagKey<Item>> tagKey = Optional.ofNullable(tagKeyIn);

        return tagKey.flatMap(key -> Objects.requireNonNull(ForgeRegistries.ITEMS.tags()).getTag(key).getRandomElement(randomSource)).orElse(null);
    }

    /**
     * A name without a namespace resolves to the ResourceLocation default namespace, so every key
     * here lands in that namespace rather than a mod-specific one.
     */
    private static TagKey<Item> bind(String name) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(name));
    }
}
