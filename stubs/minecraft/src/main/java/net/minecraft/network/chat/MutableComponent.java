// Stand-in for Minecraft/Forge (not the real host): a text that more text can be appended to.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final StringBuilder text;

    MutableComponent(String text) {
        this.text = new StringBuilder(text);
    }

    /** append */
    public MutableComponent m_130946_(String more) {
        text.append(more);
        return this;
    }

    @Override
    public String getString() {
        return text.toString();
    }
}
