// Stand-in for Minecraft/Forge (not the real host): a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {

    static RandomSource create() {
        return new Random()::nextInt;
    }

    /** 0 (inclusive) to bound (exclusive) */
    int nextInt(int bound);
}
