// Stand-in for Minecraft/Forge (not the real host): a kind of status effect.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
