/*
 * JUnit tests that pin the mod's skill rules: XP gain and level-ups with their chat messages, name
 * parsing for skills and chaos events, and the per-skill bonus percentages with their caps. Each
 * test first calls Host.fresh() and then reads results through the statically imported SkillData
 * functions.
 */
package com.evlarex.thechaosmod;

import static com.evlarex.thechaosmod.data.SkillData.*;
import static com.evlarex.thechaosmod.data.SkillType.*;
import static com.evlarex.thechaosmod.game.RandomEventManager.ChaosEventType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evlarex.thechaosmod.data.SkillType;
import com.evlarex.thechaosmod.game.RandomEventManager.ChaosEventType;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class RulesTest {
    @Test
    void xpRaisesSeveralLevelsUpToTheCap() {
        ServerPlayer p = Host.fresh();
        String to = "[to " + Host.name(p) + "] [The Chaos Mod] ";
        // Cleared after Host.fresh() so that the last assertion compares only the messages sent by
        // the addXp calls below.
        Host.OUT.clear();
        addXp(p, MINING, 250);
        // The -50 must not cost a level: the expected messages stop at level 2.
        addXp(p, MINING, -50);
        assertEquals(List.of(2, 15), List.of(getLevel(p, MINING), getXp(p, MINING)));
        setLevel(p, COMBAT, 49);
        addXp(p, COMBAT, 1815 + 2000);
        // Only one Combat message is expected, so XP added at level 50 raises no further level.
        addXp(p, COMBAT, 1000);
        assertEquals(List.of(50, 3000), List.of(getLevel(p, COMBAT), getXp(p, COMBAT)));
        assertEquals(List.of(to + "Mining leveled up to 1!", to + "Mining leveled up to 2!", to + "Combat leveled up to 50!"), Host.OUT);
    }

    @Test
    void namesParse() {
        Host.fresh();
        assertEquals(TRADING, SkillType.fromString("TrAdInG"));
        assertThrows(IllegalArgumentException.class, () -> SkillType.fromString("magic"));
        // Input is trimmed and matched without regard to case, and both an unknown word and null
        // fall back to MONEY_RAIN instead of throwing.
        assertEquals(List.of(LIGHTNING_SURGE, SUPPLY_DROP, MOB_INVASION, MONEY_RAIN, MONEY_RAIN),
                Stream.of(" Storm ", "LOOT", "invasion", "nonsense", null).map(ChaosEventType::fromString).toList());
    }

    @Test
    void skillBonusesCap() {
        ServerPlayer p = Host.fresh();
        setLevel(p, MINING, 12);
        setLevel(p, COMBAT, 14);
        setLevel(p, TRADING, 9);
        // Below the caps each bonus is twice the level (12→24, 14→28, 9→18), and at level 50 they
        // stop at 25, 30 and 20.
        assertEquals(List.of(24, 28, 18), List.of(miningDropBonusPercent(p), combatRewardBonusPercent(p), tradingBonusPercent(p)));
        for (SkillType type : SkillType.values()) {
            setLevel(p, type, 50);
        }
        assertEquals(List.of(25, 30, 20), List.of(miningDropBonusPercent(p), combatRewardBonusPercent(p), tradingBonusPercent(p)));
    }
}
