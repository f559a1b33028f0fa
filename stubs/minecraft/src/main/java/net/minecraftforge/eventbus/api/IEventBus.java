// Stand-in for Minecraft/Forge (not the real host): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {

    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    /** Hands the event to each listener whose parameter type it is an instance of. */
    void post(Event event);
}
