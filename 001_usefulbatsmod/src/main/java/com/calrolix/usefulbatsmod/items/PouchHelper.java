/*
 * Draws one random reward stack for a given item level. getItems makes one roll out of 1000 and,
 * from that roll and the level, picks one pool method; each pool method then makes its own roll
 * over a switch of stacks. The six equipment pools also enchant the stack and prefix its name,
 * while the ultra rare, rare and common pools return plain stacks with a fixed or rolled count.
 * All draws share one private static Random that callers cannot seed.
 */
package com.calrolix.usefulbatsmod.items;

import com.calrolix.usefulbatsmod.init.ModItems;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.ITextComponent;

public class PouchHelper {

    /**
     * Shared by every method here, including the count rolls and EnchantmentHelper.func_77504_a,
     * so call order changes which values each draw gets.
     */
    private static final Random random = new Random();

    /**
     * Example with iLevel 120: roll 0 gives getRareItems (not above 400), roll 20 falls in the
     * 112..340 band and gives getDiamondEquipItems unless gRoll is 0, roll 300 gives
     * getCommonItems (not above 150) and roll 900 gives getCommonItems.
     */
    public static ItemStack getItems(int iLevel) {
        // roll is 0..999: roll 0 is 1 in 1000, 1..40 is 40 in 1000, 41..400 is 360 in 1000 and
        // 401..999 is 599 in 1000.
        int roll = random.nextInt(1000);

        if (roll <= 400)
        {
            if (roll <= 40)
            {
                if (roll == 0)//Ultra Rare
                {
                    // A level above 400 gets getUltraRareItems, otherwise getRareItems, so a level
                    // of exactly 400 gets the rare pool.
                    if (iLevel > 400)
                    {
                        return getUltraRareItems();
                    }else
                    {
                        return getRareItems();
                    }
                }
                // Rolls 1..40 pick an equipment pool from the level bands below; the bands do not
                // overlap, so at most one matches and it returns. Each band gives its lower pool
                // when gRoll is 0, one time in ten.
                if (iLevel > 36 && iLevel <= 45)//Mostly Golden, some Wood
                {
                    int gRoll = random.nextInt(10);
                    if (gRoll == 0) {
                        return getWoodEquipItems();
                    }else
                    {
                        return getGoldEquipItems();
                    }
                }
                if (iLevel > 45 && iLevel <= 99)//Mostly Stone, some Golden
                {
                    int gRoll = random.nextInt(10);
                    if (gRoll == 0) {
                        return getGoldEquipItems();
                    }else
                    {
                        return getStoneEquipItems();
                    }
                }
                if (iLevel > 99 && iLevel <= 111)//Mostly Iron, some Stone
                {
                    int gRoll = random.nextInt(10);
                    if (gRoll == 0) {
                        return getStoneEquipItems();
                    }else
                    {
                        return getIronEquipItems();
                    }
                }
                if (iLevel > 111 && iLevel <= 340)//Mostly Diamond, some Iron
                {
                    int gRoll = random.nextInt(10);
                    if (gRoll == 0) {
                        return getIronEquipItems();
                    }else
                    {
                        return getDiamondEquipItems();
                    }
                }
                if (iLevel > 340)//Mostly Netherite, some Diamond
                {
                    int gRoll = random.nextInt(10);
                    if (gRoll == 0) {
                        return getDiamondEquipItems();
                    }else
                    {
                        return getNetheriteEquipItems();
                    }
                }
                // Reached when no band matched, which covers every level of 36 or less, including
                // 0 and negative values.
                return getWoodEquipItems();//iLevel 36 and below
            }
            // Rolls 41..400 give the rare pool above level 150 and the common pool at 150 or
            // below; with roll 250, level 200 gets getRareItems and level 150 gets getCommonItems.
            if (iLevel > 150)
            {
                return getRareItems();
            }else
            {
                return getCommonItems();
            }
        }else
        {
            // Rolls 401..999 give the common pool at every level.
            return getCommonItems();
        }
    }

