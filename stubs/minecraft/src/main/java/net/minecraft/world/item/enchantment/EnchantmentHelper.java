// Stand-in for Minecraft/Forge (not the real host): reads and adds enchantments.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {

    /** getEnchantmentLevel: the highest level of the enchantment on the entity's equipment */
    public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
        return Arrays.stream(EquipmentSlot.values())
                .mapToInt(slot -> entity.m_6844_(slot).getEnchantments().getOrDefault(enchantment, 0))
                .max().orElse(0);
    }

    /**
     * enchantItem: adds enchantments that suit the item (treasure ones only when asked), the first at a
     * level that grows with the given level, each next one less likely and at half of it. An item that
     * no enchantment suits is left as it is.
     */
    public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean treasure) {
        List<Enchantment> suitable = new ArrayList<>(Enchantments.ALL.stream()
                .filter(enchantment -> enchantment.suits().test(stack.m_41720_()) && (treasure || !enchantment.treasure()))
                .toList());
        for (int cost = level; !suitable.isEmpty(); cost /= 2) {
            Enchantment enchantment = suitable.remove(random.nextInt(suitable.size()));
            stack.getEnchantments().put(enchantment, Math.max(1, Math.min(enchantment.maxLevel(), cost * enchantment.maxLevel() / 30)));
            if (random.nextInt(50) > cost) {
                break;
            }
        }
        return stack;
    }
}
