/*
 * Scores a player's gear as one integer: each of the two hand slots and four armor slots adds
 * (int)(stack.func_77958_k() * iLevelModifier) + 1 when its item is one of the types that slot
 * accepts, and 0 otherwise. GlitteringGuano compares the total with 40.
 */
package com.calrolix.usefulbatsmod.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.item.TridentItem;

public class ItemLevelHelper {

    /**
     * Public and mutable; a change rescales every slot's score for all callers. With 0.1, a
     * func_77958_k() of 250 gives (int)25.0 + 1 = 26.
     */
    public static float iLevelModifier = 0.1F;

    public static int getItemLevel(PlayerEntity playerIn) {
        // Six slots, so six matching items put the total at 6 or more; the sum is of already
        // truncated ints.
        return getMainHandLevel(playerIn) + getOffHandLevel(playerIn) + getHeadLevel(playerIn) + getChestLevel(playerIn) + getLegsLevel(playerIn) + getFeetLevel(playerIn);
    }

    private static int getMainHandLevel(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184614_ca();
        // Hands accept ToolItem, SwordItem, TridentItem or BowItem; any other item scores 0.
        if (stack.func_77973_b() instanceof ToolItem || stack.func_77973_b() instanceof SwordItem || stack.func_77973_b() instanceof TridentItem || stack.func_77973_b() instanceof BowItem) {
            // Adds 1 before truncating, unlike the other slots, but for a non-negative product the
            // result is the same.
            return (int)((stack.func_77958_k() * iLevelModifier) + 1);
        }else
        {
            return 0;
        }
    }

    private static int getOffHandLevel(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184592_cb();

        if (stack.func_77973_b() instanceof ToolItem || stack.func_77973_b() instanceof SwordItem || stack.func_77973_b() instanceof TridentItem || stack.func_77973_b() instanceof BowItem) {
            return (int)(stack.func_77958_k() * iLevelModifier)+ 1;
        }else
        {
            return 0;
        }
    }

    private static int getHeadLevel(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184582_a(EquipmentSlotType.HEAD);

        // Armor slots only count ArmorItem.
        if (stack.func_77973_b() instanceof ArmorItem) {
            return (int)(stack.func_77958_k() * iLevelModifier)+ 1;
        }else
        {
            return 0;
        }
    }

    private static int getChestLevel(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184582_a(EquipmentSlotType.CHEST);

        if (stack.func_77973_b() instanceof ArmorItem) {
            return (int)(stack.func_77958_k() * iLevelModifier)+ 1;
        }else
        {
            return 0;
        }
    }

    private static int getLegsLevel(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184582_a(EquipmentSlotType.LEGS);

        if (stack.func_77973_b() instanceof ArmorItem) {
            return (int)(stack.func_77958_k() * iLevelModifier)+ 1;
        }else
        {
            return 0;
        }
    }

    private static int getFeetLevel(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184582_a(EquipmentSlotType.FEET);

        if (stack.func_77973_b() instanceof ArmorItem) {
            return (int)(stack.func_77958_k() * iLevelModifier)+ 1;
        }else
        {
            return 0;
        }
    }
}
