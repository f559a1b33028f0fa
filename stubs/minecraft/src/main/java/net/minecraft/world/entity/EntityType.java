// Stand-in for Minecraft/Forge (not the real host): a kind of entity.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Two types with the same id are equal here, since this is a record; the game's EntityType
 * compares by identity.
 */
public record EntityType<T extends Entity>(String id) {
    /** BAT */
    public static final EntityType<Bat> f_20549_ = new EntityType<>("bat");
    /** IRON_GOLEM */
    public static final EntityType<IronGolem> f_20460_ = new EntityType<>("iron_golem");
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("item");
    public static final EntityType<Player> PLAYER = new EntityType<>("player");
}
