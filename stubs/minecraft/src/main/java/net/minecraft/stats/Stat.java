// Stand-in for Minecraft/Forge (not the real host): one counted statistic, such as the uses of one item.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
