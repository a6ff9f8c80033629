/*
 * Fires a random chaos event for the players of a single level every 4800 to 9600 ticks, and lets
 * a caller force a named event. tryTick runs only for the dimension Level.f_46428_ and only while
 * that level has players. It keeps its next firing time in one static field; the first eligible
 * tick just sets that time. When the time comes, one of four event types is picked uniformly, and
 * its handler broadcasts a server-wide headline and then acts on each player in the level.
 * forceEvent fires at once and restarts the wait, as a normal firing does.
 */
package com.evlarex.thechaosmod.game;

import com.evlarex.thechaosmod.data.EconomyData;
import com.evlarex.thechaosmod.data.SkillData;
import com.evlarex.thechaosmod.data.SkillType;
import com.evlarex.thechaosmod.registry.ChaosItems;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public final class RandomEventManager {
    private static final int MIN_INTERVAL_TICKS = 4800;
    private static final int MAX_INTERVAL_TICKS = 9600;
    /**
     * A value of -1 means no event is scheduled yet; the field is static, so every level that
     * reaches tryTick shares one schedule.
     */
    private static long nextEventGameTime = -1L;

    private RandomEventManager() {
    }

    public static void tryTick(ServerLevel level) {
        if (level.m_46472_() != Level.f_46428_) {
            return;
        }

        // Game time keeps advancing while the level is empty, so an event that fell due in the
        // meantime fires on the first tick a player is present again.
        if (level.m_6907_().isEmpty()) {
            return;
        }

        long gameTime = level.m_46467_();
        // The first eligible tick only sets the schedule, so no event fires right at start. So does
        // a schedule further off than the longest gap, which another world's later time left.
        if (nextEventGameTime < 0L || nextEventGameTime - gameTime > MAX_INTERVAL_TICKS) {
            scheduleNext(gameTime);
            return;
        }

        // This branch is the normal wait between events.
        if (gameTime < nextEventGameTime) {
            return;
        }

        triggerRandomEvent(level);
        // The next time is measured from the current tick, not from the planned one, so a late
        // firing never triggers a catch-up burst.
        scheduleNext(gameTime);
    }

    public static void forceEvent(ServerLevel level, String eventName) {
        // Unrecognised names fall back to MONEY_RAIN, so forceEvent always fires some event.
        ChaosEventType type = ChaosEventType.fromString(eventName);
        triggerEvent(level, type);
        scheduleNext(level.m_46467_());
    }

    private static void triggerRandomEvent(ServerLevel level) {
        ChaosEventType[] values = ChaosEventType.values();
        ChaosEventType chosen = values[ThreadLocalRandom.current().nextInt(values.length)];
        triggerEvent(level, chosen);
    }

    private static void triggerEvent(ServerLevel level, ChaosEventType type) {
        switch (type) {
            case MONEY_RAIN -> triggerMoneyRain(level);
            case MOB_INVASION -> triggerMobInvasion(level);
            case SUPPLY_DROP -> triggerSupplyDrop(level);
            case LIGHTNING_SURGE -> triggerLightningSurge(level);
            default -> {
            }
        }
    }

    private static void triggerMoneyRain(ServerLevel level) {
        broadcast(level, "[The Chaos Mod] Random Event: MONEY RAIN! Cash is falling from the sky.");
        for (ServerPlayer player : level.m_6907_()) {
            // 75 + nextInt(226) gives a bonus from 75 to 300 inclusive.
            int bonus = 75 + ThreadLocalRandom.current().nextInt(226);
            EconomyData.addBalance(player, bonus);
            SkillData.addXp(player, SkillType.TRADING, 12);
            player.m_213846_(Component.m_237113_("Money Rain paid you $" + bonus + ". New balance: $" + EconomyData.getBalance(player)));
        }
    }

    private static void triggerMobInvasion(ServerLevel level) {
        broadcast(level, "[The Chaos Mod] Random Event: MOB INVASION! Hostiles are swarming nearby players.");

        for (ServerPlayer player : level.m_6907_()) {
            // Four mobs are placed three blocks out along each horizontal axis, at the player's
            // block height; spawn centres each one in its block.
            BlockPos base = player.m_20183_();
            spawn(level, EntityType.f_20501_, base.m_7918_(3, 0, 0));
            spawn(level, EntityType.f_20501_, base.m_7918_(-3, 0, 0));
            spawn(level, EntityType.f_20524_, base.m_7918_(0, 0, 3));
            spawn(level, EntityType.f_20558_, base.m_7918_(0, 0, -3));
            player.m_213846_(Component.m_237113_("You hear angry footsteps all around you..."));
        }
    }

    private static void triggerSupplyDrop(ServerLevel level) {
        broadcast(level, "[The Chaos Mod] Random Event: SUPPLY DROP! Loot and cash bundles have appeared near players.");

        for (ServerPlayer player : level.m_6907_()) {
            // The drop sits two blocks up and two blocks along each horizontal axis from the
            // player, and the item is centred in x and z.
            BlockPos center = player.m_20183_().m_7918_(2, 2, 2);

            level.m_7967_(new ItemEntity(
                level,
                center.m_123341_() + 0.5,
                center.m_123342_(),
                center.m_123343_() + 0.5,
                new ItemStack(ChaosItems.CASH_BUNDLE.get(), 3)
            ));

            // 50 + nextInt(151) gives a bonus from 50 to 200 inclusive.
            int bonus = 50 + ThreadLocalRandom.current().nextInt(151);
            EconomyData.addBalance(player, bonus);
            SkillData.addXp(player, SkillType.TRADING, 8);
            player.m_213846_(Component.m_237113_("A supply drop landed nearby. Bonus deposited: $" + bonus));
        }
    }

    private static void triggerLightningSurge(ServerLevel level) {
        broadcast(level, "[The Chaos Mod] Random Event: LIGHTNING SURGE! The sky starts throwing hands.");

        if (!level.m_46469_().m_46207_(GameRules.f_46150_)) {
        }

        for (ServerPlayer player : level.m_6907_()) {
            // nextInt(-2, 3) yields -2 to 2, so each strike lands in the 5 by 5 block square
            // around the player at foot height.
            BlockPos target = player.m_20183_().m_7918_(ThreadLocalRandom.current().nextInt(-2, 3), 0, ThreadLocalRandom.current().nextInt(-2, 3));
            LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(level);
            // The factory call can return null, so the bolt is only positioned and added when one
            // was made; the player is messaged either way.
            if (lightningBolt != null) {
                lightningBolt.m_6027_(target.m_123341_(), target.m_123342_(), target.m_123343_());
                level.m_7967_(lightningBolt);
            }
            player.m_213846_(Component.m_237113_("Lightning cracked near your position. Stay awake."));
        }
    }

    private static <T extends Mob> void spawn(ServerLevel level, EntityType<T> type, BlockPos pos) {
        T entity = type.m_20615_(level);
        if (entity == null) {
            return;
        }

        // The mob is centred in its block, given a random yaw of up to 360 degrees, and a pitch of
        // 0.
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0f, 0.0f);
        // The mob's spawn setup runs with MobSpawnType.EVENT before it is added to the level.
        entity.m_6518_(level, level.m_6436_(pos), MobSpawnType.EVENT, null, null);
        level.m_7967_(entity);
    }

    private static void scheduleNext(long currentGameTime) {
        // The upper bound of nextInt is exclusive, hence the +1: the gap ranges from 4800 to 9600
        // ticks inclusive.
        nextEventGameTime = currentGameTime + ThreadLocalRandom.current().nextInt(MIN_INTERVAL_TICKS, MAX_INTERVAL_TICKS + 1);
    }

    private static void broadcast(ServerLevel level, String message) {
        // The message goes to every player on the server, not only to those in this level.
        level.m_7654_().m_6846_().m_240416_(Component.m_237113_(message), false);
    }

    public enum ChaosEventType {
        MONEY_RAIN,
        MOB_INVASION,
        SUPPLY_DROP,
        LIGHTNING_SURGE;

        public static ChaosEventType fromString(String value) {
            // Null becomes an empty string, which falls to the default. Trimming and lowercasing
            // let input such as " Storm " match lightning.
            String normalized = value == null ? "" : value.trim().toLowerCase();
            return switch (normalized) {
                case "money_rain", "moneyrain", "money" -> MONEY_RAIN;
                case "mob_invasion", "invasion", "mobs" -> MOB_INVASION;
                case "supply_drop", "supplydrop", "supply", "loot" -> SUPPLY_DROP;
                case "lightning_surge", "lightning", "storm" -> LIGHTNING_SURGE;
                default -> MONEY_RAIN;
            };
        }
    }
}
