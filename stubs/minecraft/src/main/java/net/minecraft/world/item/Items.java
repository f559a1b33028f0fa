// Stand-in for Minecraft/Forge (not the real host): the vanilla items that the mod names, each of its kind, with
// its id and its max damage, registered in ForgeRegistries.ITEMS.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));

    public static final Item f_42420_ = sword("wooden_sword", 59);
    public static final Item f_42421_ = digger("wooden_shovel", 59);
    public static final Item f_42422_ = digger("wooden_pickaxe", 59);
    public static final Item f_42423_ = digger("wooden_axe", 59);
    public static final Item f_42424_ = digger("wooden_hoe", 59);
    public static final Item f_42425_ = sword("stone_sword", 131);
    public static final Item f_42426_ = digger("stone_shovel", 131);
    public static final Item f_42427_ = digger("stone_pickaxe", 131);
    public static final Item f_42428_ = digger("stone_axe", 131);
    public static final Item f_42429_ = digger("stone_hoe", 131);
    public static final Item f_42430_ = sword("golden_sword", 32);
    public static final Item f_42431_ = digger("golden_shovel", 32);
    public static final Item f_42432_ = digger("golden_pickaxe", 32);
    public static final Item f_42433_ = digger("golden_axe", 32);
    public static final Item f_42434_ = digger("golden_hoe", 32);
    public static final Item f_42383_ = sword("iron_sword", 250);
    public static final Item f_42384_ = digger("iron_shovel", 250);
    public static final Item f_42385_ = digger("iron_pickaxe", 250);
    public static final Item f_42386_ = digger("iron_axe", 250);
    public static final Item f_42387_ = digger("iron_hoe", 250);
    public static final Item f_42388_ = sword("diamond_sword", 1561);
    public static final Item f_42389_ = digger("diamond_shovel", 1561);
    public static final Item f_42390_ = digger("diamond_pickaxe", 1561);
    public static final Item f_42391_ = digger("diamond_axe", 1561);
    public static final Item f_42392_ = digger("diamond_hoe", 1561);
    public static final Item f_42393_ = sword("netherite_sword", 2031);
    public static final Item f_42394_ = digger("netherite_shovel", 2031);
    public static final Item f_42395_ = digger("netherite_pickaxe", 2031);
    public static final Item f_42396_ = digger("netherite_axe", 2031);
    public static final Item f_42397_ = digger("netherite_hoe", 2031);

    public static final Item f_42407_ = armor("leather_helmet", 55);
    public static final Item f_42408_ = armor("leather_chestplate", 80);
    public static final Item f_42462_ = armor("leather_leggings", 75);
    public static final Item f_42463_ = armor("leather_boots", 65);
    public static final Item f_42464_ = armor("chainmail_helmet", 165);
    public static final Item f_42465_ = armor("chainmail_chestplate", 240);
    public static final Item f_42466_ = armor("chainmail_leggings", 225);
    public static final Item f_42467_ = armor("chainmail_boots", 195);
    public static final Item f_42468_ = armor("iron_helmet", 165);
    public static final Item f_42469_ = armor("iron_chestplate", 240);
    public static final Item f_42470_ = armor("iron_leggings", 225);
    public static final Item f_42471_ = armor("iron_boots", 195);
    public static final Item f_42472_ = armor("diamond_helmet", 363);
    public static final Item f_42473_ = armor("diamond_chestplate", 528);
    public static final Item f_42474_ = armor("diamond_leggings", 495);
    public static final Item f_42475_ = armor("diamond_boots", 429);
    public static final Item f_42476_ = armor("golden_helmet", 77);
    public static final Item f_42477_ = armor("golden_chestplate", 112);
    public static final Item f_42478_ = armor("golden_leggings", 105);
    public static final Item f_42479_ = armor("golden_boots", 91);
    public static final Item f_42480_ = armor("netherite_helmet", 407);
    public static final Item f_42481_ = armor("netherite_chestplate", 592);
    public static final Item f_42482_ = armor("netherite_leggings", 555);
    public static final Item f_42483_ = armor("netherite_boots", 481);

    /**
     * Melon slices, apples, sweet berries, golden apples and chorus fruit are plain items here
     * with no food, so using them always passes; in the game they are eaten.
     */
    public static final Item f_42575_ = register("melon_slice", new Item(new Item.Properties()));
    public static final Item f_42028_ = register("melon", new Item(new Item.Properties()));
    public static final Item f_42410_ = register("apple", new Item(new Item.Properties()));
    public static final Item f_42780_ = register("sweet_berries", new Item(new Item.Properties()));
    public static final Item f_42046_ = register("pumpkin", new Item(new Item.Properties()));
    public static final Item f_42436_ = register("golden_apple", new Item(new Item.Properties()));
    public static final Item f_42546_ = register("glistering_melon_slice", new Item(new Item.Properties()));
    public static final Item f_42533_ = register("cocoa_beans", new Item(new Item.Properties()));
    public static final Item f_42730_ = register("chorus_fruit", new Item(new Item.Properties()));
    public static final Item f_42731_ = register("popped_chorus_fruit", new Item(new Item.Properties()));
    /**
     * Stacks to 64 here, while the game's bucket is a BucketItem that stacks to 16.
     */
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties()));
    /**
     * Campfires, torches, lanterns and bookshelves are plain items here, so using them on a block
     * places nothing, unlike the game's block items.
     */
    public static final Item f_42781_ = register("campfire", new Item(new Item.Properties()));
    public static final Item f_42401_ = register("string", new Item(new Item.Properties()));
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42587_ = register("gold_nugget", new Item(new Item.Properties()));
    public static final Item f_42749_ = register("iron_nugget", new Item(new Item.Properties()));
    public static final Item f_42000_ = register("torch", new Item(new Item.Properties()));
    public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
    public static final Item f_42778_ = register("lantern", new Item(new Item.Properties()));
    /**
     * No durability here, so it stacks to 64 with a max damage of 0, while the game's flint and
     * steel has 64 durability.
     */
    public static final Item f_42409_ = register("flint_and_steel", new Item(new Item.Properties()));
    public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
    public static final Item f_42656_ = register("name_tag", new Item(new Item.Properties()));
    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42612_ = register("experience_bottle", new Item(new Item.Properties()));
    public static final Item f_41997_ = register("bookshelf", new Item(new Item.Properties()));
    public static final Item f_42585_ = register("blaze_rod", new Item(new Item.Properties()));
    /**
     * Stacks to 64 here, while the game's totem stacks to 1.
     */
    public static final Item f_42747_ = register("totem_of_undying", new Item(new Item.Properties()));
    public static final Item f_42686_ = register("nether_star", new Item(new Item.Properties()));
    /**
     * No durability here, while the game's elytra has 432 and so stacks to 1.
     */
    public static final Item f_42741_ = register("elytra", new Item(new Item.Properties()));
    public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties()));
    public static final Item f_42547_ = register("bat_spawn_egg", new Item(new Item.Properties()));

    private static Item sword(String id, int maxDamage) {
        return register(id, new SwordItem(new Item.Properties().durability(maxDamage)));
    }

    private static Item digger(String id, int maxDamage) {
        return register(id, new DiggerItem(new Item.Properties().durability(maxDamage)));
    }

    private static Item armor(String id, int maxDamage) {
        // No armor slot or material here, while the game's ArmorItem is built with both.
        return register(id, new ArmorItem(new Item.Properties().durability(maxDamage)));
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
