// Stand-in for Minecraft/Forge (not the real host): a player, 20 health, with an inventory, abilities,
// experience levels, stats and messages.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    private final List<Component> messages = new ArrayList<>();
    /** experienceLevel */
    public int f_36078_;

    public Player(Level level) {
        super(EntityType.PLAYER, level, 20f);
    }

    public Inventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return inventory.getItem(slot);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        inventory.setItem(slot, stack);
    }

    /** getAbilities */
    public Abilities m_150110_() {
        return abilities;
    }

    /** giveExperienceLevels, never below 0 */
    public void m_6749_(int levels) {
        f_36078_ = Math.max(0, f_36078_ + levels);
    }

    /** awardStat: counts it once more */
    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(Stat<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    /** sendSystemMessage */
    public void m_213846_(Component message) {
        messages.add(message);
    }

    public List<Component> getMessages() {
        return messages;
    }

    /** A right click on an entity: posts PlayerInteractEvent.EntityInteract for the main hand, then the off hand. */
    public void interactOn(Entity target) {
        for (InteractionHand hand : InteractionHand.values()) {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
        }
    }

    /** A hit with the bare hand's 1 damage; when it hurts, the main-hand item's hurtEnemy follows. */
    public void attack(Entity target) {
        if (target.m_6469_(DamageSource.m_19344_(this), 1f) && target instanceof LivingEntity living) {
            ItemStack stack = m_21205_();
            stack.m_41720_().m_7579_(stack, living, this);
        }
    }

    @Override
    public void tick() {
        super.tick();
        inventory.tick();
    }
}
