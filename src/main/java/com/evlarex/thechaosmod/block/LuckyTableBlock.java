/*
 * Routes clicks on a gambling table. Sneaking prints the rules, and a plain click hands the round
 * to GamblingLogic.playLuckyTable, which holds the betting logic.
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

public class LuckyTableBlock extends Block {
    public LuckyTableBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_60913_(3.5F, 5.0F).m_60918_(SoundType.f_56736_));
    }

    @Override
    // Sneaking shows the rules; otherwise plays a round on the server.
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // The cast runs only after the f_46443_ check has returned, so it happens solely when that
        // flag is clear.
        ServerPlayer serverPlayer = (ServerPlayer) player;
        if (player.m_6144_()) {
            // This rules text is fixed here, so it stays accurate only if playLuckyTable is kept
            // in step with it.
            serverPlayer.m_213846_(Component.m_237113_("Lucky Table pays double on red, triple on gold, and wipes your bet on black. Cost: $200."));
            return InteractionResult.CONSUME;
        }
        // The handler returns CONSUME however the round turned out.
        GamblingLogic.playLuckyTable(serverPlayer);
        return InteractionResult.CONSUME;
    }
}
