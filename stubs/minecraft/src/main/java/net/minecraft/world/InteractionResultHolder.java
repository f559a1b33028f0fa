// Stand-in for Minecraft/Forge (not the real host): the outcome of using an item, with the stack used.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {

    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS, object);
    }
}
