// Stand-in for Minecraft/Forge (not the real host): the kind of item that the mod tests for.
package net.minecraft.world.item;

public class SwordItem extends Item {

    public SwordItem(Properties properties) {
        super(properties);
    }
}
