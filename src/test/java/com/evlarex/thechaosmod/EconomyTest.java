/*
 * Checks the /chaos economy commands, the operator-only admin commands, the wallet and debit card,
 * and the balance floor, and provides helpers that other test classes import. Host.fresh() joins a
 * new player who becomes the console's current player, so to() and the replies refer to the most
 * recently joined one.
 */
package com.evlarex.thechaosmod;

import static com.evlarex.thechaosmod.data.EconomyData.*;
import static com.evlarex.thechaosmod.data.SkillType.TRADING;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import com.evlarex.thechaosmod.data.SkillData;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class EconomyTest {
    /** The prefix of a message to the current player. */
    static String to() {
        return "[to " + Host.name(Host.CONSOLE.player()) + "] ";
    }

    /** "count path", e.g. "2 chaos_powder". */
    static String str(ItemStack s) {
        return s.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(s.getItem()).getPath();
    }

    /**
     * Formats the player's non-empty stacks with str() and joins them with ", ", so a player
     * holding nothing gives no text.
     */
    static String inv(Player p) {
        return p.m_150109_().items.stream().filter(s -> !s.m_41619_()).map(EconomyTest::str)
                .collect(Collectors.joining(", "));
    }

    @Test
    void skills() {
        ServerPlayer p = Host.fresh();
        SkillData.setLevel(p, TRADING, 2);
        SkillData.setXp(p, TRADING, 40);
        // The shown targets, 100 at Lv.0, 135 at Lv.1 in BlocksTest and 170 at Lv.2, grow by 35 a
        // level. An unknown skill name produces the generic error line.
        assertEquals(List.of(to() + "=== The Chaos Mod Skills ===", to() + "Mining: Lv.0 | XP 0/100",
                to() + "Combat: Lv.0 | XP 0/100", to() + "Trading: Lv.2 | XP 40/170", to() + "Trading: Lv.2 | XP 40/170",
                to() + "An unexpected error occurred trying to execute that command"),
                Host.run("/chaos skills", "/chaos skill TRADING", "/chaos skill magic"));
    }

    @Test
    void pay() {
        // payee joins first, so p is the current player sending the commands.
        ServerPlayer payee = Host.fresh(), p = Host.fresh();
        String to = Host.name(payee), me = Host.name(p);
        setBalance(p, 100);
        // From $100, paying 30 leaves 70; paying yourself is refused; 71 is more than the 70 left
        // and is refused; an unknown name finds no player.
        assertEquals(List.of(to() + "You paid " + to + " $30", "[to " + to + "] " + me + " paid you $30",
                to() + "You can't pay yourself.",
                to() + "You don't have enough money in the bank.", to() + "No player was found"),
                Host.run("/chaos pay " + to + " 30", "/chaos pay " + me + " 10", "/chaos pay " + to + " 71",
                        "/chaos pay Nobody 5"));
        assertEquals(70, getBalance(p));
        assertEquals(30, getBalance(payee));
        assertEquals(5, SkillData.getXp(p, TRADING));
        assertEquals(0, SkillData.getXp(payee, TRADING));
    }

    @Test
    void infoCommands() {
        String me = Host.name(Host.fresh());
        assertEquals(List.of("[broadcast] [The Chaos Mod] " + me + " hit the JACKPOT and won $5000!",
                to() + "Cursed mobs are always roaming: teleporting creepers, strafing skeletons, glitchy endermen.",
                to() + "Time freeze is inactive."), Host.run("/chaos jackpot", "/chaos cursedmobs", "/chaos freeze"));
        // The jackpot command only broadcasts, and no money moves.
        assertEquals(0, getBalance(Host.CONSOLE.player()));
    }

    @Test
    void adminIsForOperators() {
        ServerPlayer p = Host.fresh();
        String me = " " + Host.name(p), a = "/chaos admin ", b = a + "givebrew" + me;
        String[] cmds = {a + "set" + me + " 50", a + "givecash" + me + " 25", a + "giveorb" + me,
                a + "givepress" + me,
                b + " nebula", b + " moonshine", b + " powder", b + " cigarette", b + " vape", b + " nebulla",
                a + "givexp" + me + " trading 150"};
        // Before op, every admin form is rejected as unknown and changes nothing.
        for (String c : cmds) {
            assertEquals(List.of(to() + "Unknown or incomplete command"), Host.run(c));
        }
        assertEquals(0, getBalance(p) + SkillData.getXp(p, TRADING));
        assertEquals("", inv(p));
        Host.run("op" + me);
        List<String> out = Host.run(cmds);
        assertTrue(out.containsAll(List.of(to() + "Set" + me + " balance to $50", to() + "Added $25 to" + me,
                to() + "Gave nebulla to" + me, to() + "Added 150 XP to" + me + " in Trading")), out::toString);
        // Setting 50 and then giving 25 gives 75.
        assertEquals(75, getBalance(p));
        assertEquals("1 time_freeze_orb, 1 hydraulic_press, 1 nebula_brew, 1 moonshine_brew, 2 chaos_powder, "
                + "1 cigarette_pack, 1 vape_pen", inv(p));
        // 150 XP at Lv.0 against a 100 target raises one level and carries 50 over.
        assertEquals(1, SkillData.getLevel(p, TRADING));
        assertEquals(50, SkillData.getXp(p, TRADING));
    }

    @Test
    void walletAndCardShowBalance() {
        ServerPlayer p = Host.freshOp();
        // Both items must give the same replies; givecash needs the rights from freshOp, and the
        // filter drops the hold and "Added" lines.
        for (String item : List.of("wallet", "debit_card")) {
            setBalance(p, 40);
            assertEquals(List.of(to() + "Bank balance: $40", "use: CONSUME", to() + "Bank balance: $100", "use: CONSUME"),
                    Host.run("hold " + item, "use", "/chaos admin givecash " + Host.name(p) + " 60", "use")
                            .stream().filter(l -> !l.contains(" holds ") && !l.contains("Added")).toList());
        }
    }

    @Test
    void balanceNeverBelowZero() {
        ServerPlayer p = Host.fresh();
        addBalance(p, 30);
        // A deduction larger than the balance stops at zero.
        addBalance(p, -1_000_000);
        assertEquals(0, getBalance(p));
        setBalance(p, 30);
        // A negative amount and an overdraft of 31 against 30 both return false and leave the
        // balance as it was.
        assertFalse(removeBalance(p, -5));
        assertFalse(removeBalance(p, 31));
        assertEquals(30, getBalance(p));
    }
}
