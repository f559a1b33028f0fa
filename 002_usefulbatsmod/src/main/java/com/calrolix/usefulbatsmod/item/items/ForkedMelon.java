/*
 * Item that, while held in either hand of a player in a dark spot, spawns a bat on a per-player
 * countdown. Half of those times it also swaps one melon for a FRUIT_FORK and sends a chat
 * message. Each inventory tick first stores in the stack's spawn tag whether the block above
 * m_20097_ has m_7146_ at most 7 and m_45527_ false; the tooltip and m_5812_ read that flag.
 * Timers are kept in a WeakHashMap keyed by player. Each held melon stack lowers the timer once
 * per tick, so melons in both hands count it down twice as fast.
 */
package com.calrolix.usefulbatsmod.item.items;

import com.calrolix.usefulbatsmod.item.ModItems;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.NotNull;

public class ForkedMelon extends Item {
    /**
     * One generator, shared by every melon, draws the timers and the 1 in 2 steal roll.
     */
    private static final Random random = new Random();
    /**
     * One timer for each holder, drawn when first needed: 300 + nextInt(1200) gives 300 to 1499 ticks.
     */
    private static final Map<Player, Integer> batTimers = new WeakHashMap<>();
    public ForkedMelon() {
        super(new Properties().m_41491_(CreativeModeTab.f_40753_));
    }
    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> componentList, @NotNull TooltipFlag tooltipFlag) {
        componentList.add(Component.m_237115_("§2Periodically lures Bats to you"));
        componentList.add(Component.m_237115_("§2in the darkness"));
        if (canSpawn(itemStack.m_41784_())) {
            componentList.add(Component.m_237115_("You sense Bats nearby!"));
        } else {
            componentList.add(Component.m_237115_("It's not dark enough"));
            componentList.add(Component.m_237115_("for this to work!"));
        }
        super.m_7373_(itemStack, level, componentList, tooltipFlag);
    }
    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
        // Light of 7 or less counts as dark; 8 or more stops the luring.
        int maxLightLevelToSpawn = 7;
        CompoundTag tag = itemStack.m_41784_();
        // Bats can only be lured in the dark and out of sight of the sky
        setSpawn(tag, !(level.m_7146_(entity.m_20097_().m_7494_()) > maxLightLevelToSpawn || level.m_45527_(entity.m_20097_().m_7494_())));

        // The bat is placed at this block's centre one block up: a player at block (10, 64, -3)
        // gets a bat at (10.5, 65, -2.5).
        BlockPos pos = entity.m_20183_();
        if (entity instanceof Player player) {
            if (!level.f_46443_) {
                // Compares stacks, so only the melon held in either hand runs the timer.
                if ((player.m_21206_() == itemStack || player.m_21205_() == itemStack)) {
                    // In light or under open sky the timer pauses instead of resetting.
                    if (canSpawn(tag)) {
                        // A player with no entry gets a fresh draw; the put below stores it back,
                        // so the count persists between ticks.
                        int batTimer = batTimers.computeIfAbsent(player, holder -> 300 + random.nextInt(1200));
                        if (batTimer <= 0) {
                            Bat bat = new Bat(EntityType.f_20549_, level);

                            bat.m_6027_(pos.m_123341_() + 0.5F, pos.m_123342_() + 1, pos.m_123343_() + 0.5F);
                            level.m_7967_(bat);

                            // nextInt(2) is 0 half the time. Only then does the player gain a
                            // FRUIT_FORK and the melon stack lose one, whatever f_35937_ is.
                            int r = random.nextInt(2);
                            if (r == 0) {
                                player.m_213846_(Component.m_237115_("That bat took the Melon Slice!"));
                                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ModItems.FRUIT_FORK.get(), 1));
                                itemStack.m_41774_(1);
                            }

                            // After a spawn, a new draw of 300 to 1499 ticks replaces the spent
                            // timer.
                            batTimer = 300 + random.nextInt(1200);
                        }
                        // The decrement also runs on the spawn tick, so a draw of 300 stores 299,
                        // and 0 is read 300 ticks later, when the next bat comes.
                        batTimers.put(player, batTimer - 1);
                    }
                }
            }
        }
        // The base tick runs for every holder, whether or not the timer moved.
        super.m_6883_(itemStack, level, entity, slot, selected);
    }
    /**
     * Reads the flag the last inventory tick wrote into the tag.
     */
    public boolean canSpawn(CompoundTag tag) {
        return tag.m_128471_("spawn");
    }
    public void setSpawn(CompoundTag tag, boolean flag) {
        tag.m_128379_("spawn", flag);
    }
    /**
     * Returns the stored spawn flag, so the result follows the last inventory tick.
     */
    public boolean m_5812_(@NotNull ItemStack itemStack) {
        return canSpawn(itemStack.m_41784_());
    }
}
