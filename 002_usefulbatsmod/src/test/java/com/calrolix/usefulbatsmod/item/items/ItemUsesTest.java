/*
 * Tests the right-click uses of the pouch, the enchanter's stone and both guanos, judging each by
 * what reaches the player. The pouch tooltip shows an item level summed from the player's worn and
 * held gear, and it is read after a tick. The pouch's rewards, the stone's cost and the glittering
 * guano's rewards depend on that level, on the creative flag and on the level being server-side.
 * Bat guano is used on blocks and grows a crop.
 */
package com.calrolix.usefulbatsmod.item.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.usefulbatsmod.ModTestSupport;
import com.calrolix.usefulbatsmod.item.ModItems;
import com.calrolix.usefulbatsmod.util.PouchHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class ItemUsesTest extends ModTestSupport {

    /** Every stack given to the player: in the inventory, or dropped beside the player when it was full. */
    private List<ItemStack> given() {
        // Includes stacks that spilled onto the ground, so totals don't depend on free inventory
        // space.
        return Stream.concat(player.getInventory().items.stream().filter(stack -> !stack.isEmpty()),
                level.getEntities().stream().filter(entity -> entity instanceof ItemEntity).map(entity -> ((ItemEntity) entity).getItem())).toList();
    }

    /**
     * Repeats the use call with no ticks in between, so hundreds of uses happen at the same level
     * state.
     */
    private void use(Item item, InteractionHand hand, int times) {
        for (int i = 0; i < times; i++) {
            item.m_7203_(player.f_19853_, player, hand);
        }
    }

    /** Item level 17 + 26 = 43. */
    private void wearIronHelmetAndSword() {
        hold(EquipmentSlot.HEAD, Items.f_42468_, 1);
        hold(EquipmentSlot.MAINHAND, Items.f_42383_, 1);
    }

    @Test
    void thePouchTooltipEndsWithTheItemLevelOfTheGearWornAndHeld() {
        ItemStack pouch = new ItemStack(ModItems.ADVENTURERS_POUCH.get());
        player.getInventory().items.set(5, pouch);
        // By the expected total, the helmet counts 17, the chest item 53 and each hand item 26.
        // The feet item adds nothing, so 17 + 53 + 26 + 26 = 122.
        hold(EquipmentSlot.HEAD, Items.f_42468_, 1);
        hold(EquipmentSlot.CHEST, Items.f_42473_, 1);
        hold(EquipmentSlot.MAINHAND, Items.f_42383_, 1);
        hold(EquipmentSlot.OFFHAND, Items.f_42385_, 1);
        hold(EquipmentSlot.FEET, Items.f_42410_, 1);
        // A second player with no gear holds its own pouch and must show 0, so the item level is
        // kept per player and not shared.
        Player other = new Player(level);
        ItemStack othersPouch = new ItemStack(ModItems.ADVENTURERS_POUCH.get());
        other.getInventory().items.set(5, othersPouch);
        level.m_7967_(other);
        // Both tooltips are read only after this tick.
        tick(1);
        assertTrue(tooltip(pouch).endsWith("Current Item Level: " + (17 + 53 + 26 + 26)), tooltip(pouch));
        assertTrue(tooltip(othersPouch).endsWith("Current Item Level: 0"), tooltip(othersPouch));
    }

    @Test
    void atItemLevel43ThePouchGivesOneToThreeStacksWithNowAndThenAdventurersWoodOrGoldGear() {
        wearIronHelmetAndSword();
        ItemStack pouch = hold(EquipmentSlot.OFFHAND, ModItems.ADVENTURERS_POUCH.get(), 16);
        tick(1);
        // With creative on, 300 uses leave all 16 pouches; one more use with it off takes one, and
        // the use statistic counts all 301.
        player.m_150110_().f_35937_ = true;
        use(pouch.m_41720_(), InteractionHand.OFF_HAND, 300);
        assertEquals(16, pouch.getCount());
        player.m_150110_().f_35937_ = false;
        use(pouch.m_41720_(), InteractionHand.OFF_HAND, 1);
        assertEquals(15, pouch.getCount());
        assertEquals(301, player.getStat(Stats.f_12982_.m_12902_(pouch.m_41720_())));

        List<ItemStack> given = new ArrayList<>(given());
        // Takes out the two worn pieces so that their stacks aren't counted as rewards.
        given.removeIf(stack -> stack.m_41720_() == Items.f_42468_ || stack.m_41720_() == Items.f_42383_);
        int count = given.stream().mapToInt(ItemStack::getCount).sum();
        // Each use gives at least one item, so 301 uses give at least 301.
        assertTrue(count >= 301, "items given: " + count);
        List<Item> allGear = Stream.of(PouchHelper.WOOD_EQUIPABLES, PouchHelper.STONE_EQUIPABLES, PouchHelper.IRON_EQUIPABLES,
                PouchHelper.GOLD_EQUIPABLES, PouchHelper.DIAMOND_EQUIPABLES, PouchHelper.NETHERITE_EQUIPABLES).flatMap(List::stream).toList();
        // Any reward from the six gear lists must be wood or gold at level 43. Each must pass
        // m_41793_ and carry the gold-coloured name "Adventurer's" plus the item's own name.
        List<ItemStack> gear = given.stream().filter(stack -> allGear.contains(stack.m_41720_())).toList();
        assertFalse(gear.isEmpty());
        for (ItemStack piece : gear) {
            assertTrue(PouchHelper.WOOD_EQUIPABLES.contains(piece.m_41720_()) || PouchHelper.GOLD_EQUIPABLES.contains(piece.m_41720_()));
            assertTrue(piece.m_41793_());
            assertEquals("§6Adventurer's " + piece.m_41720_().getDescription().getString(), piece.m_41786_().getString());
        }
    }

    @Test
    void onAClientSideLevelThePouchGivesNothing() {
        // On a client-side level the use still takes one of the two pouches, but nothing else
        // reaches the inventory.
        Player clientPlayer = new Player(new Level(true));
        ItemStack pouch = new ItemStack(ModItems.ADVENTURERS_POUCH.get(), 2);
        clientPlayer.setItemSlot(EquipmentSlot.MAINHAND, pouch);
        pouch.m_41720_().m_7203_(clientPlayer.f_19853_, clientPlayer, InteractionHand.MAIN_HAND);
        assertEquals(List.of(pouch), clientPlayer.getInventory().items.stream().filter(stack -> !stack.isEmpty()).toList());
        assertEquals(1, pouch.getCount());
    }

    /**
     * Puts the stone in the main hand and the given stack in the off hand, and sets the creative
     * flag and f_36078_. It then ticks once before using the stone a single time.
     */
    private ItemStack useEnchantersStone(boolean creative, int experienceLevel, ItemStack offHand) {
        ItemStack stone = hold(EquipmentSlot.MAINHAND, ModItems.ENCHANTERS_STONE.get(), 1);
        player.setItemSlot(EquipmentSlot.OFFHAND, offHand);
        player.m_150110_().f_35937_ = creative;
        player.f_36078_ = experienceLevel;
        tick(1);
        use(stone.m_41720_(), InteractionHand.MAIN_HAND, 1);
        return stone;
    }

    @Test
    void inCreativeTheEnchantersStoneEnchantsTheOffHandItemForFree() {
        ItemStack sword = new ItemStack(Items.f_42383_);
        // In creative at 0, the sword gets enchanted and f_36078_ stays at 0.
        ItemStack stone = useEnchantersStone(true, 0, sword);
        assertTrue(sword.m_41793_());
        assertEquals(0, player.f_36078_);
        assertTrue(tooltip(stone).contains("No Experience Cost"));
    }

    @Test
    void otherwiseTheEnchantersStoneNeedsLevel30AndTakes3Levels() {
        ItemStack sword = new ItemStack(Items.f_42383_);
        // At 29 nothing happens and the tooltip asks for 30; at 30 the same sword gets enchanted
        // and 30 − 3 = 27 remains.
        ItemStack stone = useEnchantersStone(false, 29, sword);
        assertFalse(sword.m_41793_());
        assertEquals(29, player.f_36078_);
        assertTrue(tooltip(stone).contains("Requires Level 30"));

        useEnchantersStone(false, 30, sword);
        assertTrue(sword.m_41793_());
        assertEquals(27, player.f_36078_);
    }

    @Test
    void theEnchantersStoneLeavesAnEnchantedOrUnenchantableOffHandItemAloneAndTakesNoLevels() {
        ItemStack sword = new ItemStack(Items.f_42383_);
        sword.getEnchantments().put(Enchantments.SHARPNESS, 1);
        // An already-enchanted sword keeps exactly Sharpness 1, and no levels are taken.
        useEnchantersStone(false, 30, sword);
        assertEquals(Map.of(Enchantments.SHARPNESS, 1), sword.getEnchantments());
        assertEquals(30, player.f_36078_);

        ItemStack stick = new ItemStack(Items.f_42398_);
        // The stick passes no m_41793_ check afterwards, and again 30 remains.
        useEnchantersStone(false, 30, stick);
        assertFalse(stick.m_41793_());
        assertEquals(30, player.f_36078_);
    }

    @Test
    void usedFromTheOffHandInCreativeTheEnchantersStoneEnchantsTheMainHandItem() {
        ItemStack stone = hold(EquipmentSlot.OFFHAND, ModItems.ENCHANTERS_STONE.get(), 1);
        ItemStack sword = hold(EquipmentSlot.MAINHAND, Items.f_42383_, 1);
        player.m_150110_().f_35937_ = true;
        tick(1);
        // Used from the off hand, the stone works on the main-hand sword and is not enchanted
        // itself.
        use(stone.m_41720_(), InteractionHand.OFF_HAND, 1);
        assertTrue(sword.m_41793_());
        assertFalse(stone.m_41793_());
    }

    @Test
    void belowItemLevel40GlitteringGuanoGivesGoldNuggetsAndIsUsedUpUnlessCreative() {
        ItemStack guano = hold(EquipmentSlot.MAINHAND, ModItems.GLITTERING_GUANO.get(), 1);
        player.m_150110_().f_35937_ = true;
        // Fifty creative uses keep the one guano, and the 51st use, not in creative, uses it up.
        // All rewards are one kind of item in a single stack of 51, so each use gives one.
        use(guano.m_41720_(), InteractionHand.MAIN_HAND, 50);
        assertEquals(1, guano.getCount());
        player.m_150110_().f_35937_ = false;
        use(guano.m_41720_(), InteractionHand.MAIN_HAND, 1);
        assertEquals(0, guano.getCount());
        assertEquals(List.of(Items.f_42587_), given().stream().map(ItemStack::m_41720_).toList());
        assertEquals(51, given().get(0).getCount());
    }

    @Test
    void atItemLevel40AndUpGlitteringGuanoSometimesGivesADiamondOrAnEmerald() {
        // Item level 43 is at least 40, so over 100 creative uses at least one of the two rarer
        // rewards must appear. The helmet and sword also show in given() and are allowed.
        wearIronHelmetAndSword();
        ItemStack guano = hold(EquipmentSlot.OFFHAND, ModItems.GLITTERING_GUANO.get(), 1);
        player.m_150110_().f_35937_ = true;
        use(guano.m_41720_(), InteractionHand.OFF_HAND, 100);
        Set<Item> rewards = Set.copyOf(given().stream().map(ItemStack::m_41720_).toList());
        assertTrue(Set.of(Items.f_42468_, Items.f_42383_, Items.f_42587_, Items.f_42415_, Items.f_42616_).containsAll(rewards));
        assertTrue(rewards.contains(Items.f_42415_) || rewards.contains(Items.f_42616_));
    }

    @Test
    void batGuanoGrowsACropLikeBoneMealAndIsUsedUp() {
        BlockPos wheat = new BlockPos(1, 64, 0);
        BlockPos stone = new BlockPos(2, 64, 0);
        level.setBlock(wheat, Blocks.WHEAT.defaultBlockState());
        level.setBlock(stone, Blocks.STONE.defaultBlockState());
        ItemStack guano = hold(EquipmentSlot.MAINHAND, ModItems.GUANO.get(), 2);

        // On stone the use returns PASS and takes nothing; on wheat it returns SUCCESS, raises the
        // crop's age above 0 and uses one guano.
        assertEquals(InteractionResult.PASS, guano.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, stone)));
        assertEquals(2, guano.getCount());
        assertEquals(InteractionResult.SUCCESS, guano.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, wheat)));
        assertTrue(level.getBlockState(wheat).age() > 0);
        assertEquals(1, guano.getCount());
    }
}
