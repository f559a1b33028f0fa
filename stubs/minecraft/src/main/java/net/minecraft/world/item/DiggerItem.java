// Stand-in for Minecraft/Forge (not the real host): the kind of item that the mod tests for.
package net.minecraft.world.item;

public class DiggerItem extends Item {

    public DiggerItem(Properties properties) {
        super(properties);
    }
}
