// Stand-in for Minecraft/Forge (not the real host): a count of one item, with its tag, custom name and
// enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private Component hoverName;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** getItem: air for an empty stack */
    public Item m_41720_() {
        return isEmpty() ? Items.AIR : item;
    }

    /** shrink */
    public void m_41774_(int amount) {
        count -= amount;
    }

    /** getMaxDamage */
    public int m_41776_() {
        return m_41720_().getMaxDamage();
    }

    public int getMaxStackSize() {
        return m_41720_().getMaxStackSize();
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    /** getHoverName: the custom name, else the item's name */
    public Component m_41786_() {
        return hoverName != null ? hoverName : m_41720_().getDescription();
    }

    /** setHoverName */
    public ItemStack m_41714_(Component name) {
        // Kept beside the tag here, while the game writes a custom name into the tag's display
        // entry.
        hoverName = name;
        return this;
    }

    /** isEnchanted */
    public boolean m_41793_() {
        return !enchantments.isEmpty();
    }

    /** Each enchantment on the stack, with its level. */
    public Map<Enchantment, Integer> getEnchantments() {
        // Also held outside the tag here, while the game stores enchantments as a list in the tag.
        return enchantments;
    }

    public ItemStack copy() {
        // An empty stack gives a new empty copy here, while the game returns EMPTY.
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        copy.hoverName = hoverName;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag) && a.enchantments.equals(b.enchantments)
                && a.m_41786_().getString().equals(b.m_41786_().getString());
    }

    @Override
    public String toString() {
        return count + " " + m_41786_().getString();
    }
}
