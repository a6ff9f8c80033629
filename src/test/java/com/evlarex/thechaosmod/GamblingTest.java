/*
 * Plays the slot machine, roulette, lucky table and scratch games by command, block click and held
 * ticket, and checks that the reply, the bank balance and Trading XP agree. plays() resets the
 * player to $1000 and 0 XP before each round, matches the reply against a table of outcome
 * fragments, and returns the payouts seen so callers can require a rare outcome.
 */
package com.evlarex.thechaosmod;

import static com.evlarex.thechaosmod.EconomyTest.*;
import static com.evlarex.thechaosmod.data.EconomyData.*;
import static com.evlarex.thechaosmod.data.SkillType.TRADING;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.evlarex.thechaosmod.data.SkillData;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class GamblingTest {
    /**
     * The slot machine's reply fragments mapped to payouts; the command and the block share this
     * table.
     */
    static final Map<String, Integer> SLOT = Map.of("JACKPOT and won $5000!", 5000, "BIG WIN! You won $600.", 600,
            "SMALL WIN! You won $150.", 150, "LOSS. Better luck", 0);

    /** Plays n times from $1000: the reply names one outcome, whose payout less the stake moves the balance. */
    static Set<Integer> plays(int n, int stake, int xp, Map<String, Integer> outcomes, String... lines) {
        ServerPlayer p = Host.CONSOLE.player();
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < n; i++) {
            // The reset lets every round be checked against one fixed expected balance and XP.
            setBalance(p, 1000);
            SkillData.setXp(p, TRADING, 0);
            List<String> out = Host.run(lines);
            List<String> hit = outcomes.keySet().stream()
                    .filter(k -> out.stream().anyMatch(l -> l.contains(k))).toList();
            // Exactly one fragment must match, so the fragments in a table must not overlap.
            assertEquals(1, hit.size(), out::toString);
            // For the $100 slot paying 600: 1000 - 100 + 600 = 1500. A loss gives 900.
            int won = outcomes.get(hit.get(0)), bal = 1000 - stake + won;
            seen.add(won);
            assertEquals(bal, getBalance(p));
            // Games without a stake need not print the balance.
            assertTrue(stake == 0 || out.contains(to() + "Current balance: $" + bal), out::toString);
            assertEquals(xp, SkillData.getXp(p, TRADING));
        }
        return seen;
    }

    @Test
    void commandsPayWhatTheyReply() {
        Host.fresh();
        // Slot costs $100 and gives 8 XP, roulette costs $250 and gives 12, scratch is free and
        // gives 5.
        plays(20, 100, 8, SLOT, "/chaos gamble");
        plays(20, 250, 12, Map.of("GREEN 0. Massive hit for $2500!", 2500, "RED. You banked $500.", 500,
                "BLACK. The house", 0), "/chaos roulette");
        // The scratch command takes no stake.
        plays(20, 0, 5, Map.of("out $1800.", 1800, "out $500.", 500, "out $120.", 120, "fizzled", 0), "/chaos scratch");
    }

    @Test
    void stakeIsRequired() {
        ServerPlayer p = Host.fresh();
        setBalance(p, 99);
        // Each balance is one dollar short of the stake, and the refusals charge nothing and give
        // no XP.
        assertEquals(List.of(to() + "You need $100 in the bank to spin the Slot Machine."), Host.run("/chaos gamble"));
        setBalance(p, 249);
        assertEquals(List.of(to() + "You need $250 in the bank to play Roulette."), Host.run("/chaos roulette"));
        setBalance(p, 199);
        assertEquals(List.of(to() + "You need $200 in the bank to play the Lucky Table.", "click: CONSUME"),
                Host.run("click lucky_table"));
        assertEquals(199, getBalance(p));
        assertEquals(0, SkillData.getXp(p, TRADING));
    }

    @Test
    void slotMachineAndLuckyTable() {
        ServerPlayer p = Host.fresh();
        setBalance(p, 1000);
        // While sneaking, these clicks only show information. Balance plus XP staying at 1000
        // shows that nothing was charged.
        assertEquals(List.of(to() + "Slot Machine odds: Jackpot 1%, Big Win 9%, Small Win 25%, Lose 65%. Cost: $100.",
                "click: CONSUME",
                to() + "Lucky Table pays double on red, triple on gold, and wipes your bet on black. Cost: $200.",
                "click: CONSUME"), Host.run("sneak", "click slot_machine", "click lucky_table").subList(1, 5));
        assertEquals(1000, getBalance(p) + SkillData.getXp(p, TRADING));
        Host.run("sneak");
        plays(20, 100, 8, SLOT, "click slot_machine");
        // The lucky table costs $200 and gives 10 XP; red pays 400 and gold pays 600.
        plays(20, 200, 10, Map.of("RED. You doubled your money and won $400.", 400,
                "GOLD. Triple win! You got $600.", 600, "BLACK. Your bet vanished", 0), "click lucky_table");
    }

    @Test
    void scratchTicket() {
        ServerPlayer p = Host.fresh();
        Host.run("hold scratch_ticket 3");
        plays(2, 0, 5, Map.of("GALAXY JACKPOT! Banked $2500.", 2500, "Big Winner! Banked $600.", 600,
                "Small Winner! Banked $120.", 120, "nothing but glitter", 0), "use");
        assertEquals("1 scratch_ticket", inv(p));
        // After a new hold of three, a creative use keeps all three.
        Host.run("hold scratch_ticket 3", "creative", "use");
        assertEquals("3 scratch_ticket", inv(p));
    }

    @Test
    void tradingBonusRoundsDown() {
        SkillData.setLevel(Host.fresh(), TRADING, 7);
        // 14%: only 120 has a fraction to drop (16.8), so loop until it comes up.
        assertTrue(plays(100, 0, 5, Map.of("$2850.", 2850, "$684.", 684, "$136.", 136, "glitter", 0),
                "hold scratch_ticket", "use").contains(136));
        // The command's payouts grow in the same way: 1800 and 500 become 2052 and 570 exactly,
        // while 120 drops 0.8 to 136.
        assertTrue(plays(100, 0, 5, Map.of("$2052.", 2052, "$570.", 570, "$136.", 136, "fizzled", 0),
                "/chaos scratch").contains(136));
    }
}