    /**
     * Six equally likely single items, one in six each; case 5 is the only mod item,
     * ModItems.ENCHANTERS_STONE.
     */
    public static ItemStack getUltraRareItems() {
        int roll = random.nextInt(6);
        ItemStack stack;
        switch (roll)
        {
            case 0:
            // default shares case 0 so the compiler sees stack as always assigned; nextInt(6)
            // stays in 0..5, so default is never reached at run time.
            default:
                stack = new ItemStack(Items.field_190929_cY, 1);
                break;
            case 1:
                stack = new ItemStack(Items.field_151156_bN, 1);
                break;
            case 2:
                stack = new ItemStack(Items.field_185160_cR, 1);
                break;
            case 3:
                stack = new ItemStack(Items.field_234759_km_, 1);
                break;
            case 4:
                stack = new ItemStack(ModItems.ENCHANTERS_STONE.get(), 1);
                break;
            case 5:
                stack = new ItemStack(Items.field_196157_cs, 1);
                break;

        }
        return stack;
    }

    /**
     * Seven equally likely entries; cases 1 and 2 give 1..5 items, cases 4 and 5 give 1..2, and
     * the rest give one, with case 6 a MELON_FORK.
     */
    public static ItemStack getRareItems() {
        int roll = random.nextInt(7);
        ItemStack stack;
        switch (roll)
        {
            case 0:
            default:
                stack = new ItemStack(Items.field_151057_cb, 1);
                break;
            case 1:
                // nextInt(5)+1 gives 1..5; a roll of 4 makes a stack of 5.
                stack = new ItemStack(Items.field_151166_bC, random.nextInt(5)+1);
                break;
            case 2:
                stack = new ItemStack(Items.field_151045_i, random.nextInt(5)+1);
                break;
            case 3:
                stack = new ItemStack(Items.field_151062_by, 1);
                break;
            case 4:
                stack = new ItemStack(Items.field_221651_bN, random.nextInt(2)+1);
                break;
            case 5:
                stack = new ItemStack(Items.field_151072_bj, random.nextInt(2)+1);
                break;
            case 6:
                stack = new ItemStack(ModItems.MELON_FORK.get(), 1);
                break;

        }
        return stack;
    }

    /**
     * Fourteen equally likely entries, one in fourteen each; rolled counts are nextInt(n)+1, so
     * 1..n, and the rest give one item.
     */
    public static ItemStack getCommonItems() {
        int roll = random.nextInt(14);
        ItemStack stack;
        switch (roll)
        {
            case 0:
            default:
                stack = new ItemStack(Items.field_151133_ar, 1);
                break;
            case 1:
                stack = new ItemStack(Items.field_222113_pS, 1);
                break;
            case 2:
                stack = new ItemStack(Items.field_151007_F, random.nextInt(2)+1);
                break;
            case 3:
                stack = new ItemStack(Items.field_151043_k, random.nextInt(2)+1);
                break;
            case 4:
                stack = new ItemStack(Items.field_151042_j, random.nextInt(2)+1);
                break;
            case 5:
                stack = new ItemStack(Items.field_151074_bl, random.nextInt(9)+1);
                break;
            case 6:
                stack = new ItemStack(Items.field_191525_da, random.nextInt(9)+1);
                break;
            case 7:
                stack = new ItemStack(Items.field_221657_bQ, random.nextInt(5)+1);
                break;
            case 8:
                stack = new ItemStack(Items.field_151044_h, random.nextInt(9)+1);
                break;
            case 9:
                stack = new ItemStack(Items.field_222111_pQ, 1);
                break;
            case 10:
                stack = new ItemStack(Items.field_151033_d, 1);
                break;
            case 11:
                stack = new ItemStack(Items.field_151055_y, random.nextInt(7)+1);
                break;
            case 12:
                // The only mod item in this pool, ModItems.GUANO, in a stack of 1 or 2.
                stack = new ItemStack(ModItems.GUANO.get(), random.nextInt(2)+1);
                break;
            case 13:
                stack = new ItemStack(Items.field_151127_ba, 1);
                break;

        }
        return stack;
    }

