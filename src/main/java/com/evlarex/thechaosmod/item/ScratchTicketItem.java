/*
 * A lottery ticket that, when level.f_46443_ is false and the user is a ServerPlayer, rolls
 * m_188503_(100), maps the roll to one of three payout tiers or nothing, scales any payout by the
 * player's trading bonus, banks it through EconomyData and reports the result in chat. Each such
 * use also grants 5 TRADING XP through SkillData and calls m_41774_(1) unless f_35937_ is true.
 */
package com.evlarex.thechaosmod.item;

import com.evlarex.thechaosmod.data.EconomyData;
import com.evlarex.thechaosmod.data.SkillData;
import com.evlarex.thechaosmod.data.SkillType;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ScratchTicketItem extends AnimatedChaosItem {

    public ScratchTicketItem(Properties props) {
        super(props.m_41487_(16), "scratch_ticket");
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        triggerActivation(stack, level, player);

        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            int roll = serverPlayer.m_217043_().m_188503_(100);
            int payout = 0;
            String result = "Dust";

            // Bands are cumulative: a roll of 2 pays 2500, 10 pays 600, 39 pays 120, and 40 or
            // above pays nothing.
            if (roll < 3) {
                payout = 2500;
                result = "GALAXY JACKPOT";
            } else if (roll < 14) {
                payout = 600;
                result = "Big Winner";
            } else if (roll < 40) {
                payout = 120;
                result = "Small Winner";
            }

            if (payout > 0) {
                // Integer arithmetic truncates the bonus: with 15 percent, 600 becomes 600 + 9000
                // / 100 = 690; with 7 percent, 120 becomes 120 + 840 / 100 = 128.
                payout = payout + (payout * SkillData.tradingBonusPercent(serverPlayer) / 100);
                EconomyData.addBalance(serverPlayer, payout);
                serverPlayer.m_213846_(Component.m_237113_("Scratch Ticket: " + result + "! Banked $" + payout + "."));
            } else {
                serverPlayer.m_213846_(Component.m_237113_("Scratch Ticket: nothing but glitter and regret."));
            }

            // XP is granted whether or not the ticket paid out.
            SkillData.addXp(serverPlayer, SkillType.TRADING, 5);
            if (!serverPlayer.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }

        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Right click to scratch for a random bank payout.").m_130940_(ChatFormatting.YELLOW));
        tooltip.add(Component.m_237113_("No refund if the ticket is cursed.").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
