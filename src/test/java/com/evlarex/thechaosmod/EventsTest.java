package com.evlarex.thechaosmod;

import static org.junit.jupiter.api.Assertions.*;

import com.evlarex.thechaosmod.data.EconomyData;
import com.evlarex.thechaosmod.data.SkillData;
import com.evlarex.thechaosmod.data.SkillType;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class EventsTest {
    @Test
    void onlyOperatorsForceEvents() {
        ServerPlayer p = Host.fresh();
        assertEquals(List.of("[to " + Host.name(p) + "] Unknown or incomplete command"), Host.run("/chaos event money_rain"));
    }

    @Test
    void forcedEventsReachThePlayer() {
        ServerPlayer p = Host.freshOp();
        // Away from the others, so only this player's share lands here.
        p.m_6027_(100, 70, 100);
        List<String> out = Host.run("/chaos event money_rain");
        int paid = EconomyData.getBalance(p);
        assertTrue(paid >= 75 && paid <= 300, "paid " + paid);
        assertTrue(out.contains("[broadcast] [The Chaos Mod] Random Event: MONEY RAIN! Cash is falling from the sky."));
        assertEquals(12, SkillData.getXp(p, SkillType.TRADING));
        Host.run("/chaos event supply_drop");
        int bonus = EconomyData.getBalance(p) - paid;
        assertTrue(bonus >= 50 && bonus <= 200, "bonus " + bonus);
        assertEquals(20, SkillData.getXp(p, SkillType.TRADING));
        Host.run("/chaos event mob_invasion", "/chaos event lightning_surge");
        List<String> near = new ArrayList<>();
        for (Entity e : Host.level().m_8583_()) {
            double dx = Math.abs(e.m_20185_() - 100), dz = Math.abs(e.m_20189_() - 100);
            if (!(e instanceof Player) && dx <= 4 && dz <= 4) {
                near.add(e instanceof ItemEntity i ? i.getItem() + "" + e.m_20182_()
                        : e instanceof LightningBolt && dx <= 2 && dz <= 2 ? "bolt" + e.m_20186_() : e.m_7755_().getString() + e.m_20182_());
            }
        }
        Collections.sort(near);
        assertEquals(List.of("3 thechaosmod:cash_bundle(102.50, 72.00, 102.50)", "Creeper(100.50, 70.00, 97.50)", "Skeleton(100.50, 70.00, 103.50)",
                "Zombie(103.50, 70.00, 100.50)", "Zombie(97.50, 70.00, 100.50)", "bolt70.0"), near);
    }

    @Test
    void randomEventsKeepTheirInterval() {
        Host.freshOp();
        // Forcing schedules the next random event 4800..9600 ticks on, whatever ran before.
        Host.run("/chaos event lightning_surge");
        assertEquals(0, firstEvent(4799));
        assertTrue(firstEvent(4801) > 0);
        assertEquals(0, firstEvent(4799));
        // Unless this reschedules, the pending event falls in the next 4799 ticks.
        Host.run("/chaos event lightning_surge");
        assertEquals(0, firstEvent(4799));
        // A world far on leaves its schedule behind; the next world starts over at its own time.
        long time = Host.level().gameTime;
        Host.level().gameTime = time + 1_000_000;
        Host.run("/chaos event lightning_surge");
        Host.level().gameTime = time;
        assertTrue(firstEvent(9601) > 0);
        // Keeps random events out of the other tests' ticks.
        Host.run("/chaos event lightning_surge");
    }

    // The tick (1..n) on which a random event fired, or 0.
    static int firstEvent(int n) {
        for (int i = 1; i <= n; i++) {
            if (Host.run("tick").stream().anyMatch(l -> l.startsWith("[broadcast] [The Chaos Mod] Random Event: "))) {
                return i;
            }
        }
        return 0;
    }
}
