// Stand-in for Minecraft/Forge (not the real host): a player's use of the item in a hand on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record UseOnContext(Player player, InteractionHand hand, BlockPos clickedPos) {

    public Level getLevel() {
        return player.f_19853_;
    }

    public ItemStack getItemInHand() {
        return player.m_21120_(hand);
    }

    public BlockPos getClickedPos() {
        return clickedPos;
    }
}
