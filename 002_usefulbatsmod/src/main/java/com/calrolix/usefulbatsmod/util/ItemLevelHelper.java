/*
 * Scores a player's gear as one int by summing six slots: the two hands and four armor slots. A
 * hand counts only when its item is a DiggerItem, SwordItem, TridentItem or BowItem, and an armor
 * slot only when it holds an ArmorItem. A counted stack scores its m_41776_ times iLevelModifier,
 * truncated, plus 1, and any other slot scores 0.
 */
package com.calrolix.usefulbatsmod.util;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;

public class ItemLevelHelper {
    /**
     * Public and not final, so changing it rescales all six slots at once and shifts how often
     * GlitteringGuano reaches its threshold of 40.
     */
    public static float iLevelModifier = 0.10f;

    public static int getItemLevel(Player player) {
        // Example: with only a counted main-hand stack whose m_41776_ is 250, the sum is 26, below
        // GlitteringGuano's 40.
        return getMainHandLevel(player) + getOffHandLevel(player) + getHeadLevel(player) + getChestLevel(player) + getLegsLevel(player) + getFeetLevel(player);
    }

    private static int getMainHandLevel(Player player) {

        ItemStack stack = player.m_21205_();

        if (stack.m_41720_() instanceof DiggerItem || stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof TridentItem || stack.m_41720_() instanceof BowItem) {
            // Adds 1f before truncating, where the other slots add 1 after; for m_41776_ 250 both
            // give 26.
            return (int) (stack.m_41776_() * iLevelModifier + 1f);
        } else {
            return 0;
        }
    }

    private static int getOffHandLevel(Player player) {

        ItemStack stack = player.m_21206_();

        if (stack.m_41720_() instanceof DiggerItem || stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof TridentItem || stack.m_41720_() instanceof BowItem) {
            return (int) (stack.m_41776_() * iLevelModifier) + 1;
        } else {
            return 0;
        }
    }

    private static int getHeadLevel(Player player) {

        ItemStack stack = player.m_6844_(EquipmentSlot.HEAD);

        if (stack.m_41720_() instanceof ArmorItem) {
            return (int) (stack.m_41776_() * iLevelModifier) + 1;
        } else {
            return 0;
        }
    }

    private static int getChestLevel(Player player) {

        ItemStack stack = player.m_6844_(EquipmentSlot.CHEST);

        if (stack.m_41720_() instanceof ArmorItem) {
            return (int) (stack.m_41776_() * iLevelModifier) + 1;
        } else {
            return 0;
        }
    }

    private static int getLegsLevel(Player player) {

        ItemStack stack = player.m_6844_(EquipmentSlot.LEGS);

        if (stack.m_41720_() instanceof ArmorItem) {
            return (int) (stack.m_41776_() * iLevelModifier) + 1;
        } else {
            return 0;
        }
    }

    private static int getFeetLevel(Player player) {

        ItemStack stack = player.m_6844_(EquipmentSlot.FEET);

        if (stack.m_41720_() instanceof ArmorItem) {
            return (int) (stack.m_41776_() * iLevelModifier) + 1;
        } else {
            return 0;
        }
    }
}
