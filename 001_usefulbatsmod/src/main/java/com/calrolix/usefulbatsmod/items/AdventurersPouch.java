/*
 * A pouch item that, when used on the server, hands the player one to three results of
 * PouchHelper.getItems for the player's ItemLevelHelper level, and is then used up. While a player
 * carries it, every inventory tick stores that level in the stack's itemLevel tag, which the
 * tooltip then shows.
 */
package com.calrolix.usefulbatsmod.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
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
import net.minecraftforge.items.ItemHandlerHelper;

public class AdventurersPouch extends Item 
{
	public AdventurersPouch() 
	{
		// Stacks up to 16 and is listed in ItemGroup.field_78026_f.
		super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(16));
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		tooltip.add(new StringTextComponent("§2" + "It's very old and dusty!"));
		tooltip.add(new StringTextComponent("§2" + "It must have been lost"));
		tooltip.add(new StringTextComponent("§2" + "some time ago!"));
		// Shows the holder's level that the inventory tick stored on this stack.
		tooltip.add(new StringTextComponent("Current Item Level: " + stack.func_196082_o().func_74762_e("itemLevel")));
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) 
	{
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (!worldIn.field_72995_K) 
        {
        	// The level is read once per use, so every item from one opening is drawn at the same
        	// level.
        	int playerItemLevel = ItemLevelHelper.getItemLevel(playerIn);
        	// Rolls 0, 1 or 2 with equal odds, giving one, two or three separate getItems calls,
        	// two on average. ItemHandlerHelper places each result in the inventory or drops it
        	// when there is no room.
        	int i = field_77697_d.nextInt(3);
        	if (i == 0) {
        		ItemHandlerHelper.giveItemToPlayer(playerIn, PouchHelper.getItems(playerItemLevel));
        	}
        	if (i == 1) {
        		ItemHandlerHelper.giveItemToPlayer(playerIn, PouchHelper.getItems(playerItemLevel));
        		ItemHandlerHelper.giveItemToPlayer(playerIn, PouchHelper.getItems(playerItemLevel));
        	}
        	if (i == 2) {
        		ItemHandlerHelper.giveItemToPlayer(playerIn, PouchHelper.getItems(playerItemLevel));
        		ItemHandlerHelper.giveItemToPlayer(playerIn, PouchHelper.getItems(playerItemLevel));
        		ItemHandlerHelper.giveItemToPlayer(playerIn, PouchHelper.getItems(playerItemLevel));
        	}
        }
        // The stat and the item cost sit outside the server check, so they apply on the client as
        // well as the server.
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        if (!playerIn.field_71075_bZ.field_75098_d) {
        itemstack.func_190918_g(1);
        }
        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) 
	{
		if (entityIn instanceof PlayerEntity) 
		{
			// Refreshed on every inventory tick while a player carries this pouch.
			stack.func_196082_o().func_74768_a("itemLevel", ItemLevelHelper.getItemLevel((PlayerEntity) entityIn));
		}
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
}
