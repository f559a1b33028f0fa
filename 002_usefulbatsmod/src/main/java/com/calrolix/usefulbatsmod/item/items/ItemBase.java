package com.calrolix.usefulbatsmod.item.items;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class ItemBase extends Item {
    /**
     * Plain item in group f_40753_ with default properties.
     */
    public ItemBase() {
        super( new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
    }
}
