/*
 * Makes a weapon item whose fruit buff, an int under "buff" in the stack's m_41784_ tag, links its
 * methods. When m_6883_ runs for a Player, it writes 1 to 10 from that player's m_21206_ item. On
 * a player's hit, m_7579_ adds 4 damage and passes the stored number to effect, which applies that
 * buff and may use up one matching m_21206_ item. The tooltip and m_5812_ both treat 0 as no buff.
 * FRUITS, the numbers in m_6883_ and the cases of getBuffName and effect must stay in step.
 */
package com.calrolix.usefulbatsmod.item.items;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class FruitFork extends Item {

    /**
     * Shared by all calls of effect for the random rolls of buffs 5, 6 and 10.
     */
    private static final Random random = new Random();
    /** The fruit of each buff, 1 to 10 in order, as m_6883_ writes them. */
    private static final List<Item> FRUITS = List.of(Items.f_42410_, Items.f_42436_, Items.f_42575_, Items.f_42028_,
            Items.f_42780_, Items.f_42533_, Items.f_42730_, Items.f_42731_, Items.f_42546_, Items.f_42046_);

    public FruitFork() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(1));
    }

    @Override
    public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> componentList, @NotNull TooltipFlag tooltipFlag) {
        // Three fixed lines come first, then one buff line; super runs last, so its lines follow
        // these.
        componentList.add(Component.m_237115_("§7When in Main Hand:"));
        componentList.add(Component.m_237115_("§2 4 Attack Damage"));
        componentList.add(Component.m_237115_("§2 1.0 Attack Speed"));
        CompoundTag tag = itemStack.m_41784_();
        // 0 shows the infusing hint; any other value, even one outside 1 to 10, goes to
        // getBuffName and would print No Effect.
        if (getBuff(tag) == 0) {
            componentList.add(Component.m_237115_("§6Can be infused by off hand fruit!"));
        } else {
            componentList.add(Component.m_237115_("§6Fruit Effect: " + getBuffName(getBuff(tag)).getString()));
        }
        super.m_7373_(itemStack, level, componentList, tooltipFlag);
    }

    @Override
    public boolean m_7579_(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
        // Other attackers get neither the 4 damage nor the buff; the method then just returns
        // super's result.
        if (attacker instanceof Player player) {
            // This 4 damage comes before effect, so the extra 2 of buffs 2, 3, 4, 7, 8 and 9 is a
            // second hit on the same target.
            target.m_6469_(DamageSource.m_19344_(player), 4f);
            effect(player, target, itemStack.m_41784_().m_128451_("buff"));
        }
        return super.m_7579_(itemStack, target, attacker);
    }

    @Override
    public void m_6883_(ItemStack stack, Level levelIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Non-player entities skip both the buff update and super.m_6883_.
        if (entityIn instanceof Player player) {
            ItemStack fruit = player.m_21206_();
            // An m_21206_ item matching none of the ten leaves the tag as it was, so the last buff
            // stays; setBuff gets only 1 to 10 here, so nothing in this method sets it back to 0.
            CompoundTag tag = stack.m_41784_();
            // The numbers written here must match FRUITS and the cases in getBuffName and effect.
            // Only one comparison can match per tick.
            if (fruit.m_41720_() == Items.f_42410_) setBuff(tag, 1);
            if (fruit.m_41720_() == Items.f_42436_) setBuff(tag, 2);
            if (fruit.m_41720_() == Items.f_42575_) setBuff(tag, 3);
            if (fruit.m_41720_() == Items.f_42028_) setBuff(tag, 4);
            if (fruit.m_41720_() == Items.f_42780_) setBuff(tag, 5);
            if (fruit.m_41720_() == Items.f_42533_) setBuff(tag, 6);
            if (fruit.m_41720_() == Items.f_42730_) setBuff(tag, 7);
            if (fruit.m_41720_() == Items.f_42731_) setBuff(tag, 8);
            if (fruit.m_41720_() == Items.f_42546_) setBuff(tag, 9);
            if (fruit.m_41720_() == Items.f_42046_) setBuff(tag, 10);
            super.m_6883_(stack, levelIn, entityIn, itemSlot, isSelected);
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return stack.m_41784_().m_128451_("buff") == 0;
    }

    public static Component getBuffName(int buff) {
        // The null start never escapes: default covers every value outside 1 to 10, 0 and
        // negatives included.
        MutableComponent component = null;
        switch (buff) {
            case 1:
                component = Component.m_237115_("Apple Infusion");
                break;
            case 2:
                component = Component.m_237115_("Golden Apple Infusion");
                break;
            case 3:
                component = Component.m_237115_("Melon Slice Infusion");
                break;
            case 4:
                component = Component.m_237115_("Melon Infusion");
                break;
            case 5:
                component = Component.m_237115_("Sweet Berry Infusion");
                break;
            case 6:
                component = Component.m_237115_("Cocoa Bean Infusion");
                break;
            case 7:
                component = Component.m_237115_("Chorus Fruit Infusion");
                break;
            case 8:
                component = Component.m_237115_("Popped Chorus Fruit Infusion");
                break;
            case 9:
                component = Component.m_237115_("Glistering Melon Infusion");
                break;
            case 10:
                component = Component.m_237115_("Pumpkin Infusion");
                break;
            default:
                component = Component.m_237115_("No Effect");
                break;
        }
        return component;
    }

    /**
     * Applies one buff for a hit by player; at most one branch runs, since each compares buffIn
     * with a different number.
     */
    public static void effect(Player player, LivingEntity targetIn, int buffIn) {
        // Read at hit time. It need not be the item that set the buff, since the buff outlives it;
        // only that fruit is used up, so any other item stands in as nothing.
        ItemStack offItem = player.m_21206_();
        // indexOf gives -1 for a non-fruit, so the left side is 0 to 10. With buffIn 3, an item at
        // FRUITS index 2 gives 3 and is kept; one at index 0 gives 1 and offItem becomes
        // ItemStack.EMPTY.
        if (FRUITS.indexOf(offItem.m_41720_()) + 1 != buffIn) {
            offItem = ItemStack.EMPTY;
        }
        // When this check on player.f_19853_.f_46443_ and targetIn.m_6084_() fails, the hit gets
        // no buff and nothing is used up.
        if (!player.f_19853_.f_46443_ && targetIn.m_6084_()) {
            // Buff 1 adds no damage; its effect and m_41774_ call both need m_21223_ of 6 or less.
            if (buffIn == 1 && player.m_21223_() <= 6.0f) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 160, 0));
                offItem.m_41774_(1);
            }
            // Buffs 2, 3, 4, 7, 8 and 9 always add 2 damage, clearing the target's hurt cooldown
            // from the hit so that it counts. The effect and the m_41774_ call follow only when
            // m_21223_ is 6 or less, and repeat on every hit while that holds.
            if (buffIn == 2) {
                targetIn.f_19802_ = 0;
                targetIn.m_6469_(DamageSource.m_19344_(player), 2.0f);
                if (player.m_21223_() <= 6.0f) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1));
                    offItem.m_41774_(1);
                }
            }
            if (buffIn == 3) {
                targetIn.f_19802_ = 0;
                targetIn.m_6469_(DamageSource.m_19344_(player), 2.0f);
                if (player.m_21223_() <= 6.0f) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, 1));
                    offItem.m_41774_(1);
                }
            }
            if (buffIn == 4) {
                targetIn.f_19802_ = 0;
                targetIn.m_6469_(DamageSource.m_19344_(player), 2.0f);
                if (player.m_21223_() <= 6.0f) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 1));
                    offItem.m_41774_(1);
                }
            }
            if (buffIn == 5) {
                // Buff 5: 1 in 4 hits try to add 2 to m_21223_, never past m_21233_. With m_21233_
                // 20, 17 < 18 so it becomes 19; at 18 the check fails and nothing is used up.
                int roll = random.nextInt(4);
                if (roll == 0 && player.m_21223_() < player.m_21233_() - 2f) {
                    player.m_21153_(player.m_21223_() + 2f);
                    offItem.m_41774_(1);
                }
            }
            if (buffIn == 6) {
                // Buff 6: 1 in 10 hits, with no check on m_21223_.
                int roll = random.nextInt(10);
                if (roll == 0) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 120, 1));
                    offItem.m_41774_(1);
                }
            }
            if (buffIn == 7) {
                targetIn.f_19802_ = 0;
                targetIn.m_6469_(DamageSource.m_19344_(player), 2.0f);
                if (player.m_21223_() <= 6.0f) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 1));
                    offItem.m_41774_(1);
                }
            }
            if (buffIn == 8) {
                targetIn.f_19802_ = 0;
                targetIn.m_6469_(DamageSource.m_19344_(player), 2.0f);
                if (player.m_21223_() <= 6.0f) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 400, 1));
                    offItem.m_41774_(1);
                }
            }
            if (buffIn == 9) {
                targetIn.f_19802_ = 0;
                targetIn.m_6469_(DamageSource.m_19344_(player), 2.0f);
                if (player.m_21223_() <= 6.0f) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 400, 1));
                    offItem.m_41774_(1);
                }
            }
            if (buffIn == 10) {
                // Buff 10: 1 in 100 hits spawn an IronGolem in the player's f_19853_ at the three
                // coordinates of player.m_20183_().
                int roll = random.nextInt(100);
                if (roll == 0) {
                    IronGolem golem = new IronGolem(EntityType.f_20460_, player.f_19853_);
                    golem.m_6027_(player.m_20183_().m_123341_(), player.m_20183_().m_123342_(), player.m_20183_().m_123343_());
                    player.f_19853_.m_7967_(golem);
                    offItem.m_41774_(1);
                }
            }
        }
    }

    /**
     * getBuff and setBuff hold the "buff" key for the instance methods, but m_7579_ and m_5812_
     * spell the key out as well, so renaming it must change those too.
     */
    private int getBuff(CompoundTag tag) {
        return tag.m_128451_("buff");
    }

    private void setBuff(CompoundTag tag, int value) {
        tag.m_128405_("buff", value);
    }
}
