/*
 * Two consumables, a cigarette pack and a vape pen, share this class, with Type picking the geo
 * name, the effects and the tooltip text. Using one triggers the activate animation and starts a
 * DRINK use of length 20; finishing adds the type's effects while level.f_46443_ is false, then
 * calls m_41774_(1) only for a ServerPlayer whose f_35937_ is false. Unlike the brews, nothing is
 * handed back and the superclass finish logic is never called.
 */
package com.evlarex.thechaosmod.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class NicotineItem extends AnimatedChaosItem {

    public enum Type {
        CIGARETTE_PACK,
        VAPE_PEN
    }

    private final Type type;

    public NicotineItem(Type type, Properties props) {
        // CIGARETTE_PACK maps to "cigarette_pack"; VAPE_PEN and a null type both map to
        // "vape_pen", and a null type also takes the vape pen else branches below.
        super(props.m_41487_(16), type == Type.CIGARETTE_PACK ? "cigarette_pack" : "vape_pen");
        this.type = type;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 20;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        triggerActivation(player.m_21120_(hand), level, player);
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_) {
            // The pack gives four amplifier 0 effects lasting 200 to 600; the pen gives three, the
            // first at amplifier 1.
            if (type == Type.CIGARETTE_PACK) {
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 400, 0));
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 240, 0));
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 600, 0));
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 0));
            } else {
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 360, 1));
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 320, 0));
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 0));
            }
        }

        // Other entities, and players whose f_35937_ is true, get the stack back untouched.
        if (entity instanceof ServerPlayer player && !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        return stack;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // This grey line is added for both types, so every tooltip gets two lines, the second
        // chosen by type.
        tooltip.add(Component.m_237113_("Temporary buzz, temporary downside.").m_130940_(ChatFormatting.GRAY));
        if (type == Type.CIGARETTE_PACK) {
            tooltip.add(Component.m_237113_("Speed + dig boost, but hunger and weakness hit back.").m_130940_(ChatFormatting.RED));
        } else {
            tooltip.add(Component.m_237113_("Fast and floaty, with a bit of screen wobble.").m_130940_(ChatFormatting.LIGHT_PURPLE));
        }
    }
}
