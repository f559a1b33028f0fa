/*
 * Checks the loaded mod in two ways. First, each of six registry objects must resolve to the very
 * Item that the item registry returns for its usefulbatsmod id. Second, an entity-interact event
 * posted straight onto the game event bus must be handled by the mod, which shows that its handler
 * is subscribed after a dedicated-server load.
 */
package com.calrolix.usefulbatsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.calrolix.usefulbatsmod.item.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModLoadingTest extends ModTestSupport {

    @Test
    void theSixItemsResolveThroughTheirRegistryObjectsAndTheItemRegistry() {
        // The GUANO object is registered under the id bat_guano, not guano, so the map pairs it
        // with that id.
        Map<RegistryObject<Item>, String> ids = Map.of(ModItems.ADVENTURERS_POUCH, "adventurers_pouch",
                ModItems.ENCHANTERS_STONE, "enchanters_stone", ModItems.GUANO, "bat_guano",
                ModItems.GLITTERING_GUANO, "glittering_guano", ModItems.FORKED_MELON, "forked_melon",
                ModItems.FRUIT_FORK, "fruit_fork");
        // assertSame needs the same instance, so a second, separately built Item under that id
        // would fail the test.
        ids.forEach((item, id) -> assertSame(item.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("usefulbatsmod", id))));
    }

    @Test
    void onADedicatedServerAnEventPostedToTheGameBusReachesModClientEvents() {
        Bat bat = bat();
        hold(EquipmentSlot.MAINHAND, Items.f_42436_, 1);

        // Posting the event directly, rather than calling player.interactOn, tests only that the
        // handler is on the game bus.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, bat));

        // The result must be exactly one drop, a pouch, with nothing else added to the level.
        assertEquals(List.of(ModItems.ADVENTURERS_POUCH.get()), drops());
    }
}
