/*
 * A reusable item that enchants whatever sits in the player's other hand at level 30, if that item
 * isn't already enchanted. Players with the field_75098_d ability flag pay nothing; others need at
 * least 30 levels and lose 3 when the enchant takes. Each inventory tick records that flag in the
 * stack's isCreative tag, which the tooltip reads to pick its cost text.
 */
package com.calrolix.usefulbatsmod.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class EnchantersStone extends Item 
{
	public EnchantersStone() 
	{
		// Stacks to 1.
		super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1));
	}

	/**
	 * Returns true for every stack, whatever its contents.
	 */
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, 
			ITooltipFlag flagIn) 
	{
		tooltip.add(new StringTextComponent("§2" + "Enchants your Off Hand item"));
		// The field_75098_d flag of the player that this stone last ticked with.
		if (stack.func_196082_o().func_74767_n("isCreative")) {
		tooltip.add(new StringTextComponent("No Experience Cost"));
		tooltip.add(new StringTextComponent("in Creative Mode"));
		} else {
		tooltip.add(new StringTextComponent("Requires Level 30"));
		tooltip.add(new StringTextComponent("COST: 3 Levels"));
		}
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) 
	{
		final ItemStack itemstack = playerIn.func_184586_b(handIn);
		// The item in the other hand than the stone's is the one enchanted.
		final ItemStack offItem = playerIn.func_184586_b(handIn == Hand.MAIN_HAND ? Hand.OFF_HAND : Hand.MAIN_HAND);
		// Enchanting and the level cost happen only on the server, while the stat below counts on
		// both sides.
		if (!worldIn.field_72995_K) {
			if (playerIn.field_71075_bZ.field_75098_d) {
				if (!offItem.func_77948_v()) {
				EnchantmentHelper.func_77504_a(field_77697_d, offItem, 30, true);
				}
				
			} else {
				// Exactly 30 levels is enough, and paying the cost leaves 27.
				if (playerIn.field_71068_ca >= 30) {
					if (!offItem.func_77948_v()) {
					EnchantmentHelper.func_77504_a(field_77697_d, offItem, 30, true);
					// Only charge levels when the off hand item actually got enchanted
					if (offItem.func_77948_v()) {
					playerIn.func_82242_a(-3);
					}
					}
				}
			}
		}
		playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		// The stone's own stack is never shrunk, so one stone serves any number of uses.
		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) 
	{
		if (entityIn instanceof PlayerEntity) 
		{
			if (((PlayerEntity) entityIn).field_71075_bZ.field_75098_d) {
				stack.func_196082_o().func_74757_a("isCreative", true);
			} else {
				stack.func_196082_o().func_74757_a("isCreative", false);
			}
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

}
