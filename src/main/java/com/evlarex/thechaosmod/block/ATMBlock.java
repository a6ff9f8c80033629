/*
 * Lets a player bank cash at a block. Using it while holding a Cash Bundle deposits the bundle,
 * sneaking withdraws, and anything else prints the balance and trading progress. Balances go
 * through EconomyData, and each deposit or withdrawal also grants trading XP through SkillData, so
 * the printed figures read back the values just changed.
 */
package com.evlarex.thechaosmod.block;

import com.evlarex.thechaosmod.data.EconomyData;
import com.evlarex.thechaosmod.data.SkillData;
import com.evlarex.thechaosmod.data.SkillType;
import com.evlarex.thechaosmod.registry.ChaosItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public class ATMBlock extends Block {
    public ATMBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283818_).m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56743_));
    }

    @Override
    // Deposit a held Cash Bundle, sneak to withdraw $100, otherwise print balance and trading skill.
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // While level.f_46443_ is set, the handler returns SUCCESS at once and changes nothing, so
        // the ServerPlayer cast below runs only when it is clear.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        ItemStack held = player.m_21120_(hand);
        ServerPlayer serverPlayer = (ServerPlayer) player;

        // Depositing is checked before sneaking, so a held bundle is deposited even while
        // sneaking. One item is used per click, so 5 bundles take 5 clicks to bank $500 and earn
        // 25 trading XP.
        if (held.m_150930_(ChaosItems.CASH_BUNDLE.get())) {
            held.m_41774_(1);
            EconomyData.addBalance(player, 100);
            SkillData.addXp(player, SkillType.TRADING, 5);
            serverPlayer.m_213846_(Component.m_237113_("Deposited $100. New balance: $" + EconomyData.getBalance(player)));
            return InteractionResult.CONSUME;
        }

        if (player.m_6144_()) {
            // When removeBalance returns false, no bundle or XP is handed out.
            if (EconomyData.removeBalance(player, 100)) {
                // When m_36356_ returns false for the new bundle, a second new bundle goes to
                // m_36176_, so the withdrawal still yields one item.
                if (!player.m_36356_(new ItemStack(ChaosItems.CASH_BUNDLE.get()))) {
                    player.m_36176_(new ItemStack(ChaosItems.CASH_BUNDLE.get()), false);
                }
                SkillData.addXp(player, SkillType.TRADING, 4);
                serverPlayer.m_213846_(Component.m_237113_("Withdrew $100. New balance: $" + EconomyData.getBalance(player)));
            } else {
                serverPlayer.m_213846_(Component.m_237113_("Not enough money in the bank to withdraw $100."));
            }
            return InteractionResult.CONSUME;
        }

        serverPlayer.m_213846_(Component.m_237113_("ATM controls: deposit a Cash Bundle or sneak-right-click to withdraw $100."));
        serverPlayer.m_213846_(Component.m_237113_("Current balance: $" + EconomyData.getBalance(player)));
        // A player at Lv.2 with 30 XP sees "Lv.2 (30/N XP)", where N is xpNeededForNextLevel(2).
        serverPlayer.m_213846_(Component.m_237113_(
                "Trading skill: Lv." + SkillData.getLevel(player, SkillType.TRADING) +
                        " (" + SkillData.getXp(player, SkillType.TRADING) + "/" + SkillData.xpNeededForNextLevel(SkillData.getLevel(player, SkillType.TRADING)) + " XP)"));
        return InteractionResult.CONSUME;
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return false;
    }

    @Override
    // Blocks all light passing through.
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
        // The value comes from the BlockGetter passed in rather than from a constant.
        return level.m_7469_();
    }
}
