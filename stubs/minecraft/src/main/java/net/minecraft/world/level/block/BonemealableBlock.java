// Stand-in for Minecraft/Forge (not the real host): a block that bone meal grows.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BonemealableBlock {

    /** isValidBonemealTarget */
    boolean m_7370_(Level level, BlockPos pos, BlockState state, boolean isClientSide);

    /** isBonemealSuccess */
    boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state);

    /** performBonemeal */
    void m_214148_(Level level, RandomSource random, BlockPos pos, BlockState state);
}
