/*
 * Item that, when used, passes the item in the player's other hand to EnchantmentHelper.m_220292_
 * with value 30. Each inventory tick stores in the stack's isCreative tag whether the holder is a
 * player with f_35937_ set. Use reads that tag to choose between a free call and one that needs
 * f_36078_ of at least 30 and then costs 3 through m_6749_(-3). The tooltip reads the same tag, so
 * it shows whichever mode the last tick stored.
 */
package com.calrolix.usefulbatsmod.item.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class EnchantersStone extends Item {

    public EnchantersStone() {
        super(new Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1));
    }
    /**
     * Returns true for every stack, whatever it holds.
     */
    public boolean m_5812_(@NotNull ItemStack itemStack) {
        return true;
    }
    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> componentList, @NotNull TooltipFlag tooltipFlag) {
        componentList.add(Component.m_237115_("§2Enchants your Off Hand item"));
        // The lines shown follow the tag the last inventory tick wrote, not the viewer's current
        // mode.
        if (isCreative(itemStack.m_41784_())) {
            componentList.add(Component.m_237115_("No Experience Cost"));
            componentList.add(Component.m_237115_("in Creative Mode"));
        } else {
            componentList.add(Component.m_237115_("Requires Level 30"));
            componentList.add(Component.m_237115_("COST: 3 Levels"));
        }
        super.m_7373_(itemStack, level, componentList, tooltipFlag);
    }
    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        // The flag is read from the stack in the hand that was used; the item in the other hand is
        // the one enchanted.
        ItemStack itemstack = player.m_21120_(hand);
        ItemStack offItem = player.m_21120_(hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);

        if (!level.f_46443_) {
            // Free branch: no level test and no cost. It runs only when m_41793_ is false on the
            // other item, so an item for which it is true is left alone.
            if (isCreative(itemstack.m_41784_())) {
                if (!offItem.m_41793_()) {
                    EnchantmentHelper.m_220292_(player.m_217043_(), offItem, 30, true);
                }
            } else {
                // Needs f_36078_ of at least 30 and then takes 3 levels, only when the item got
                // enchanted. The enchant call itself is the same as the free branch.
                if (player.f_36078_ >= 30) {
                    if (!offItem.m_41793_()) {
                        EnchantmentHelper.m_220292_(player.m_217043_(), offItem, 30, true);
                        // Testing m_41793_ again after the call means the 3 levels are taken only
                        // when the call changed it; an item the call leaves unchanged costs
                        // nothing.
                        if (offItem.m_41793_()) {
                            player.m_6749_(-3);
                        }
                    }
                }
            }
        }
        // The stat counts every use on both sides, even when nothing was enchanted.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        return super.m_7203_(level, player, hand);
    }
    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
            // Written every tick for any holder. A holder that is not a player, or a player with
            // f_35937_ false, stores false, because && stops the pattern test early.
            setIsCreative(itemStack.m_41784_(), entity instanceof Player player && player.m_150110_().f_35937_);
        super.m_6883_(itemStack, level, entity, slot, selected);
    }

    /**
     * Stores the flag on the given tag; the tick passes the stack's tag from m_41784_.
     */
    private void setIsCreative(CompoundTag tag, boolean flag) {
        tag.m_128379_("isCreative", flag);
    }
    /**
     * Use and the tooltip both read the flag through this method, so they agree with the last
     * tick.
     */
    private boolean isCreative(CompoundTag tag) {
        return tag.m_128471_("isCreative");
    }
}
