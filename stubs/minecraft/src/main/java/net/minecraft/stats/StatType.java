// Stand-in for Minecraft/Forge (not the real host): a kind of statistic, one Stat per value.
package net.minecraft.stats;

public class StatType<T> {

    /** get */
    public Stat<T> m_12902_(T value) {
        return new Stat<>(this, value);
    }
}
