// Stand-in for Minecraft/Forge (not the real host): the outcome of using an item, with the stack used.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {

    /** sidedSuccess: success on the client side, consume on the server side */
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean isClientSide) {
        return new InteractionResultHolder<>(isClientSide ? InteractionResult.SUCCESS : InteractionResult.CONSUME, object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS, object);
    }
}
