// Stand-in for Minecraft/Forge (not the real host): a bat, 6 health.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Bat extends LivingEntity {

    public Bat(EntityType<? extends Bat> type, Level level) {
        super(type, level, 6f);
    }
}
