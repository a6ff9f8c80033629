/*
 * Routes clicks on a slot machine block. Sneaking prints the odds and price, and a plain click
 * calls GamblingLogic.spinSlotMachine to play the spin.
 */
package com.evlarex.thechaosmod.block;

import com.evlarex.thechaosmod.game.GamblingLogic;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public class SlotMachineBlock extends Block {
    public SlotMachineBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283913_).m_60913_(4.0F, 6.0F).m_60918_(SoundType.f_56743_));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        ServerPlayer serverPlayer = (ServerPlayer) player;
        if (player.m_6144_()) {
            // The four percentages add up to 100, but nothing here draws on them, so they stay
            // correct only if spinSlotMachine is kept in step.
            serverPlayer.m_213846_(Component.m_237113_("Slot Machine odds: Jackpot 1%, Big Win 9%, Small Win 25%, Lose 65%. Cost: $100."));
            return InteractionResult.CONSUME;
        }
        GamblingLogic.spinSlotMachine(serverPlayer);
        return InteractionResult.CONSUME;
    }
}
