/*
 * An item whose tooltip lists fixed stat text and whose hit handler adds 5 through
 * target.func_70097_a on each hit before the default handling in super.
 */
package com.calrolix.usefulbatsmod.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class MelonFork extends Item {

    public MelonFork() {
        super( new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200916_a(ItemGroup.field_78037_j));
    }
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

        tooltip.add(new StringTextComponent("§7When in Main Hand:"));
        tooltip.add(new StringTextComponent("§2 5 Attack Damage"));
        tooltip.add(new StringTextComponent("§2 1.0 Attack Speed"));
        tooltip.add(new StringTextComponent("§6Great for Melons"));

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        if (target instanceof LivingEntity) {
            // The damage source is built from the attacker cast to PlayerEntity, so this path
            // expects a player as attacker; the amount is 5 regardless of the stack.
            target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) attacker), 5);
        }
        return super.func_77644_a(stack, target, attacker);
    }
}
