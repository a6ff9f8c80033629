/*
 * An orb that starts a world freeze through FreezeManager when a ServerPlayer uses it, refusing
 * while a freeze is already running. A successful use triggers the activate animation, starts a
 * freeze of length 200, calls m_41524_ on this item with 1200 and tells the player.
 */
package com.evlarex.thechaosmod.item;

import com.evlarex.thechaosmod.game.FreezeManager;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class TimeFreezeOrbItem extends AnimatedChaosItem {

    public TimeFreezeOrbItem(Properties props) {
        // Properties are passed through unchanged; defaultProperties below is a separate builder
        // with m_41487_(1), EPIC rarity and m_41503_(64).
        super(props, "time_freeze_orb");
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (player instanceof ServerPlayer serverPlayer) {
            // isFreezeActive is checked without any player argument, so the refusal does not
            // depend on who started the running freeze.
            if (FreezeManager.isFreezeActive()) {
                serverPlayer.m_213846_(Component.m_237113_("Time is already frozen. Wait for the current freeze to end."));
                return InteractionResultHolder.m_19100_(stack);
            }

            triggerActivation(stack, level, player);
            FreezeManager.startFreeze(serverPlayer, 200);
            serverPlayer.m_36335_().m_41524_(this, 1200);
            serverPlayer.m_213846_(Component.m_237113_("You activated the Time Freeze Orb. The world stops for 10 seconds."));
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }

        // Callers that are not a ServerPlayer get this result without anything being triggered.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    public static Properties defaultProperties() {
        return new Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41503_(64);
    }
}
