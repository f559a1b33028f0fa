// Stand-in for Minecraft/Forge (not the real host): a player's 36 slots, 4 armor slots and off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
    /** The slot of items that the main hand holds. */
    public int selected;
    private final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getItem(EquipmentSlot slot) {
        return listOf(slot).get(indexOf(slot));
    }

    public void setItem(EquipmentSlot slot, ItemStack stack) {
        listOf(slot).set(indexOf(slot), stack);
    }

    private List<ItemStack> listOf(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> items;
            case OFFHAND -> offhand;
            default -> armor;
        };
    }

    private int indexOf(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> selected;
            case OFFHAND -> 0;
            default -> slot.ordinal() - EquipmentSlot.FEET.ordinal();
        };
    }

    /**
     * Fills stacks of the same item up to their max size, then empty slots. What does not fit stays
     * in the given stack; returns whether all of it went in.
     */
    public boolean add(ItemStack stack) {
        for (ItemStack slot : items) {
            if (!slot.isEmpty() && ItemStack.isSameItemSameTags(slot, stack)) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.setCount(slot.getCount() + moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack.copy());
                stack.setCount(0);
            }
        }
        return stack.isEmpty();
    }

    /** The inventory tick of every stack carried, with its slot and whether that slot is the selected one. */
    public void tick() {
        for (List<ItemStack> list : List.of(items, armor, offhand)) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.isEmpty()) {
                    stack.m_41720_().m_6883_(stack, player.f_19853_, player, i, selected == i);
                }
            }
        }
    }
}
