package com.evlarex.thechaosmod.event;

import com.evlarex.thechaosmod.game.RandomEventManager;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RandomEventsTicker {
    @SubscribeEvent
    public void onLevelTick(TickEvent.LevelTickEvent event) {
        // Drives the random event schedule once per level tick, at END and on server levels only.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        if (event.level instanceof ServerLevel serverLevel) {
            RandomEventManager.tryTick(serverLevel);
        }
    }
}
