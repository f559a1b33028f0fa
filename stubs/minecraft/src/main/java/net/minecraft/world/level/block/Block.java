// Stand-in for Minecraft/Forge (not the real host): a kind of block, with the light it gives.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final int lightEmission;
    private final BlockState defaultState = new BlockState(this, 0);

    public Block(int lightEmission) {
        this.lightEmission = lightEmission;
    }

    public int getLightEmission() {
        return lightEmission;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }
}
