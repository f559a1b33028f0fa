// Stand-in for Minecraft/Forge (not the real host): a few blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(0);
    public static final Block STONE = new Block(0);
    public static final Block TORCH = new Block(14);
    public static final Block WHEAT = new CropBlock();
}
