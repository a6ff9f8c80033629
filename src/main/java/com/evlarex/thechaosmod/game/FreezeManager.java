/*
 * Keeps one server-wide time freeze in static fields: the owner's UUID, an end time, and a map
 * from entity id to the position where that entity was first seen. startFreeze sets these fields
 * and announces the freeze to every player. tick is called for each level and returns at once
 * while no freeze is on. It ends the freeze once the end time is reached; until then it pins every
 * living entity except the owner at its recorded spot and clears mob targets and paths. stopFreeze
 * resets the state and announces the thaw, at most once per freeze.
 */
package com.evlarex.thechaosmod.game;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public final class FreezeManager {
    private static boolean freezeActive = false;
    private static UUID ownerUuid = null;
    private static long endGameTime = 0L;
    /**
     * Keyed by entity integer id and filled lazily on the first tick an entity is seen, so an
     * entity that appears mid-freeze is held where it first showed up; cleared on both start and
     * stop.
     */
    private static final Map<Integer, Vec3> frozenPositions = new HashMap<>();

    private FreezeManager() {
    }

    public static boolean isFreezeActive() {
        return freezeActive;
    }

    /**
     * Returns false when either the entity or the stored owner is null, so nothing counts as owner
     * outside a freeze.
     */
    public static boolean isOwner(Entity entity) {
        return entity != null && ownerUuid != null && ownerUuid.equals(entity.m_20148_());
    }

    public static void startFreeze(ServerPlayer owner, int durationTicks) {
        freezeActive = true;
        ownerUuid = owner.m_20148_();
        // For example, started at time 1000 with 200 ticks, the freeze ends on the first tick
        // whose time is at least 1200.
        endGameTime = owner.f_8924_.m_129783_().m_46467_() + durationTicks;
        frozenPositions.clear();

        owner.f_8924_.m_6846_().m_240416_(
            Component.m_237113_("[The Chaos Mod] " + owner.m_7755_().getString() + " shattered the clock. Time is frozen!"),
            false
        );
    }

    public static void tick(ServerLevel level) {
        if (!freezeActive) {
            return;
        }

        // The time is read through the level's server the same way startFreeze reads it, so every
        // level compares against the same clock.
        if (level.m_7654_().m_129783_().m_46467_() >= endGameTime) {
            stopFreeze(level.m_7654_());
            return;
        }

        for (Entity entity : level.m_8583_()) {
            if (!(entity instanceof LivingEntity living) || isOwner(entity)) {
                continue;
            }

            // computeIfAbsent keeps the first captured position, so later ticks always pull the
            // entity back to that spot rather than to wherever it drifted.
            Vec3 pos = frozenPositions.computeIfAbsent(entity.m_19879_(), ignored -> entity.m_20182_());
            // The motion vector is replaced and the entity is moved back on every tick, so no
            // movement from the previous tick survives.
            living.m_20256_(Vec3.f_82478_);
            living.f_19789_ = 0.0f;
            living.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);

            if (living instanceof Mob mob) {
                // The target and the current path are cleared each tick, so a mob cannot resume a
                // chase the moment the freeze ends.
                mob.m_6710_(null);
                mob.m_21573_().m_26573_();
            }
        }
    }

    public static void stopFreeze(MinecraftServer server) {
        if (!freezeActive) {
            return;
        }

        // endGameTime is left as is; it is only read while freezeActive is true, and the next
        // startFreeze overwrites it.
        freezeActive = false;
        ownerUuid = null;
        frozenPositions.clear();
        server.m_6846_().m_240416_(Component.m_237113_("[The Chaos Mod] Time starts flowing again."), false);
    }
}
