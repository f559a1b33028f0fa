// Stand-in for Minecraft/Forge (not the real host): bone meal, which grows the block it is used on.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {

    public BoneMealItem(Properties properties) {
        super(properties);
    }

    /** useOn */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return m_40627_(context.getItemInHand(), context.getLevel(), context.getClickedPos()) ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    /** growCrop: on a block that can still grow, grows it (server side) and takes one from the stack */
    public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (state.block() instanceof BonemealableBlock block && block.m_7370_(level, pos, state, level.f_46443_)) {
            if (!level.f_46443_) {
                if (block.m_214167_(level, level.random, pos, state)) {
                    block.m_214148_(level, level.random, pos, state);
                }
                stack.m_41774_(1);
            }
            return true;
        }
        return false;
    }
}
