// Stand-in for Minecraft/Forge (not the real host): a crop that grows from age 0 to 7.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block implements BonemealableBlock {
    public static final int MAX_AGE = 7;

    public CropBlock() {
        super(0);
    }

    @Override
    public boolean m_7370_(Level level, BlockPos pos, BlockState state, boolean isClientSide) {
        return state.age() < MAX_AGE;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    /** Grows 2 to 4 ages, up to the last. */
    @Override
    public void m_214148_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        level.setBlock(pos, new BlockState(this, Math.min(MAX_AGE, state.age() + 2 + random.nextInt(3))));
    }
}
