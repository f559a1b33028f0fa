package com.calrolix.usefulbatsmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class ItemBase extends Item {
    /**
     * Plain item in group field_78026_f with default properties.
     */
    public ItemBase() {
        super( new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
    }
}
