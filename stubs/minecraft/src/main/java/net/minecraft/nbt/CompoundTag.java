// Stand-in for Minecraft/Forge (not the real host): named numeric values kept on an item stack.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Number> values = new HashMap<>();

    /** putBoolean, kept as a byte */
    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    /** getInt, 0 when absent */
    public int m_128451_(String key) {
        return values.getOrDefault(key, 0).intValue();
    }

    /** getBoolean, false when absent */
    public boolean m_128471_(String key) {
        return values.getOrDefault(key, 0).byteValue() != 0;
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && values.equals(tag.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
