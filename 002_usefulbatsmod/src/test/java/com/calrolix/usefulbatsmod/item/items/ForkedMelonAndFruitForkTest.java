/*
 * Tests the forked melon and the fruit fork. The forked melon, held in a roofed, unlit spot,
 * brings bats to just above the player, and each bat turns one melon into a fork with a chat
 * message. Under open sky or beside a torch it brings none, and its tooltip and m_5812_ answer
 * change with that. The fork stores its infusion from the off-hand item in the stack's data. On a
 * player's hit it deals extra damage and, at low health, gives regeneration paid with that fruit.
 */
package com.calrolix.usefulbatsmod.item.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.usefulbatsmod.ModTestSupport;
import com.calrolix.usefulbatsmod.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class ForkedMelonAndFruitForkTest extends ModTestSupport {

    private List<Entity> bats() {
        return level.getEntities().stream().filter(entity -> entity instanceof Bat).toList();
    }

    private void roofOver() {
        // Stone three blocks above the player's y of 64 leaves the player's column with no open
        // sky, which is the roofed case these tests use.
        level.setBlock(new BlockPos(0, 67, 0), Blocks.STONE.defaultBlockState());
    }

    @Test
    void heldInTheDarkTheForkedMelonBringsABatAboveThePlayerWithin1500Ticks() {
        roofOver();
        ItemStack melon = hold(EquipmentSlot.MAINHAND, ModItems.FORKED_MELON.get(), 5);
        // The test allows up to 1500 ticks for at least one bat to arrive.
        tick(1500);

        assertFalse(bats().isEmpty());
        // Every bat must be at the player's x and z and one block up at y 65, between the player
        // and the roof.
        bats().forEach(bat -> assertEquals(List.of(0.5, 65.0, 0.5), List.of(bat.getX(), bat.getY(), bat.getZ())));
        assertTrue(tooltip(melon).contains("You sense Bats nearby!"));
        assertTrue(melon.m_41720_().m_5812_(melon));
        long forks = player.getInventory().items.stream().filter(stack -> stack.m_41720_() == ModItems.FRUIT_FORK.get()).count();
        // Each fork in the inventory stands for one melon taken; for example, 2 forks leave 3 of
        // the 5 melons.
        assertEquals(forks, 5 - melon.getCount());
        // There must be exactly one "took the Melon Slice" message per fork.
        assertEquals(forks, player.getMessages().stream().map(Component::getString).filter("That bat took the Melon Slice!"::equals).count());
    }

    @Test
    void eachPlayerWaits300TicksAtLeastForABatWhateverOtherMelonsTheyOrOthersCarry() {
        roofOver();
        hold(EquipmentSlot.MAINHAND, ModItems.FORKED_MELON.get(), 64);
        // Fills nine more slots with full stacks and adds nine more players at the same spot, each
        // holding 64. That makes 640 melons for this player and 576 among the others, and still no
        // bat may come within 300 ticks.
        for (int i = 1; i < 10; i++) {
            player.getInventory().items.set(i, new ItemStack(ModItems.FORKED_MELON.get(), 64));
            Player other = new Player(level);
            other.m_6027_(0.5, 64, 0.5);
            other.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.FORKED_MELON.get(), 64));
            level.m_7967_(other);
        }
        tick(300);
        assertEquals(List.of(), bats());
    }

    @Test
    void underTheSkyOrInTheLightTheForkedMelonBringsNoBat() {
        ItemStack melon = hold(EquipmentSlot.MAINHAND, ModItems.FORKED_MELON.get(), 5);
        // The first 1500 ticks run under open sky; then the roof, plus a torch in the player's own
        // block, cover the second 1500.
        tick(1500);
        roofOver();
        level.setBlock(new BlockPos(0, 64, 0), Blocks.TORCH.defaultBlockState());
        tick(1500);

        assertEquals(List.of(), bats());
        assertTrue(tooltip(melon).contains("It's not dark enough"));
        assertFalse(melon.m_41720_().m_5812_(melon));
    }

    @Test
    void theFruitForkTakesTheInfusionOfTheOffHandFruitAndKeepsIt() {
        ItemStack fork = new ItemStack(ModItems.FRUIT_FORK.get());
        player.getInventory().items.set(3, fork);
        // §6 is the formatting code for gold text and is part of the compared string.
        assertTrue(tooltip(fork).endsWith("§6Can be infused by off hand fruit!"));
        assertTrue(fork.m_41720_().m_5812_(fork));

        hold(EquipmentSlot.OFFHAND, Items.f_42780_, 1);
        // Each off-hand item is followed by one tick. The second item, set after the first, must
        // not replace the stored infusion.
        tick(1);
        hold(EquipmentSlot.OFFHAND, Items.f_42398_, 1);
        tick(1);
        // The infusion is stored as the integer 5 under the key buff.
        assertEquals(5, fork.m_41784_().m_128451_("buff"));
        assertTrue(tooltip(fork).endsWith("§6Fruit Effect: Sweet Berry Infusion"));
        assertFalse(fork.m_41720_().m_5812_(fork));
    }

    @Test
    void aPlayersHitWithAGoldenAppleForkDeals4And2MoreDamageAndAtLowHealthRegeneratesUsingOnlyThatFruit() {
        hold(EquipmentSlot.MAINHAND, ModItems.FRUIT_FORK.get(), 1);
        ItemStack apples = hold(EquipmentSlot.OFFHAND, Items.f_42436_, 3);
        // One tick lets the fork take up the off-hand fruit before the first hit.
        tick(1);
        IronGolem golem = new IronGolem(EntityType.f_20460_, level);
        level.m_7967_(golem);

        // The hand's 1; the fork's 4, which within the hit's cooldown counts by the 3 it passes the 1; the infusion's 2.
        player.attack(golem);
        // From 100 health, 1 + 3 + 2 = 6 damage leaves 94. At full player health no regeneration
        // is given and no fruit is used.
        assertEquals(100 - 1 - 3 - 2, golem.m_21223_());
        assertNull(player.getEffect(MobEffects.f_19605_));
        assertEquals(3, apples.getCount());

        // At 6 player health, and with 10 ticks so the next hit is not cut by the cooldown, the
        // second hit takes another 6, leaving 88. It gives regeneration for 400 ticks at amplifier
        // 1 and uses one fruit, leaving 2.
        player.m_21153_(6f);
        tick(10);
        player.attack(golem);
        assertEquals(100 - 2 * (1 + 3 + 2), golem.m_21223_());
        assertEquals(new MobEffectInstance(MobEffects.f_19605_, 400, 1), player.getEffect(MobEffects.f_19605_));
        assertEquals(2, apples.getCount());

        // With another item now in the off hand, the hit still deals the stored infusion's full 6
        // (down to 82), and the stick is not used.
        ItemStack stick = hold(EquipmentSlot.OFFHAND, Items.f_42398_, 1);
        tick(10);
        player.attack(golem);
        assertEquals(100 - 3 * (1 + 3 + 2), golem.m_21223_());
        assertEquals(1, stick.getCount());
    }

    @Test
    void aHitWithTheForkByAnythingButAPlayerDealsNothingMore() {
        ItemStack fork = hold(EquipmentSlot.MAINHAND, ModItems.FRUIT_FORK.get(), 1);
        IronGolem golem = new IronGolem(EntityType.f_20460_, level);
        // Calls the item's m_7579_ hook directly instead of an attack, and neither the player's 20
        // health nor the golem's 100 may change.
        fork.m_41720_().m_7579_(fork, player, golem);
        assertEquals(List.of(20f, 100f), List.of(player.m_21223_(), golem.m_21223_()));
    }
}
