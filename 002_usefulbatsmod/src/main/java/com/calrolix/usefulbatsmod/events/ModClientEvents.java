/*
 * Forge event handlers that make bats drop mod items. A bat killed by a player may drop an
 * ADVENTURERS_POUCH, and bats drop guano on one timer that every bat shares. Clicking a bat with
 * certain items can drop guano or a pouch and uses up one of the item. Every drop goes through
 * PouchHelper.dropItem at the entity's block position, and every guano drop passes through
 * dropGuano's glittering roll.
 */
package com.calrolix.usefulbatsmod.events;

import com.calrolix.usefulbatsmod.item.ModItems;
import com.calrolix.usefulbatsmod.util.PouchHelper;

import java.util.Random;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the FORGE bus on both physical sides, so the handlers run on a dedicated server too.
 */
@Mod.EventBusSubscriber(modid = "usefulbatsmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModClientEvents {

    /**
     * One generator feeds every roll in this class: the pouch chances, the guano timer and the
     * feeding chance.
     */
    private static final Random random = new Random();
    // Ticks until the next guano drop, shared by all bats
    private static int guanoTimer = (random.nextInt(600)*20) + 20*60;

    // Higher enchantment level on the killer gives a better chance of a pouch drop
    @SubscribeEvent
    public static void onBatKill(LivingDeathEvent event) {
        // Only Bat deaths whose source's m_7639_ is a Player count. The four level tests below are
        // disjoint (<= 0, 1, 2, >= 3), so at most one roll happens per kill.
        LivingEntity target = event.getEntity();
        if (target instanceof Bat) {
            if (event.getSource().m_7639_() instanceof Player player) {
                // The value of m_44836_ for f_44982_ sets the odds, each chance being nextInt(n)
                // == 0: 0 or less gives 1 in 10, 1 gives 1 in 9, 2 gives 1 in 8, and 3 or more
                // gives 1 in 7.
                if (EnchantmentHelper.m_44836_(Enchantments.f_44982_, player) <= 0) {
                    int i = random.nextInt(10);
                    if (i == 0) {
                        PouchHelper.dropItem(target.f_19853_, target.m_20183_(), new ItemStack(ModItems.ADVENTURERS_POUCH.get()));
                    }
                }
                if (EnchantmentHelper.m_44836_(Enchantments.f_44982_, player) == 1) {
                    int i = random.nextInt(9);
                    if (i == 0) {
                        PouchHelper.dropItem(target.f_19853_, target.m_20183_(), new ItemStack(ModItems.ADVENTURERS_POUCH.get()));
                    }
                }
                if (EnchantmentHelper.m_44836_(Enchantments.f_44982_, player) == 2) {
                    int i = random.nextInt(8);
                    if (i == 0) {
                        PouchHelper.dropItem(target.f_19853_, target.m_20183_(), new ItemStack(ModItems.ADVENTURERS_POUCH.get()));
                    }
                }
                if (EnchantmentHelper.m_44836_(Enchantments.f_44982_, player) >= 3) {
                    int i = random.nextInt(7);
                    if (i == 0) {
                        PouchHelper.dropItem(target.f_19853_, target.m_20183_(), new ItemStack(ModItems.ADVENTURERS_POUCH.get()));
                    }
                }
            }
        }
    }
    @SubscribeEvent
    public static void guanoDrop(LivingEvent.LivingTickEvent event) {
        LivingEntity entityIn = event.getEntity();
        if (entityIn instanceof Bat && !entityIn.f_19853_.f_46443_) {
            // Only bats' server-side ticks count the timer down, and the count is shared by every
            // bat, so more bats make drops come sooner overall.
            if (guanoTimer <= 0) {
                // The check comes before the decrement, so a reset value is lowered on the same
                // tick and the next drop falls exactly that many bat ticks later.
                dropGuano(entityIn);
                // Each draw is a multiple of 20 from 1200 to 13180 ticks, since nextInt gives 0 to
                // 599: 0 gives 1200 and 599 gives 11980 + 1200 = 13180. The field's start value
                // uses the same formula.
                guanoTimer = (random.nextInt(600)*20) + 20*60;
            }
            guanoTimer--;
        }
    }
    @SubscribeEvent
    public static void feedBat(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        Entity target = event.getTarget();
        ItemStack stack = player.m_21205_();
        // Drops and stack changes happen only when f_46443_ is false, once per click: for the
        // main hand's event.
        if (!player.f_19853_.f_46443_ && event.getHand() == InteractionHand.MAIN_HAND) {
            if (target instanceof Bat) {
                // Each listed item field appears in only one of the three branches, so one click
                // acts at most once.
                if (stack.m_41720_() == Items.f_42575_ || stack.m_41720_() == Items.f_42028_
                	|| stack.m_41720_() == Items.f_42410_ || stack.m_41720_() == Items.f_42780_
                	|| stack.m_41720_() == Items.f_42046_) {
                	// A feed gives a 1 in 5 chance of a guano drop. Together with dropGuano's 1 in
                	// 25, that makes 1 in 125 for the glittering kind.
                	int i = random.nextInt(5);
                    if(i == 0){
                        dropGuano(target);
                    }
                    // The stack loses one only when f_35937_ is false; otherwise feeding costs
                    // nothing.
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }
                }
                // These two items always give a pouch, with no roll.
                if (stack.m_41720_() == Items.f_42436_ || stack.m_41720_() == Items.f_42546_) {
                    PouchHelper.dropItem(target.f_19853_, target.m_20183_(), new ItemStack(ModItems.ADVENTURERS_POUCH.get()));
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }
                }
                // These two items are only used up; nothing drops.
                if (stack.m_41720_() == Items.f_42730_ || stack.m_41720_() == Items.f_42731_) {
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }
                }
            }
        }
    }
    private static void dropGuano(Entity entityIn){
        // nextInt(25) is 0 for one of 25 values, which gives GLITTERING_GUANO; the other 24 give
        // GUANO.
        int i = random.nextInt(25);
        if(i == 0) {
            PouchHelper.dropItem(entityIn.f_19853_, entityIn.m_20183_(), new ItemStack(ModItems.GLITTERING_GUANO.get()));
        } else {
            PouchHelper.dropItem(entityIn.f_19853_, entityIn.m_20183_(), new ItemStack(ModItems.GUANO.get()));
        }
    }

}
