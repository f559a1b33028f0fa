// Stand-in for Minecraft/Forge (not the real host): an enchantment, the items it suits and its max level.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.Item;

public record Enchantment(String name, int maxLevel, boolean treasure, Predicate<Item> suits) {
}
