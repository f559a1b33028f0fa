/*
 * Server-side bat hooks on the Forge event bus. A killed bat may drop an adventurer's pouch, with
 * better odds the higher the killer's main-hand level of Enchantments.field_185304_p. Bats drop
 * guano on a timer, and right-clicking a bat with Items.field_151127_ba in the main hand may also
 * make it drop guano. Both guano paths go through dropGuano, and all handlers share one Random and
 * one static countdown.
 */
package com.calrolix.usefulbatsmod.events;

import com.calrolix.usefulbatsmod.init.ModItems;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.BatEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge bus for both physical sides, so these handlers run on a dedicated server
 * too.
 */
@Mod.EventBusSubscriber(modid = "usefulbatsmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModClientEvents{

	private static Random random = new Random();
	/**
	 * One countdown shared by every bat rather than kept per bat, so more ticking bats bring drops
	 * sooner. It ranges from 1200 ticks (nextInt gives 0) to 13180 (599 * 20 + 1200).
	 */
	private static int guanoTimer = random.nextInt(600) * 20 + 1200;

	@SubscribeEvent
	public static void onBatKill(LivingDeathEvent event)
	{
		LivingEntity target = event.getEntityLiving();
		// The stack is read from the killer's main hand, before the bat check.
		Entity killer = event.getSource().func_76346_g();
		// A killer that isn't a LivingEntity, including no killer at all, contributes
		// ItemStack.field_190927_a instead of a held item.
		ItemStack stack = killer instanceof LivingEntity ? ((LivingEntity) killer).func_184614_ca() : ItemStack.field_190927_a;
		if (target instanceof BatEntity)
		{
			// The four level ranges don't overlap, so exactly one roll happens per bat death:
			// level 0 or less gives 1 in 10, level 1 gives 1 in 9, level 2 gives 1 in 8, and 3 or
			// more gives 1 in 7.
			if (EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, stack) <= 0)
			{
				int i = random.nextInt(10);
				if (i == 0)
				{
					target.func_199703_a(ModItems.ADVENTURERS_POUCH.get());
				}
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, stack) == 1)
			{
				int i = random.nextInt(9);
				if (i == 0)
				{
					target.func_199703_a(ModItems.ADVENTURERS_POUCH.get());
				}
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, stack) == 2)
			{
				int i = random.nextInt(8);
				if (i == 0)
				{
					target.func_199703_a(ModItems.ADVENTURERS_POUCH.get());
				}
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, stack) >= 3)
			{
				int i = random.nextInt(7);
				if (i == 0)
				{
					target.func_199703_a(ModItems.ADVENTURERS_POUCH.get());
				}
			}
		}
	}

	@SubscribeEvent
	public static void guanoDrop(LivingEvent.LivingUpdateEvent event) 
	{
		LivingEntity entityIn = event.getEntityLiving();
		// Only bats' server-side ticks count the timer down.
		if (entityIn instanceof BatEntity && !entityIn.field_70170_p.func_201670_d()) 
		{
			if (guanoTimer <= 0) 
			{
				dropGuano(entityIn);
				// The decrement below still runs on this tick, so after a reset to 1200 the next
				// drop comes on the 1200th later bat tick.
				guanoTimer = random.nextInt(600) * 20 + 1200;
			}
			guanoTimer--;
		}
	}

	@SubscribeEvent
	public static void feedBat(PlayerInteractEvent.EntityInteractSpecific event) 
	{
		PlayerEntity playerIn = event.getPlayer();
		Entity targetIn = event.getTarget();
		final ItemStack stack = playerIn.func_184614_ca();
		// Once per click: only the main hand's event feeds.
		if (!playerIn.field_70170_p.func_201670_d() && event.getHand() == Hand.MAIN_HAND) 
		{
			if (stack.func_77973_b() == Items.field_151127_ba) 
			{
				if (targetIn instanceof BatEntity) 
				{
					// There is a 1 in 5 chance of any drop per feeding; with dropGuano's own 1 in
					// 25, glittering guano comes from 1 in 125 feedings.
					int i = random.nextInt(5);
					if (i == 0) 
					{
						dropGuano(targetIn);
					}
					// The item is used up even when no guano drops, unless the player's
					// field_75098_d ability flag is set.
					if (playerIn.field_71075_bZ.field_75098_d == false) 
					{
						stack.func_190918_g(1);
					}
				}
			}
		}	
	}



	private static void dropGuano(Entity entityIn) 
	{
		// Exactly one item drops per call: glittering guano 1 time in 25, plain guano otherwise.
		int i = random.nextInt(25);
		if (i == 0) 
		{
			entityIn.func_199703_a(ModItems.GLITTERING_GUANO.get());
		} 

		else 
		{
			entityIn.func_199703_a(ModItems.GUANO.get());
		}
	}
}
