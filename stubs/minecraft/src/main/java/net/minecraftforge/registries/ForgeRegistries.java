// Stand-in for Minecraft/Forge (not the real host): the registries.
package net.minecraftforge.registries;

import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
}
