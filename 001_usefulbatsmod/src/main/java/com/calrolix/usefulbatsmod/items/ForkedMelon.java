/*
 * Tags each stack with a "spawn" flag from a light check at its holder's position on every
 * func_77663_a call, and the tooltip and func_77636_d only read that flag. For a PlayerEntity
 * holding the stack in a hand while the flag is set, and only when worldIn.func_201670_d() is
 * false, a countdown kept per player rather than per stack runs down. At zero it summons
 * EntityType.field_200791_e at the player and, half the time, gives a MELON_FORK and calls
 * stack.func_190918_g(1).
 */
package com.calrolix.usefulbatsmod.items;

import com.calrolix.usefulbatsmod.init.ModItems;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;

public class ForkedMelon extends Item {

    /**
     * Ticks left until each holder's next summon. nextInt(1200) gives 0..1199, so each starts at
     * 300..1499.
     */
    private static final Map<PlayerEntity, Integer> holderTicksUntilSpawn = new WeakHashMap<>();
    /**
     * Inclusive upper bound on the SKY light value at the holder's position; it is static and not
     * final, so a change applies to every stack at once.
     */
    private static int maxLightLevelToSpawn = 7;

    public ForkedMelon() {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The first two lines always show. The last lines depend on this stack's most recent
        // darkness check.
        tooltip.add(new StringTextComponent("§2Periodically lures Bats to you"));
        tooltip.add(new StringTextComponent("§2in the darkness"));
        if (stack.func_196082_o().func_74767_n("spawn")) {
            tooltip.add(new StringTextComponent("You sense Bats nearby!"));
        }else {
            tooltip.add(new StringTextComponent("It's not dark enough"));
            tooltip.add(new StringTextComponent("for this to work!"));
        }
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // The flag is set only when the SKY light is at most 7 and worldIn.func_226660_f_ returns
        // false for the same position; a light value of 8 or a true from that call clears it.
        if (worldIn.func_226658_a_(LightType.SKY, entityIn.func_233580_cy_()) <= maxLightLevelToSpawn && !worldIn.func_226660_f_(entityIn.func_233580_cy_())){
            stack.func_196082_o().func_74757_a("spawn", true);
        } else {
            stack.func_196082_o().func_74757_a("spawn", false);
        }
        if (entityIn instanceof PlayerEntity && !worldIn.func_201670_d()) {
            // The holder's counter only moves while this stack is in either hand and the darkness
            // check passed.
            if ((((PlayerEntity) entityIn).func_184592_cb() == stack || ((PlayerEntity) entityIn).func_184614_ca() == stack) && stack.func_196082_o().func_74767_n("spawn")) {
                // Because the map is keyed by player, not by stack, holding a ForkedMelon in each
                // hand makes both stacks decrement the same counter, so it runs down twice as
                // fast.
                int ticksUntilSpawn = holderTicksUntilSpawn.computeIfAbsent((PlayerEntity) entityIn, holder -> 300 + field_77697_d.nextInt(1200));
                if (ticksUntilSpawn <= 0) {
                    // The summon uses the holder's position and SpawnReason.MOB_SUMMONED;
                    // requireNonNull throws if func_220331_a returns null, so the roll and the
                    // reset below then do not run.
                    Objects.requireNonNull(EntityType.field_200791_e.func_220331_a((ServerWorld) worldIn, new ItemStack(Items.field_221574_b), (PlayerEntity) null, entityIn.func_233580_cy_(), SpawnReason.MOB_SUMMONED, true, false));
                    // nextInt(2) gives 0 or 1, so the message, the MELON_FORK and the stack change
                    // happen on half of the summons.
                    int roll = field_77697_d.nextInt(2);
                    if (roll == 0) {
                        String msg = TextFormatting.AQUA + "That bat took the Melon Slice!";
                        entityIn.func_145747_a(new StringTextComponent(msg), entityIn.func_110124_au());
                        ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entityIn, new ItemStack(ModItems.MELON_FORK.get(), 1));
                        stack.func_190918_g(1);
                    }
                    ticksUntilSpawn = 300 + field_77697_d.nextInt(1200);
                }
                // Stores the value minus one, so a counter starting at 300 is read as 300, 299,
                // ... and reaches 0 on the 301st qualifying call; a fresh 300..1499 after a summon
                // is also stored minus one.
                holderTicksUntilSpawn.put((PlayerEntity) entityIn, ticksUntilSpawn - 1);
            }
        }
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        // Mirrors this stack's most recent darkness check.
        if (stack.func_196082_o().func_74767_n("spawn")) {
           return true;
        }
        return false;
    }
}
