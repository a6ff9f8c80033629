/*
 * A stackable powder, built with m_41487_(32), that triggers its activate animation as use begins,
 * reports an EAT animation of length 18, and on finishing adds five timed effects. Use is started
 * through ItemUtils.m_150959_ after the trigger, and the effects come from m_5922_.
 */
package com.evlarex.thechaosmod.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ChaosPowderItem extends AnimatedChaosItem {

    public ChaosPowderItem(Properties properties) {
        super(properties.m_41487_(32), "chaos_powder");
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 18;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        triggerActivation(player.m_21120_(hand), level, player);
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Effects are added only while level.f_46443_ is false; each MobEffectInstance takes
        // effect, duration and amplifier, here durations of 200 to 500 and amplifiers of 1 or 2.
        if (!level.f_46443_) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 500, 2));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 500, 1));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 500, 1));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 400, 1));
        }

        // m_41774_(1) runs for every entity and either value of f_46443_, unlike the brew and
        // nicotine items, which call it only for a ServerPlayer whose f_35937_ is false.
        stack.m_41774_(1);
        return stack;
    }
}
