/*
 * Registers six items under the usefulbatsmod namespace through one DeferredRegister, each built
 * by its class's no-argument constructor under the given registry name.
 */
package com.calrolix.usefulbatsmod.item;

import com.calrolix.usefulbatsmod.item.items.AdventurersPouch;
import com.calrolix.usefulbatsmod.item.items.BatGuano;
import com.calrolix.usefulbatsmod.item.items.EnchantersStone;
import com.calrolix.usefulbatsmod.item.items.ForkedMelon;
import com.calrolix.usefulbatsmod.item.items.FruitFork;
import com.calrolix.usefulbatsmod.item.items.GlitteringGuano;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

        /**
         * Entries added here are created only once this register is attached to a mod event bus;
         * the RegistryObject fields below resolve after that.
         */
        public static final DeferredRegister<Item> MOD_ITEMS =
                DeferredRegister.create(ForgeRegistries.ITEMS, "usefulbatsmod");

        /**
         * get() on these fields works only after registration has run. The event handlers and
         * items call it only while the game is running, when a drop or gift happens.
         */
        public final static RegistryObject<Item> ADVENTURERS_POUCH = MOD_ITEMS.register("adventurers_pouch", AdventurersPouch::new);
        public final static RegistryObject<Item> ENCHANTERS_STONE = MOD_ITEMS.register("enchanters_stone", EnchantersStone::new);
        /**
         * The registry name bat_guano differs from the field name GUANO: code uses the field,
         * while saved stacks refer to the name.
         */
        public final static RegistryObject<Item> GUANO = MOD_ITEMS.register("bat_guano", BatGuano::new);
        public final static RegistryObject<Item> GLITTERING_GUANO = MOD_ITEMS.register("glittering_guano", GlitteringGuano::new);
        public final static RegistryObject<Item> FORKED_MELON = MOD_ITEMS.register("forked_melon", ForkedMelon::new);
        public final static RegistryObject<Item> FRUIT_FORK = MOD_ITEMS.register("fruit_fork", FruitFork::new);
}
