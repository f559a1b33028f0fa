// Stand-in for Minecraft/Forge (not the real host): the outcome of using an item.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    CONSUME,
    PASS
}
