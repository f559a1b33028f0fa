// Stand-in for Minecraft/Forge (not the real host): a thing in a level, with a position.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class Entity {
    /** level */
    public Level f_19853_;
    /** invulnerableTime: ticks left of the cooldown after a hit */
    public int f_19802_;
    private double x;
    private double y;
    private double z;

    public Entity(EntityType<?> type, Level level) {
        this.f_19853_ = level;
    }

    /** moveTo */
    public void m_6027_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /** getOnPos: the block under the feet */
    public BlockPos m_20097_() {
        return BlockPos.containing(x, y - 0.2, z);
    }

    /** blockPosition */
    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    /** isAlive */
    public boolean m_6084_() {
        return true;
    }

    /** hurt: returns whether it took damage */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** One game tick of this entity. */
    public void tick() {
    }
}