    /**
     * Nine equally likely items, reached from getItems for levels above 340 when gRoll is not 0.
     */
    public static ItemStack getNetheriteEquipItems() {
        int roll = random.nextInt(9);
        ItemStack stack;
        switch (roll)
        {
            case 0:
            default:
                stack = new ItemStack(Items.field_234756_kK_, 1);
                break;
            case 1:
                stack = new ItemStack(Items.field_234757_kL_, 1);
                break;
            case 2:
                stack = new ItemStack(Items.field_234755_kJ_, 1);
                break;
            case 3:
                stack = new ItemStack(Items.field_234758_kU_, 1);
                break;
            case 4:
                stack = new ItemStack(Items.field_234754_kI_, 1);
                break;
            case 5:
                stack = new ItemStack(Items.field_234766_lv_, 1);
                break;
            case 6:
                stack = new ItemStack(Items.field_234764_lt_, 1);
                break;
            case 7:
                stack = new ItemStack(Items.field_234765_lu_, 1);
                break;
            case 8:
                stack = new ItemStack(Items.field_234763_ls_, 1);
                break;
        }
        // Enchants with the shared random, passing 30 and true, before renaming, so the name text
        // read below is the stack's name after enchanting.
        EnchantmentHelper.func_77504_a(random, stack, 30, true);
        // Builds the new name from the text of stack.func_200301_q() with "§6Adventurer's " in
        // front.
        stack.func_200302_a(ITextComponent.func_244388_a("§6Adventurer's " + stack.func_200301_q().getString()));
        return stack;
    }

    /**
     * Reached for levels 112..340 unless gRoll is 0, and for levels above 340 when gRoll is 0.
     */
    public static ItemStack getDiamondEquipItems() {
        int roll = random.nextInt(9);
        ItemStack stack;
        switch (roll)
        {
            case 0:
            default:
                stack = new ItemStack(Items.field_151046_w, 1);
                break;
            case 1:
                stack = new ItemStack(Items.field_151056_x, 1);
                break;
            case 2:
                stack = new ItemStack(Items.field_151047_v, 1);
                break;
            case 3:
                stack = new ItemStack(Items.field_151012_L, 1);
                break;
            case 4:
                stack = new ItemStack(Items.field_151048_u, 1);
                break;
            case 5:
                stack = new ItemStack(Items.field_151175_af, 1);
                break;
            case 6:
                stack = new ItemStack(Items.field_151163_ad, 1);
                break;
            case 7:
                stack = new ItemStack(Items.field_151173_ae, 1);
                break;
            case 8:
                stack = new ItemStack(Items.field_151161_ac, 1);
                break;
        }
        // Same enchant and rename steps as getNetheriteEquipItems, written out again; a change to
        // one tier's steps does not carry over to the others.
        EnchantmentHelper.func_77504_a(random, stack, 30, true);
        stack.func_200302_a(ITextComponent.func_244388_a("§6Adventurer's " + stack.func_200301_q().getString()));
        return stack;
    }

    /**
     * Reached for levels 37..45 unless gRoll is 0, and for levels 46..99 when gRoll is 0.
     */
    public static ItemStack getGoldEquipItems() {
        int roll = random.nextInt(9);
        ItemStack stack;
        switch (roll)
        {
            case 0:
            default:
                stack = new ItemStack(Items.field_151005_D, 1);
                break;
            case 1:
                stack = new ItemStack(Items.field_151006_E, 1);
                break;
            case 2:
                stack = new ItemStack(Items.field_151011_C, 1);
                break;
            case 3:
                stack = new ItemStack(Items.field_151013_M, 1);
                break;
            case 4:
                stack = new ItemStack(Items.field_151010_B, 1);
                break;
            case 5:
                stack = new ItemStack(Items.field_151151_aj, 1);
                break;
            case 6:
                stack = new ItemStack(Items.field_151171_ah, 1);
                break;
            case 7:
                stack = new ItemStack(Items.field_151149_ai, 1);
                break;
            case 8:
                stack = new ItemStack(Items.field_151169_ag, 1);
                break;
        }
        EnchantmentHelper.func_77504_a(random, stack, 30, true);
        stack.func_200302_a(ITextComponent.func_244388_a("§6Adventurer's " + stack.func_200301_q().getString()));
        return stack;
    }

