// Stand-in for Minecraft/Forge (not the real host): the cause of some damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    public final String msgId;
    private final Entity entity;

    public DamageSource(String msgId) {
        this(msgId, null);
    }

    private DamageSource(String msgId, Entity entity) {
        this.msgId = msgId;
        this.entity = entity;
    }

    /** playerAttack */
    public static DamageSource m_19344_(Player player) {
        return new DamageSource("player", player);
    }

    /** getEntity: the one to blame, or null */
    public Entity m_7639_() {
        return entity;
    }
}
