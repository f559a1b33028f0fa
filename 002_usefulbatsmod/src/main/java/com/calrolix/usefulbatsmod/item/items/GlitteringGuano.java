/*
 * Makes an item that, when used, may hand the player one of three items chosen by two rolls and
 * the player's ItemLevelHelper score. It then records the use in stats and shrinks the stack
 * unless the player's m_150110_().f_35937_ is set.
 */
package com.calrolix.usefulbatsmod.item.items;

import com.calrolix.usefulbatsmod.util.ItemLevelHelper;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.NotNull;

public class GlitteringGuano extends Item {
    private static final Random random = new Random();

    public GlitteringGuano() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1));
    }

    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> componentList, @NotNull TooltipFlag tooltipFlag) {
        componentList.add(Component.m_237115_("§2That bat must have"));
        componentList.add(Component.m_237115_("§2eaten something!"));
        super.m_7373_(itemStack, level, componentList, tooltipFlag);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (!level.f_46443_) {
            // roll 5 to 9, half of all uses, gives f_42587_. The other half gives f_42415_ or
            // f_42616_ only at a level of 40 or more, else f_42587_ again. At level 40 or more the
            // totals are 50% f_42587_, 30% f_42415_ and 20% f_42616_.
            int roll = random.nextInt(10);
            if (roll >= 5) {
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42587_, 1));
            } else if (ItemLevelHelper.getItemLevel(player) >= 40) {
                int roll2 = random.nextInt(10);
                // roll2 0 to 5 is 6 of 10 outcomes, 6 to 9 the other 4.
                if (roll2 <= 5) {
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42415_, 1));
                } else {
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42616_, 1));
                }
            } else {
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42587_, 1));
            }
        }
        // The stat and the shrink run whatever f_46443_ is; only the rolls and the item given sit
        // behind that check.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(itemstack, level.f_46443_);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
