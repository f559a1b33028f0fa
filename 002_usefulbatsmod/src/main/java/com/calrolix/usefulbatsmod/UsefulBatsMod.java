/*
 * Declares the mod with id usefulbatsmod; its constructor attaches the ModItems register to the
 * mod event bus so that its items get registered.
 */
package com.calrolix.usefulbatsmod;

import com.calrolix.usefulbatsmod.item.ModItems;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("usefulbatsmod")
public class UsefulBatsMod {

    public UsefulBatsMod() {
        ModItems.MOD_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
