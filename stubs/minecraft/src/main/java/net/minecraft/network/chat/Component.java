// Stand-in for Minecraft/Forge (not the real host): a piece of text. There are no translations, so a
// translatable text shows its key itself.
package net.minecraft.network.chat;

public interface Component {

    /** translatable */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    String getString();
}
