/*
 * Tests the mod's bat events through real player actions on the shared level. Bats killed by a
 * player sometimes drop pouches, and more drop when the held item carries the level-3 enchantment
 * under test. Bats leave guano over time or when fed. Feeding particular held items gives a pouch
 * or nothing. The tests also check creative mode, a client-side level and a creature that isn't a
 * bat.
 */
package com.calrolix.usefulbatsmod.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.usefulbatsmod.ModTestSupport;
import com.calrolix.usefulbatsmod.item.ModItems;

import java.util.List;
import java.util.Set;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class ModClientEventsTest extends ModTestSupport {

    /**
     * Kills the given number of fresh bats with the source, then counts every pouch entity in the
     * level and checks that each one lies exactly where the bats died. Pouches from earlier calls
     * in the same test get counted again, which is why the Looting test subtracts the first
     * result.
     */
    private long pouchesFromKills(int kills, DamageSource source) {
        for (int i = 0; i < kills; i++) {
            Bat bat = bat();
            // Moving the bat away from the player makes the position check tell bat-placed drops
            // apart from player-placed ones.
            bat.m_6027_(3.5, 66, 3.5);
            // A 10-point hit must report success for every bat.
            assertTrue(bat.m_6469_(source, 10f));
        }
        List<ItemEntity> pouches = level.getEntities().stream().filter(entity -> entity instanceof ItemEntity drop
                && drop.getItem().m_41720_() == ModItems.ADVENTURERS_POUCH.get()).map(entity -> (ItemEntity) entity).toList();
        pouches.forEach(pouch -> assertEquals(List.of(3.5, 66.0, 3.5), List.of(pouch.getX(), pouch.getY(), pouch.getZ())));
        return pouches.size();
    }

    @Test
    void aPlayersKillsOfBatsDropSomePouchesAtTheBatAndKillsByNoPlayerNone() {
        // A fall source has no player behind it, so even 300 kills must give no pouch.
        assertEquals(0, pouchesFromKills(300, new DamageSource("fall")));
        // The same 300 kills caused by the player must give at least one pouch: the drop is random
        // but not rare enough to miss over 300 tries.
        assertTrue(pouchesFromKills(300, DamageSource.m_19344_(player)) > 0);
    }

    @Test
    void lootingOnThePlayersGearDropsMorePouches() {
        long plain = pouchesFromKills(5000, DamageSource.m_19344_(player));
        hold(EquipmentSlot.MAINHAND, Items.f_42388_, 1).getEnchantments().put(Enchantments.f_44982_, 3);
        // The second call counts all pouches again, so subtracting the first total isolates the
        // enchanted batch. For example, 40 plain and 130 in all gives 90 looted, which beats 40.
        long looted = pouchesFromKills(5000, DamageSource.m_19344_(player)) - plain;
        assertTrue(looted > plain, looted + " pouches with Looting III, " + plain + " without");
    }

    @Test
    void aBatTickedPast13180TicksLeavesGuano() {
        bat();
        // The single bat lives through 13181 ticks; the checks only ask that some drop appeared
        // and that every drop is one of the two guano items.
        tick(13181);
        assertFalse(drops().isEmpty());
        assertTrue(Set.of(ModItems.GUANO.get(), ModItems.GLITTERING_GUANO.get()).containsAll(drops()));
    }

    @Test
    void feedingMelonSlicesUsesOneEachTimeAndNowAndThenLeavesGuano() {
        Bat bat = bat();
        ItemStack food = hold(EquipmentSlot.MAINHAND, Items.f_42575_, 64);
        for (int i = 0; i < 64; i++) {
            // Each interaction uses one slice, so 64 interactions empty the stack, while fewer
            // than 64 drops show that not every feeding leaves guano.
            player.interactOn(bat);
        }
        assertEquals(0, food.getCount());
        assertFalse(drops().isEmpty());
        assertTrue(drops().size() < 64);
        assertTrue(Set.of(ModItems.GUANO.get(), ModItems.GLITTERING_GUANO.get()).containsAll(drops()));
    }

    @Test
    void aGoldenAppleAlwaysGivesAPouchAndChorusFruitIsTakenForNothing() {
        Bat bat = bat();
        ItemStack apples = hold(EquipmentSlot.MAINHAND, Items.f_42436_, 2);
        // Of the two held items one is used, and exactly one pouch appears.
        player.interactOn(bat);
        assertEquals(1, apples.getCount());
        assertEquals(List.of(ModItems.ADVENTURERS_POUCH.get()), drops());

        // A new stack of a second food replaces the first; one item is used but the drop count
        // stays at 1, so nothing new drops.
        ItemStack chorus = hold(EquipmentSlot.MAINHAND, Items.f_42730_, 2);
        player.interactOn(bat);
        assertEquals(1, chorus.getCount());
        assertEquals(1, drops().size());
    }

    @Test
    void aCreativePlayerKeepsTheFood() {
        // Turns on the ability flag the tests use for creative mode; the single held item then
        // stays at 1 while the pouch still drops.
        player.m_150110_().f_35937_ = true;
        ItemStack apples = hold(EquipmentSlot.MAINHAND, Items.f_42436_, 1);
        player.interactOn(bat());
        assertEquals(1, apples.getCount());
        assertEquals(List.of(ModItems.ADVENTURERS_POUCH.get()), drops());
    }

    @Test
    void feedingDoesNothingOnAClientSideLevelNorToAnotherCreature() {
        ItemStack apples = hold(EquipmentSlot.MAINHAND, Items.f_42436_, 1);
        // The golem is never added to the level; interacting with it must neither use the held
        // item nor drop anything.
        player.interactOn(new IronGolem(EntityType.f_20460_, level));

        // A second, client-side level with its own player, stack and bat. The server level's drops
        // and the client level's entities are checked separately.
        Level client = new Level(true);
        Player clientPlayer = new Player(client);
        ItemStack clientApples = new ItemStack(Items.f_42436_, 1);
        clientPlayer.setItemSlot(EquipmentSlot.MAINHAND, clientApples);
        Bat clientBat = new Bat(EntityType.f_20549_, client);
        client.m_7967_(clientBat);
        clientPlayer.interactOn(clientBat);

        assertEquals(List.of(1, 1), List.of(apples.getCount(), clientApples.getCount()));
        assertEquals(List.<Item>of(), drops());
        // Only the bat remains in the client level, because its player was never added and no
        // ItemEntity appeared.
        assertEquals(List.of(clientBat), client.getEntities());
    }
}
