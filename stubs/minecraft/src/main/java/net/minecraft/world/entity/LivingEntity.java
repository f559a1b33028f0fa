// Stand-in for Minecraft/Forge (not the real host): an entity with health, status effects and equipment.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingEntity extends Entity {
    private final RandomSource random = RandomSource.create();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final float maxHealth;
    private float health;
    private float lastHurt;

    protected LivingEntity(EntityType<?> type, Level level, float maxHealth) {
        super(type, level);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    /** getRandom */
    public RandomSource m_217043_() {
        return random;
    }

    /** getItemBySlot: nothing, unless the kind of entity carries equipment */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return ItemStack.EMPTY;
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    /** getOffhandItem */
    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** getMaxHealth */
    public float m_21233_() {
        return maxHealth;
    }

    /** setHealth, kept between 0 and the max health */
    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(maxHealth, health));
    }

    /** addEffect */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    @Override
    public boolean m_6084_() {
        return health > 0;
    }

    /**
     * hurt: lowers the health on a server-side level; at 0 the entity dies and LivingDeathEvent is posted.
     * A hit starts a cooldown of 20 ticks; in its first 10, a hit counts only by what it passes the last one.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean cooling = f_19802_ > 10;
        if (f_19853_.f_46443_ || !m_6084_() || (cooling && amount <= lastHurt)) {
            return false;
        }
        float dealt = cooling ? amount - lastHurt : amount;
        if (!cooling) {
            f_19802_ = 20;
        }
        lastHurt = amount;
        m_21153_(health - dealt);
        if (!m_6084_()) {
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        }
        return true;
    }

    @Override
    public void tick() {
        if (f_19802_ > 0) {
            f_19802_--;
        }
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
    }
}
