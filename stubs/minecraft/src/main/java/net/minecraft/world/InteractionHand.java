// Stand-in for Minecraft/Forge (not the real host): a player's two hands.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND,
    OFF_HAND
}
