// Stand-in for Minecraft/Forge (not the real host): gives items to a player.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {

    /** Into the player's inventory; what does not fit drops at the player. */
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        if (!player.getInventory().add(stack)) {
            player.f_19853_.m_7967_(new ItemEntity(player.f_19853_, player.getX(), player.getY(), player.getZ(), stack));
        }
    }
}
