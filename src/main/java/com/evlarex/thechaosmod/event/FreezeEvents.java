/*
 * Applies a freeze driven by FreezeManager: each server level's end-of-tick calls
 * FreezeManager.tick. While isFreezeActive() is true, anything isOwner rejects has its motion
 * reset each tick and its attacks cancelled. The same goes for its player interactions with
 * entities and blocks.
 */
package com.evlarex.thechaosmod.event;

import com.evlarex.thechaosmod.game.FreezeManager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FreezeEvents {
    @SubscribeEvent
    public void onLevelTick(TickEvent.LevelTickEvent event) {
        // Only the END phase of server levels drives FreezeManager.tick, so it runs once per
        // server level per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        if (event.level instanceof ServerLevel serverLevel) {
            FreezeManager.tick(serverLevel);
        }
    }

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (!FreezeManager.isFreezeActive()) {
            return;
        }

        Entity entity = event.getEntity();
        if (FreezeManager.isOwner(entity)) {
            return;
        }

        // Runs on every living tick while the freeze lasts, so motion is reset each tick rather
        // than once.
        entity.m_20256_(Vec3.f_82478_);
        entity.f_19789_ = 0.0F;
    }

    @SubscribeEvent
    public void onAttack(LivingAttackEvent event) {
        if (!FreezeManager.isFreezeActive()) {
            return;
        }

        // The attacker is taken from the damage source's m_7639_(), not from the entity being hit.
        if (!FreezeManager.isOwner(event.getSource().m_7639_())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onInteract(PlayerInteractEvent.EntityInteract event) {
        if (!FreezeManager.isFreezeActive()) {
            return;
        }

        if (!FreezeManager.isOwner(event.getEntity())) {
            event.setCancellationResult(InteractionResult.FAIL);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onBlockInteract(PlayerInteractEvent.RightClickBlock event) {
        if (!FreezeManager.isFreezeActive()) {
            return;
        }

        if (!FreezeManager.isOwner(event.getEntity())) {
            // Denies both block use and item use as well as cancelling, so neither path runs for a
            // non-owner.
            event.setUseBlock(Event.Result.DENY);
            event.setUseItem(Event.Result.DENY);
            event.setCanceled(true);
        }
    }
}
