// Stand-in for Minecraft/Forge (not the real host): a block as it stands at a position, with its age
// where it is a crop.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block, int age) {
}
