/*
 * Makes an item whose use override asks EconomyData to send the player their balance, but only
 * when the level's f_46443_ flag is false and the player is a ServerPlayer; the held stack is
 * returned in both cases.
 */
package com.evlarex.thechaosmod.item;

import com.evlarex.thechaosmod.data.EconomyData;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Right click shows the stored bank balance. The server sends it, so the client only reports
 * success.
 */
public class WalletItem extends Item {

    public WalletItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            EconomyData.syncMessage(serverPlayer);
        }
        // The same f_46443_ flag both decides whether the message is sent and is passed into the
        // returned result.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
