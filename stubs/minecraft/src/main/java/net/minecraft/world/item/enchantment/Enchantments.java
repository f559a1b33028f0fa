// Stand-in for Minecraft/Forge (not the real host): a few enchantments, for tools, weapons and armor.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.SwordItem;

public class Enchantments {
    /** MOB_LOOTING */
    public static final Enchantment f_44982_ = new Enchantment("looting", 3, false, item -> item instanceof SwordItem);
    /**
     * Here only swords; in Minecraft, sharpness also suits axes.
     */
    public static final Enchantment SHARPNESS = new Enchantment("sharpness", 5, false, item -> item instanceof SwordItem);
    public static final Enchantment BLOCK_EFFICIENCY = new Enchantment("efficiency", 5, false, item -> item instanceof DiggerItem);
    public static final Enchantment ALL_DAMAGE_PROTECTION = new Enchantment("protection", 4, false, item -> item instanceof ArmorItem);
    public static final Enchantment UNBREAKING = new Enchantment("unbreaking", 3, false, item -> item.getMaxDamage() > 0);
    public static final Enchantment MENDING = new Enchantment("mending", 1, true, item -> item.getMaxDamage() > 0);

    /**
     * Only these six enchantments, far fewer than Minecraft has.
     */
    public static final List<Enchantment> ALL = List.of(f_44982_, SHARPNESS, BLOCK_EFFICIENCY, ALL_DAMAGE_PROTECTION, UNBREAKING, MENDING);
}
