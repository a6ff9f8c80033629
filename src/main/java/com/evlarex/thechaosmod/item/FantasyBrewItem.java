/*
 * Two drinkable brews share this class, with the BrewType chosen at construction selecting both
 * the geo name and the effects applied when drinking finishes. Use triggers the activate animation
 * and starts a DRINK use of length 24; on completion the effects are added while level.f_46443_ is
 * false, after which a ServerPlayer with f_35937_ false pays and gets an item back, while every
 * other entity falls through to the superclass.
 */
package com.evlarex.thechaosmod.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class FantasyBrewItem extends AnimatedChaosItem {

    public enum BrewType {
        NEBULA,
        MOONSHINE
    }

    private final BrewType brewType;

    public FantasyBrewItem(BrewType brewType, Properties props) {
        // NEBULA maps to "nebula_brew" and any other value, MOONSHINE included, to
        // "moonshine_brew"; a null brewType passes here but makes the switch in m_5922_ throw
        // NullPointerException.
        super(props.m_41487_(16), brewType == BrewType.NEBULA ? "nebula_brew" : "moonshine_brew");
        this.brewType = brewType;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 24;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        triggerActivation(player.m_21120_(hand), level, player);
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_) {
            // NEBULA adds three effects lasting 900, 900 and 160, MOONSHINE four lasting 700, 400,
            // 240 and 160; arrow cases do not fall through.
            switch (brewType) {
                case NEBULA -> {
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 900, 1));
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 900, 0));
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 0));
                }
                case MOONSHINE -> {
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 700, 1));
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 400, 0));
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 240, 1));
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 160, 0));
                }
            }
        }

        // Only a ServerPlayer whose m_150110_().f_35937_ is false pays for the drink. They lose
        // one and receive an Items.f_42590_ in their inventory, dropped when it is full, and the
        // method returns early without calling super.
        if (entity instanceof ServerPlayer player && !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
            if (!player.m_150109_().m_36054_(new ItemStack(Items.f_42590_))) {
                player.m_36176_(new ItemStack(Items.f_42590_), false);
            }
            return stack;
        }

        // Reached for non-player entities and for players whose f_35937_ is true, leaving the
        // stack to the superclass.
        return super.m_5922_(stack, level, entity);
    }
}
