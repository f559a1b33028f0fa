// Stand-in for Minecraft/Forge (not the real host): the status effects that the mod names.
package net.minecraft.world.effect;

public class MobEffects {
    /** MOVEMENT_SPEED */
    public static final MobEffect f_19596_ = new MobEffect("speed");
    /** DAMAGE_BOOST */
    public static final MobEffect f_19600_ = new MobEffect("strength");
    /** REGENERATION */
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    /** ABSORPTION */
    public static final MobEffect f_19617_ = new MobEffect("absorption");
}
