/*
 * Guano item that takes all its use behaviour from BoneMealItem; its constructor only sets its
 * creative tab.
 */
package com.calrolix.usefulbatsmod.item.items;

import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class BatGuano extends BoneMealItem {

    public BatGuano() {
        super(new Properties().m_41491_(CreativeModeTab.f_40753_));
    }
}