    /**
     * Reached for levels 100..111 unless gRoll is 0, and for levels 112..340 when gRoll is 0.
     */
    public static ItemStack getIronEquipItems() {
        int roll = random.nextInt(9);
        ItemStack stack;
        switch (roll)
        {
            case 0:
            default:
                stack = new ItemStack(Items.field_151035_b, 1);
                break;
            case 1:
                stack = new ItemStack(Items.field_151036_c, 1);
                break;
            case 2:
                stack = new ItemStack(Items.field_151037_a, 1);
                break;
            case 3:
                stack = new ItemStack(Items.field_151019_K, 1);
                break;
            case 4:
                stack = new ItemStack(Items.field_151040_l, 1);
                break;
            case 5:
                stack = new ItemStack(Items.field_151167_ab, 1);
                break;
            case 6:
                stack = new ItemStack(Items.field_151030_Z, 1);
                break;
            case 7:
                stack = new ItemStack(Items.field_151165_aa, 1);
                break;
            case 8:
                stack = new ItemStack(Items.field_151028_Y, 1);
                break;
        }
        EnchantmentHelper.func_77504_a(random, stack, 30, true);
        stack.func_200302_a(ITextComponent.func_244388_a("§6Adventurer's " + stack.func_200301_q().getString()));
        return stack;
    }

    /**
     * Reached for levels 46..99 unless gRoll is 0, and for levels 100..111 when gRoll is 0.
     */
    public static ItemStack getStoneEquipItems() {
        int roll = random.nextInt(9);
        ItemStack stack;
        switch (roll)
        {
            case 0:
            default:
                stack = new ItemStack(Items.field_151050_s, 1);
                break;
            case 1:
                stack = new ItemStack(Items.field_151049_t, 1);
                break;
            case 2:
                stack = new ItemStack(Items.field_151051_r, 1);
                break;
            case 3:
                stack = new ItemStack(Items.field_151018_J, 1);
                break;
            case 4:
                stack = new ItemStack(Items.field_151052_q, 1);
                break;
            case 5:
                stack = new ItemStack(Items.field_151029_X, 1);
                break;
            case 6:
                stack = new ItemStack(Items.field_151023_V, 1);
                break;
            case 7:
                stack = new ItemStack(Items.field_151022_W, 1);
                break;
            case 8:
                stack = new ItemStack(Items.field_151020_U, 1);
                break;
        }
        EnchantmentHelper.func_77504_a(random, stack, 30, true);
        stack.func_200302_a(ITextComponent.func_244388_a("§6Adventurer's " + stack.func_200301_q().getString()));
        return stack;
    }

    /**
     * Reached for every level of 36 or less on rolls 1..40, and for levels 37..45 when gRoll is 0.
     */
    public static ItemStack getWoodEquipItems() {
        int roll = random.nextInt(9);
        ItemStack stack;
        switch (roll)
        {
            case 0:
            default:
                stack = new ItemStack(Items.field_151039_o, 1);
                break;
            case 1:
                stack = new ItemStack(Items.field_151053_p, 1);
                break;
            case 2:
                stack = new ItemStack(Items.field_151038_n, 1);
                break;
            case 3:
                stack = new ItemStack(Items.field_151017_I, 1);
                break;
            case 4:
                stack = new ItemStack(Items.field_151041_m, 1);
                break;
            case 5:
                stack = new ItemStack(Items.field_151021_T, 1);
                break;
            case 6:
                stack = new ItemStack(Items.field_151027_R, 1);
                break;
            case 7:
                stack = new ItemStack(Items.field_151026_S, 1);
                break;
            case 8:
                stack = new ItemStack(Items.field_151024_Q, 1);
                break;
        }
        // The lowest tier gets the same 30 as the highest; no argument here depends on the tier.
        EnchantmentHelper.func_77504_a(random, stack, 30, true);
        stack.func_200302_a(ITextComponent.func_244388_a("§6Adventurer's " + stack.func_200301_q().getString()));
        return stack;
    }
}
