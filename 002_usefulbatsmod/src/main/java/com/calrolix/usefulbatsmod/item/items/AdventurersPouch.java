/*
 * Consumable pouch item. When used on the server, it gives the player one to three results from
 * PouchHelper.getItems, each scaled by the level ItemLevelHelper reports for that player, and then
 * uses up one pouch unless f_35937_ is set. Each inventory tick writes that same level into the
 * stack's itemLevel tag, which the tooltip then shows.
 */
package com.calrolix.usefulbatsmod.item.items;

import com.calrolix.usefulbatsmod.util.ItemLevelHelper;
import com.calrolix.usefulbatsmod.util.PouchHelper;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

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
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.NotNull;

public class AdventurersPouch extends Item {

    /**
     * One generator shared by all pouches picks only the roll count; the loot itself uses the
     * player's m_217043_.
     */
    private static final Random random = new Random();

    public AdventurersPouch() {
        super(new Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(16));
    }
    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> componentList, @NotNull TooltipFlag tooltipFlag) {
        componentList.add(Component.m_237115_("§2It's very old and dusty!"));
        componentList.add(Component.m_237115_("§2It must have been lost"));
        componentList.add(Component.m_237115_("§2some time ago!"));
        // Shows the holder's level that the inventory tick stored on this stack.
        componentList.add(Component.m_237115_("Current Item Level: ").m_130946_("" + itemStack.m_41784_().m_128451_("itemLevel")));
        super.m_7373_(itemStack, level, componentList, tooltipFlag);
    }
    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // Loot is handed out only when f_46443_ is false, so a use on the other side gives
        // nothing.
        if (!level.f_46443_) {
            // Read once per use, so every roll of one use gets the same level.
            int playerItemLevel = ItemLevelHelper.getItemLevel(player);
            // Gives one to three rolls from the pouch loot
            int i = random.nextInt(3);

            // nextInt(3) gives 0, 1 or 2 with equal chance, and the number of getItems calls is i
            // + 1; for example, i = 1 gives two calls.
            if (i == 0) {
                ItemHandlerHelper.giveItemToPlayer(player, PouchHelper.getItems(playerItemLevel, player.m_217043_()));
            }
            if (i == 1) {
                ItemHandlerHelper.giveItemToPlayer(player, PouchHelper.getItems(playerItemLevel, player.m_217043_()));
                ItemHandlerHelper.giveItemToPlayer(player, PouchHelper.getItems(playerItemLevel, player.m_217043_()));
            }
            if (i == 2) {
                ItemHandlerHelper.giveItemToPlayer(player, PouchHelper.getItems(playerItemLevel, player.m_217043_()));
                ItemHandlerHelper.giveItemToPlayer(player, PouchHelper.getItems(playerItemLevel, player.m_217043_()));
                ItemHandlerHelper.giveItemToPlayer(player, PouchHelper.getItems(playerItemLevel, player.m_217043_()));
            }
        }
        // The stat and the stack change sit outside the f_46443_ check, so they run on both sides
        // for every use.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }
        // The result returned is whatever the base class's use gives, not one built here.
        return super.m_7203_(level, player, hand);
    }
    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean selected) {
        if(entity instanceof Player player) {
            // Holders that are not players leave the stored level unchanged.
            itemStack.m_41784_().m_128405_("itemLevel", ItemLevelHelper.getItemLevel(player));
        }
        // The base tick still runs for every holder after the tag update.
        super.m_6883_(itemStack, level, entity, slot, selected);
    }
}
