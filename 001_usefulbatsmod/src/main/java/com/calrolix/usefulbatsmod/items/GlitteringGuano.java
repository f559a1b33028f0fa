/*
 * Each use rolls a reward for the player and then removes one from the held stack, with the better
 * rewards gated on ItemLevelHelper.getItemLevel reaching 40. The rolls only happen when
 * worldIn.field_72995_K is false, while the stat call and the stack change at the end run either
 * way.
 */
package com.calrolix.usefulbatsmod.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

public class GlitteringGuano extends Item {
    public GlitteringGuano() {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

        tooltip.add(new StringTextComponent("§2That bat must have"));
        tooltip.add(new StringTextComponent("§2eaten something!"));

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        int roll;
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (!worldIn.field_72995_K) {
            // First roll is 0..9: values 5..9, half of them, give field_151074_bl, and 0..4 go on
            // to the level check.
            roll = field_77697_d.nextInt(10);
            if (roll >= 5) {
                ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(Items.field_151074_bl, 1));
            }else
            {
                if (ItemLevelHelper.getItemLevel(playerIn) >= 40) {
                    // Second roll is 0..9: 0..5, six in ten, give field_151045_i and 6..9 give
                    // field_151166_bC, so at level 40 or more the overall split is 50% / 30% /
                    // 20%.
                    roll = field_77697_d.nextInt(10);
                    if (roll <= 5) {
                        ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(Items.field_151045_i, 1));
                    }
                    else
                    {
                        ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(Items.field_151166_bC, 1));
                    }
                }else
                {
                    ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(Items.field_151074_bl, 1));
                }
            }
        }
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        // The stack is left unchanged when playerIn.field_71075_bZ.field_75098_d is set.
        if (!playerIn.field_71075_bZ.field_75098_d) {
            itemstack.func_190918_g(1);
        }

        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        // Returns true for every stack, unlike ForkedMelon, which ties this to its "spawn" flag.
        return true;
    }
}
