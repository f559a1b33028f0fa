// Stand-in for Minecraft/Forge (not the real host): a player's abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild: the player is in creative mode */
    public boolean f_35937_;
}
