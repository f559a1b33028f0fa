// Stand-in for Minecraft/Forge (not the real host): whether a tooltip shows its advanced lines.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;

    boolean isAdvanced();
}
