/*
 * Picks a random reward ItemStack for a level value and can drop a stack into the world. getItems
 * makes the main roll and hands off, by the level, to one of three item tables or to a
 * per-material equipment getter. Each equipment getter takes a random entry of its nine-item list,
 * enchants it through EnchantmentHelper.m_220292_ with the given RandomSource and 30, and renames
 * it with an "Adventurer's " prefix. Every choice of table, entry and count uses the class's own
 * Random; the passed RandomSource is used only for enchanting.
 */
package com.calrolix.usefulbatsmod.util;

import com.calrolix.usefulbatsmod.item.ModItems;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class PouchHelper {
    private static final Random random = new Random();

    /**
     * The six equipment lists each hold nine items and are read by the matching get...EquipItems
     * method, which picks by index, so any list length above zero works there; List.of makes them
     * unmodifiable.
     */
    public static final List<Item> WOOD_EQUIPABLES = List.of(Items.f_42423_, Items.f_42421_, Items.f_42424_,
            Items.f_42420_, Items.f_42422_, Items.f_42408_, Items.f_42463_,
            Items.f_42462_, Items.f_42407_);

    public static final List<Item> STONE_EQUIPABLES = List.of(Items.f_42428_, Items.f_42426_, Items.f_42429_,
            Items.f_42425_, Items.f_42427_, Items.f_42467_, Items.f_42465_,
            Items.f_42466_, Items.f_42464_);

    public static final List<Item> IRON_EQUIPABLES = List.of(Items.f_42386_, Items.f_42384_, Items.f_42387_,
            Items.f_42383_, Items.f_42385_, Items.f_42471_, Items.f_42469_,
            Items.f_42470_, Items.f_42468_);

    public static final List<Item> GOLD_EQUIPABLES = List.of(Items.f_42433_, Items.f_42431_, Items.f_42434_,
            Items.f_42430_, Items.f_42432_, Items.f_42479_, Items.f_42477_,
            Items.f_42478_, Items.f_42476_);

    public static final List<Item> DIAMOND_EQUIPABLES = List.of(Items.f_42391_, Items.f_42389_, Items.f_42392_,
            Items.f_42388_, Items.f_42390_, Items.f_42475_, Items.f_42473_,
            Items.f_42474_, Items.f_42472_);

    public static final List<Item> NETHERITE_EQUIPABLES = List.of(Items.f_42396_, Items.f_42394_, Items.f_42397_,
            Items.f_42393_, Items.f_42395_, Items.f_42483_, Items.f_42481_,
            Items.f_42482_, Items.f_42480_);

    /**
     * Odds by roll, 0 to 999: roll 0 (1 in 1000) gives the ultra-rare table above level 400, else
     * the rare table; 1 to 40 (4%) give equipment by level band; 41 to 400 (36%) give the rare
     * table above level 150, else common; 401 to 999 (59.9%) give common.
     */
    public static ItemStack getItems(int iLevel, RandomSource randomSource) {
        int roll = random.nextInt(1000);
        if (roll <= 400) {
            if (roll <= 40) {
                if (roll == 0) {
                    if (iLevel > 400) {
                        return getUltraRareItems();
                    } else {
                        return getRareItems();
                    }
                } else if (iLevel > 36 && iLevel <= 45) {
                    int roll2 = random.nextInt(10);
                    if (roll2 == 0)
                        return getWoodEquipItems(randomSource);
                    else
                        return getGoldEquipItems(randomSource);
                } else if (iLevel > 45 && iLevel <= 99) {
                    int roll2 = random.nextInt(10);
                    if (roll2 == 0)
                        return getGoldEquipItems(randomSource);
                    else
                        return getStoneEquipItems(randomSource);
                } else if (iLevel > 99 && iLevel <= 111) {
                    int roll2 = random.nextInt(10);
                    if (roll2 == 0)
                        return getStoneEquipItems(randomSource);
                    else
                        return getIronEquipItems(randomSource);
                } else if (iLevel > 111 && iLevel <= 340) {
                    // Example: iLevel 120 with roll 17 lands here; roll2 0 gives an iron piece,
                    // any of 1 to 9 a diamond one.
                    int roll2 = random.nextInt(10);
                    if (roll2 == 0)
                        return getIronEquipItems(randomSource);
                    else
                        return getDiamondEquipItems(randomSource);
                } else if (iLevel > 340) {
                    int roll2 = random.nextInt(10);
                    if (roll2 == 0)
                        return getDiamondEquipItems(randomSource);
                    else
                        return getNetheriteEquipItems(randomSource);
                } else {
                    // Reached for any iLevel of 36 or less, including 0 and negatives, with no
                    // second roll.
                    return getWoodEquipItems(randomSource);
                }
            } else {
                // For iLevel 151 to 400 this lifts rare odds from 0.1% to 36.1%, roll 0 plus rolls
                // 41 to 400; above 400 roll 0 goes to the ultra-rare table, leaving 36%.
                if (iLevel > 150) {
                    return getRareItems();
                } else {
                    return getCommonItems();
                }
            }
        } else {
            return getCommonItems();
        }
    }

    public static ItemStack getUltraRareItems() {
        // Six cases, each 1 in 6, with roll 0 falling to default; every stack here has a count of
        // 1.
        int roll = random.nextInt(6);
        ItemStack stack;
        switch (roll) {
            case 1 -> stack = new ItemStack(Items.f_42686_, 1);
            case 2 -> stack = new ItemStack(Items.f_42741_, 1);
            case 3 -> stack = new ItemStack(Items.f_42418_, 1);
            case 4 -> stack = new ItemStack(ModItems.ENCHANTERS_STONE.get(), 1);
            case 5 -> stack = new ItemStack(Items.f_42547_, 1);
            default -> stack = new ItemStack(Items.f_42747_, 1);
        }
        return stack;
    }

    public static ItemStack getRareItems() {
        // Seven outcomes, each 1 in 7, with roll 0 as default; nextInt(5) + 1 gives 1 to 5 and
        // nextInt(2) + 1 gives 1 or 2.
        int roll = random.nextInt(7);
        ItemStack stack;
        switch (roll) {
            case 1 -> stack = new ItemStack(Items.f_42616_, (random.nextInt(5) + 1));
            case 2 -> stack = new ItemStack(Items.f_42415_, (random.nextInt(5) + 1));
            case 3 -> stack = new ItemStack(Items.f_42612_, 1);
            case 4 -> stack = new ItemStack(Items.f_41997_, (random.nextInt(2) + 1));
            case 5 -> stack = new ItemStack(Items.f_42585_, (random.nextInt(2) + 1));
            case 6 -> stack = new ItemStack(ModItems.FRUIT_FORK.get(), 1);
            default -> stack = new ItemStack(Items.f_42656_, 1);
        }
        return stack;
    }

    public static ItemStack getCommonItems() {
        // roll is 0 to 13, each 1 in 14, with 0 as the default. nextInt(n) + 1 gives counts 1 to
        // n, for example 1 to 9 in cases 5, 6 and 8.
        int roll = random.nextInt(14);
        ItemStack stack;
        switch (roll) {
            case 1 -> stack = new ItemStack(Items.f_42781_, 1);
            case 2 -> stack = new ItemStack(Items.f_42401_, (random.nextInt(2) + 1));
            case 3 -> stack = new ItemStack(Items.f_42417_, (random.nextInt(2) + 1));
            case 4 -> stack = new ItemStack(Items.f_42416_, (random.nextInt(2) + 1));
            case 5 -> stack = new ItemStack(Items.f_42587_, (random.nextInt(9) + 1));
            case 6 -> stack = new ItemStack(Items.f_42749_, (random.nextInt(9) + 1));
            case 7 -> stack = new ItemStack(Items.f_42000_, (random.nextInt(5) + 1));
            case 8 -> stack = new ItemStack(Items.f_42413_, (random.nextInt(9) + 1));
            case 9 -> stack = new ItemStack(Items.f_42778_, 1);
            case 10 -> stack = new ItemStack(Items.f_42409_, 1);
            case 11 -> stack = new ItemStack(Items.f_42398_, (random.nextInt(7) + 1));
            case 12 -> stack = new ItemStack(ModItems.GUANO.get(), (random.nextInt(2) + 1));
            case 13 -> stack = new ItemStack(Items.f_42575_, 1);
            default -> stack = new ItemStack(Items.f_42446_, 1);
        }
        return stack;
    }

    public static ItemStack getNetheriteEquipItems(RandomSource randomSource) {
        int count = NETHERITE_EQUIPABLES.size();
        Item item = NETHERITE_EQUIPABLES.get(random.nextInt(count));
        ItemStack stack = new ItemStack(item);
        EnchantmentHelper.m_220292_(randomSource, stack, 30, true);
        // The name is read by m_41786_ before m_41714_ replaces it, so the new name is the prefix
        // followed by the stack's earlier name; enchanting runs first on the same stack.
        stack.m_41714_(Component.m_237115_("§6Adventurer's ").m_130946_(stack.m_41786_().getString()));
        return stack;
    }

    public static ItemStack getDiamondEquipItems(RandomSource randomSource) {
        int count = DIAMOND_EQUIPABLES.size();
        Item item = DIAMOND_EQUIPABLES.get(random.nextInt(count));
        ItemStack stack = new ItemStack(item);
        EnchantmentHelper.m_220292_(randomSource, stack, 30, true);
        stack.m_41714_(Component.m_237115_("§6Adventurer's ").m_130946_(stack.m_41786_().getString()));
        return stack;
    }

    public static ItemStack getGoldEquipItems(RandomSource randomSource) {
        int count = GOLD_EQUIPABLES.size();
        Item item = GOLD_EQUIPABLES.get(random.nextInt(count));
        ItemStack stack = new ItemStack(item);
        EnchantmentHelper.m_220292_(randomSource, stack, 30, true);
        stack.m_41714_(Component.m_237115_("§6Adventurer's ").m_130946_(stack.m_41786_().getString()));
        return stack;
    }

    public static ItemStack getIronEquipItems(RandomSource randomSource) {
        int count = IRON_EQUIPABLES.size();
        Item item = IRON_EQUIPABLES.get(random.nextInt(count));
        ItemStack stack = new ItemStack(item);
        EnchantmentHelper.m_220292_(randomSource, stack, 30, true);
        stack.m_41714_(Component.m_237115_("§6Adventurer's ").m_130946_(stack.m_41786_().getString()));
        return stack;
    }

    public static ItemStack getStoneEquipItems(RandomSource randomSource) {
        int count = STONE_EQUIPABLES.size();
        Item item = STONE_EQUIPABLES.get(random.nextInt(count));
        ItemStack stack = new ItemStack(item);
        EnchantmentHelper.m_220292_(randomSource, stack, 30, true);
        stack.m_41714_(Component.m_237115_("§6Adventurer's ").m_130946_(stack.m_41786_().getString()));
        return stack;
    }

    public static ItemStack getWoodEquipItems(RandomSource randomSource) {
        int count = WOOD_EQUIPABLES.size();
        Item item = WOOD_EQUIPABLES.get(random.nextInt(count));
        ItemStack stack = new ItemStack(item);
        EnchantmentHelper.m_220292_(randomSource, stack, 30, true);
        stack.m_41714_(Component.m_237115_("§6Adventurer's ").m_130946_(stack.m_41786_().getString()));
        return stack;
    }

    public static void dropItem(Level level, BlockPos pos, ItemStack itemStack) {
        // The drop sits at the block's first and third coordinates plus 0.5 and at its second
        // coordinate as is.
        ItemEntity drop = new ItemEntity(level, pos.m_123341_() + 0.5f, pos.m_123342_(), pos.m_123343_() + 0.5f, itemStack);
        level.m_7967_(drop);
    }
}
