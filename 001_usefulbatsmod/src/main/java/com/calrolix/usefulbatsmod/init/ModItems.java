/*
 * Declares the mod's items in one Forge DeferredRegister under the namespace usefulbatsmod. Other
 * classes reach each item through its RegistryObject, as the event handlers do with
 * ModItems.GUANO.get().
 */
package com.calrolix.usefulbatsmod.init;

import com.calrolix.usefulbatsmod.items.AdventurersPouch;
import com.calrolix.usefulbatsmod.items.BatGuano;
import com.calrolix.usefulbatsmod.items.EnchantersStone;
import com.calrolix.usefulbatsmod.items.ForkedMelon;
import com.calrolix.usefulbatsmod.items.GlitteringGuano;
import com.calrolix.usefulbatsmod.items.MelonFork;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    /**
     * Constructor references are passed as suppliers, so each item instance is built when the
     * register runs rather than when this class loads.
     */
    public static final DeferredRegister<Item> MOD_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "usefulbatsmod");

    public static final RegistryObject<Item> ADVENTURERS_POUCH = MOD_ITEMS.register("adventurers_pouch", AdventurersPouch::new);
    public static final RegistryObject<Item> ENCHANTERS_STONE = MOD_ITEMS.register("enchanters_stone", EnchantersStone::new);
    /**
     * The field GUANO is registered under the path bat_guano, not under a path matching its name.
     */
    public static final RegistryObject<Item> GUANO = MOD_ITEMS.register("bat_guano", BatGuano::new);
    public static final RegistryObject<Item> GLITTERING_GUANO = MOD_ITEMS.register("glittering_guano", GlitteringGuano::new);
    public static final RegistryObject<Item> FORKED_MELON = MOD_ITEMS.register("forked_melon", ForkedMelon::new);
    public static final RegistryObject<Item> MELON_FORK = MOD_ITEMS.register("melon_fork", MelonFork::new);
}
