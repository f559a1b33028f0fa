/*
 * Checks ModTags.getRandomItemFromTagKey. Three hundred draws from the wood tag must together give
 * exactly the items of PouchHelper's wood list, and both a tag with no items and a null tag must
 * give null.
 */
package com.calrolix.usefulbatsmod.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.calrolix.usefulbatsmod.ModTestSupport;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.Test;

class ModTagsTest extends ModTestSupport {

    @Test
    void aRandomItemOfATagIsOneOfItsItemsAndAnEmptyOrNullTagGivesNull() {
        RandomSource random = RandomSource.create();
        Set<Item> drawn = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            drawn.add(ModTags.getRandomItemFromTagKey(ModTags.WOOD_EQUIPABLES, random));
        }
        // Set equality means each listed item came up at least once and no other item ever did.
        assertEquals(Set.copyOf(PouchHelper.WOOD_EQUIPABLES), drawn);
        // The uncommon-items tag holds no items in this setup, so the draw returns null instead of
        // failing.
        assertNull(ModTags.getRandomItemFromTagKey(ModTags.UNCOMMON_ITEMS, random));
        assertNull(ModTags.getRandomItemFromTagKey(null, random));
    }
}
