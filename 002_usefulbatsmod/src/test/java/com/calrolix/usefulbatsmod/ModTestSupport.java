/*
 * Shared base for the mod's tests. The mod is loaded once for a dedicated server before any test
 * instance exists. Each instance then gets its own server-side level holding one player at (0.5,
 * 64, 0.5). The helpers spawn bats, put stacks into equipment slots, advance the level tick by
 * tick, list dropped items and turn tooltips into text.
 */
package com.calrolix.usefulbatsmod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;

import org.junit.jupiter.api.BeforeAll;

/** Loads the mod as the host does on a dedicated server, and sets up a level with a player in it. */
public abstract class ModTestSupport {
    /**
     * false makes this level server-side; tests that need client behaviour build their own
     * Level(true).
     */
    protected final Level level = new Level(false);
    protected final Player player = new Player(level);

    @BeforeAll
    static void loadMod() {
        // Static and @BeforeAll, so it runs before the field initialisers of any test instance and
        // before any registry lookup in a test.
        ModLoader.loadMods(Dist.DEDICATED_SERVER);
    }

    /**
     * JUnit builds a new instance for each test method, so every test starts from a fresh level
     * that holds only this player.
     */
    protected ModTestSupport() {
        player.m_6027_(0.5, 64, 0.5);
        level.m_7967_(player);
    }

    protected Bat bat() {
        // The bat is added at the level's default spawn position, since the helper sets no
        // position.
        Bat bat = new Bat(EntityType.f_20549_, level);
        level.m_7967_(bat);
        return bat;
    }

    protected ItemStack hold(EquipmentSlot slot, Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        // The helper returns the same stack it placed in the slot, so tests can watch its count
        // change as items are used up.
        player.setItemSlot(slot, stack);
        return stack;
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /** The items lying in the level. */
    protected List<Item> drops() {
        // Gives one entry per ItemEntity in entity order, whatever the stack count, so a stack of
        // 5 nuggets counts once.
        return level.getEntities().stream().filter(entity -> entity instanceof ItemEntity)
                .map(entity -> ((ItemEntity) entity).getItem().m_41720_()).toList();
    }

    protected static String tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // The tooltip is built with a null level, and its lines are joined with newlines, so
        // endsWith checks look at the last line.
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        return String.join("\n", lines.stream().map(Component::getString).toList());
    }
}
