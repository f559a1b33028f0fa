// Stand-in for Minecraft/Forge (not the real host): a tab of the creative inventory.
package net.minecraft.world.item;

public record CreativeModeTab(String name) {
    /** TAB_MISC */
    public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");
    /** TAB_COMBAT */
    public static final CreativeModeTab f_40757_ = new CreativeModeTab("combat");
}
