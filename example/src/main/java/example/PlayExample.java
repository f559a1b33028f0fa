/*
 * Runnable walkthrough of the mod. It loads mods and prints the six item names from the registry,
 * then plays a chain of player actions in one server-side level and prints what each gives. The
 * actions are feeding and killing bats, letting time pass, using each item, holding the forked
 * melon, hitting with the fruit fork and drawing from tags. The level and player are static and
 * shared, so each step sees the entities, gear and state that earlier steps left.
 */
package example;

import com.calrolix.usefulbatsmod.util.ItemLevelHelper;
import com.calrolix.usefulbatsmod.util.ModTags;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the host's part: starts the mod through the stand-in's loader, then plays a player's actions in a
 * cave with bats and prints what the mod's code gives back.
 */
public class PlayExample {
    private static final Level level = new Level(false);
    private static final Player player = new Player(level);
    /**
     * Entity count already reported by drops(); the helper relies on new entities being appended
     * at the end of getEntities().
     */
    private static int dropsSeen;

    public static void main(String[] args) {
        System.out.println("Mods loaded: " + ModLoader.loadMods().size() + ", usefulbatsmod items: "
                + List.of("adventurers_pouch", "enchanters_stone", "bat_guano", "glittering_guano", "forked_melon", "fruit_fork")
                .stream().map(id -> item("usefulbatsmod:" + id).getDescription().getString()).toList());
        player.m_6027_(0.5, 64, 0.5);
        level.m_7967_(player);
        // Stone at y 70 leaves the player's column with no open sky, as the forked melon step
        // needs later.
        level.setBlock(new BlockPos(0, 70, 0), Blocks.STONE.defaultBlockState());
        Bat bat = bat();

        hold(EquipmentSlot.MAINHAND, "minecraft:melon_slice", 20);
        for (int i = 0; i < 20; i++) {
            player.interactOn(bat);
        }
        // Each print reports what is left in hand and only the drops added since the previous
        // print.
        System.out.println("Fed the bat 20 melon slices, " + player.m_21205_().getCount() + " left; it left " + drops());
        for (String food : List.of("minecraft:golden_apple", "minecraft:chorus_fruit")) {
            // Each food replaces the main-hand stack with a single item, so the printed count of 0
            // or 1 shows whether it was used.
            hold(EquipmentSlot.MAINHAND, food, 1);
            player.interactOn(bat);
            System.out.println("Fed it " + food + ", " + player.m_21205_().getCount() + " left; it left " + drops());
        }

        for (int i = 0; i < 40; i++) {
            // Each call makes a fresh bat at (3.5, 66, 3.5); forty die to the player and one to a
            // fall, so any pouches come from the forty.
            bat().m_6469_(DamageSource.m_19344_(player), 10f);
        }
        bat().m_6469_(new DamageSource("fall"), 10f);
        System.out.println("The player killed 40 bats and one fell: " + drops());

        // Runs one tick past the 13180 that the guano test names; the printout counts the bats for
        // which m_6084_ is true.
        for (int i = 0; i < 13181; i++) {
            level.tick();
        }
        System.out.println("13181 ticks with " + level.getEntities().stream().filter(e -> e instanceof Bat b && b.m_6084_()).count()
                + " bats alive: " + drops());

        // By the tests' figures, helmet 17 + chestplate 53 + off-hand sword 26 gives 96, with the
        // pouch in hand read after the tick.
        hold(EquipmentSlot.HEAD, "minecraft:iron_helmet", 1);
        hold(EquipmentSlot.CHEST, "minecraft:iron_chestplate", 1);
        hold(EquipmentSlot.OFFHAND, "minecraft:iron_sword", 1);
        hold(EquipmentSlot.MAINHAND, "usefulbatsmod:adventurers_pouch", 3);
        level.tick();
        System.out.println("Pouch tooltip: " + tooltip(player.m_21205_()));
        for (int i = 0; i < 3; i++) {
            use();
        }
        System.out.println("Used 3 pouches (" + player.m_21205_().getCount() + " left), the inventory holds " + inventory());

        hold(EquipmentSlot.MAINHAND, "usefulbatsmod:enchanters_stone", 1);
        // f_36078_ is set to 31, one above the 30 the stone requires, so a successful use should
        // leave 28.
        player.f_36078_ = 31;
        level.tick();
        use();
        System.out.println("Enchanter's stone at level 31: off hand " + player.m_21206_() + " enchanted "
                + player.m_21206_().getEnchantments().keySet().stream().map(e -> e.name()).toList() + ", level now " + player.f_36078_
                + "; tooltip: " + tooltip(player.m_21205_()));

        hold(EquipmentSlot.MAINHAND, "usefulbatsmod:glittering_guano", 1);
        use();
        // The main hand now holds the guano, and the helmet, chestplate and off-hand sword remain,
        // well above the 40 at which the tests expect rarer rewards.
        System.out.println("Used glittering guano at item level " + ItemLevelHelper.getItemLevel(player) + ": " + inventory());

        BlockPos wheat = new BlockPos(2, 64, 0);
        level.setBlock(wheat, Blocks.WHEAT.defaultBlockState());
        hold(EquipmentSlot.MAINHAND, "usefulbatsmod:bat_guano", 2);
        // Calls the block-use hook directly with a context for the wheat position and prints the
        // returned result.
        Object result = player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, wheat));
        BlockState grown = level.getBlockState(wheat);
        System.out.println("Bat guano on wheat: " + result + ", wheat age " + grown.age() + ", guano left " + player.m_21205_().getCount());

        hold(EquipmentSlot.MAINHAND, "usefulbatsmod:forked_melon", 5);
        // Ticks for 1500 under the stone roof, the span the forked melon test allows for a bat.
        for (int i = 0; i < 1500; i++) {
            level.tick();
        }
        System.out.println("Held a forked melon in the dark for 1500 ticks: " + tooltip(player.m_21205_()) + "; glint "
                + player.m_21205_().m_41720_().m_5812_(player.m_21205_()) + "; messages " + player.getMessages().stream()
                .map(Component::getString).toList() + "; bats now " + level.getEntities().stream().filter(e -> e instanceof Bat).count());

        hold(EquipmentSlot.MAINHAND, "usefulbatsmod:fruit_fork", 1);
        hold(EquipmentSlot.OFFHAND, "minecraft:golden_apple", 3);
        level.tick();
        IronGolem golem = new IronGolem(EntityType.f_20460_, level);
        level.m_7967_(golem);
        // Player health of 5 is below the 6 at which the fork test saw regeneration, so this hit
        // should also use one of the three apples.
        player.m_21153_(5f);
        player.attack(golem);
        System.out.println("Fruit fork: " + tooltip(player.m_21205_()) + "; one hit left the golem at " + golem.m_21223_()
                + " health; player effects regeneration " + player.getEffect(MobEffects.f_19605_)
                + ", golden apples left " + player.m_21206_().getCount());

        for (TagKey<Item> tag : List.of(ModTags.WOOD_EQUIPABLES, ModTags.GLITTERING_GUANO, ModTags.UNCOMMON_ITEMS)) {
            // A tag with no items makes the draw return null, which is printed as null.
            Item item = ModTags.getRandomItemFromTagKey(tag, level.random);
            System.out.println("A random item of tag " + tag.location() + ": " + (item == null ? null : item.getDescription().getString()));
        }
    }

    /**
     * The id must include its namespace, as in "usefulbatsmod:forked_melon".
     */
    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    private static Bat bat() {
        Bat bat = new Bat(EntityType.f_20549_, level);
        bat.m_6027_(3.5, 66, 3.5);
        level.m_7967_(bat);
        return bat;
    }

    private static void hold(EquipmentSlot slot, String id, int count) {
        player.setItemSlot(slot, new ItemStack(item(id), count));
    }

    /** The host's use of the main-hand item. */
    private static void use() {
        // Always uses the main hand, unlike the tests' helper, which takes a hand and a repeat
        // count.
        player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
    }

    private static String tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Unlike the tests' helper, this passes the real level and joins lines with slashes for
        // one-line output.
        stack.m_41720_().m_7373_(stack, level, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).collect(Collectors.joining(" / "));
    }

    private static List<String> inventory() {
        return player.getInventory().items.stream().filter(stack -> !stack.isEmpty()).map(ItemStack::toString).toList();
    }

    /** The items dropped into the level since the last call. */
    private static List<String> drops() {
        // Looks only at entities added since the last call, then moves the mark to the current
        // end, so each call reports new drops once.
        List<String> drops = level.getEntities().subList(dropsSeen, level.getEntities().size()).stream()
                .filter(entity -> entity instanceof ItemEntity).map(entity -> ((ItemEntity) entity).getItem().toString()).toList();
        dropsSeen = level.getEntities().size();
        return drops;
    }
}
