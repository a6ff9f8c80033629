/*
 * Runs four bank-funded games of chance for a player: a slot machine, a lucky table, roulette and
 * a scratch ticket. The three paid games first try to take their cost with
 * EconomyData.removeBalance. If that fails, the player gets a message and nothing else happens,
 * including no XP. Otherwise they grant trading XP and then read the trading bonus percent. They
 * roll ThreadLocalRandom, scale any win through applyTradingBonus, deposit it, and finally report
 * the new balance. The scratch ticket charges nothing; it reads the bonus before granting its XP
 * and sends no balance line.
 */
package com.evlarex.thechaosmod.game;

import com.evlarex.thechaosmod.data.EconomyData;
import com.evlarex.thechaosmod.data.SkillData;
import com.evlarex.thechaosmod.data.SkillType;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class GamblingLogic {
    public static final int SLOT_COST = 100;
    public static final int TABLE_COST = 200;

    private GamblingLogic() {
    }

    public static void spinSlotMachine(ServerPlayer player) {
        if (!EconomyData.removeBalance(player, SLOT_COST)) {
            player.m_213846_(Component.m_237113_("You need $" + SLOT_COST + " in the bank to spin the Slot Machine."));
            return;
        }

        SkillData.addXp(player, SkillType.TRADING, 8);
        // The bonus is read after this play's XP has been added, so whatever that XP changes in
        // SkillData already counts for this spin.
        int bonusPercent = SkillData.tradingBonusPercent(player);

        // The roll is 0 to 99: 0 is the jackpot (1%), 1 to 9 a big win (9%), 10 to 34 a small win
        // (25%), and 35 to 99 a loss (65%).
        int roll = ThreadLocalRandom.current().nextInt(100);
        String result;
        int payout;

        if (roll == 0) {
            payout = applyTradingBonus(5000, bonusPercent);
            result = "JACKPOT";
            EconomyData.addBalance(player, payout);
            // A jackpot is broadcast to the whole server instead of a private win message; the
            // balance line below is still sent to the player.
            announceJackpot(player, payout);
        } else if (roll < 10) {
            payout = applyTradingBonus(600, bonusPercent);
            result = "BIG WIN";
            EconomyData.addBalance(player, payout);
            player.m_213846_(Component.m_237113_("Slot Machine: " + result + "! You won $" + payout + "."));
        } else if (roll < 35) {
            payout = applyTradingBonus(150, bonusPercent);
            result = "SMALL WIN";
            EconomyData.addBalance(player, payout);
            player.m_213846_(Component.m_237113_("Slot Machine: " + result + "! You won $" + payout + "."));
        } else {
            payout = 0;
            result = "LOSS";
            player.m_213846_(Component.m_237113_("Slot Machine: " + result + ". Better luck next spin."));
        }

        player.m_213846_(Component.m_237113_("Current balance: $" + EconomyData.getBalance(player)));
    }

    public static void playLuckyTable(ServerPlayer player) {
        if (!EconomyData.removeBalance(player, TABLE_COST)) {
            player.m_213846_(Component.m_237113_("You need $" + TABLE_COST + " in the bank to play the Lucky Table."));
            return;
        }

        SkillData.addXp(player, SkillType.TRADING, 10);
        int bonusPercent = SkillData.tradingBonusPercent(player);

        // The three outcomes are equally likely. Against the $200 cost, red pays 400 and gold 600
        // before the bonus, and black pays nothing.
        int option = ThreadLocalRandom.current().nextInt(3);
        switch (option) {
            case 0 -> {
                int payout = applyTradingBonus(400, bonusPercent);
                EconomyData.addBalance(player, payout);
                player.m_213846_(Component.m_237113_("Lucky Table landed on RED. You doubled your money and won $" + payout + "."));
            }
            case 1 -> {
                int payout = applyTradingBonus(600, bonusPercent);
                EconomyData.addBalance(player, payout);
                player.m_213846_(Component.m_237113_("Lucky Table landed on GOLD. Triple win! You got $" + payout + "."));
            }
            default -> player.m_213846_(Component.m_237113_("Lucky Table landed on BLACK. Your bet vanished into the void."));
        }

        player.m_213846_(Component.m_237113_("Current balance: $" + EconomyData.getBalance(player)));
    }

    public static void spinRoulette(ServerPlayer player) {
        // Unlike the other paid games, the cost is a local value rather than a public constant.
        int cost = 250;
        if (!EconomyData.removeBalance(player, cost)) {
            player.m_213846_(Component.m_237113_("You need $" + cost + " in the bank to play Roulette."));
            return;
        }

        SkillData.addXp(player, SkillType.TRADING, 12);
        int bonusPercent = SkillData.tradingBonusPercent(player);

        // Of the 37 values, 0 is green (1 in 37), the 18 even values from 2 to 36 pay as red, and
        // the 18 odd values lose.
        int wheel = ThreadLocalRandom.current().nextInt(37); // 0 = green, other even = red, odd = black
        if (wheel == 0) {
            int payout = applyTradingBonus(2500, bonusPercent);
            EconomyData.addBalance(player, payout);
            player.m_213846_(Component.m_237113_("Roulette landed on GREEN 0. Massive hit for $" + payout + "!"));
        } else if (wheel % 2 == 0) {
            int payout = applyTradingBonus(500, bonusPercent);
            EconomyData.addBalance(player, payout);
            player.m_213846_(Component.m_237113_("Roulette landed on RED. You banked $" + payout + "."));
        } else {
            player.m_213846_(Component.m_237113_("Roulette landed on BLACK. The house ate your bet."));
        }

        player.m_213846_(Component.m_237113_("Current balance: $" + EconomyData.getBalance(player)));
    }

    public static void redeemScratchTicket(ServerPlayer player) {
        // The roll is 0 to 99: below 4 pays 1800 (4%), 4 to 17 pays 500 (14%), 18 to 47 pays 120
        // (30%), and the remaining 52% pays nothing.
        int roll = ThreadLocalRandom.current().nextInt(100);
        int bonusPercent = SkillData.tradingBonusPercent(player);
        int payout = 0;

        if (roll < 4) {
            payout = applyTradingBonus(1800, bonusPercent);
        } else if (roll < 18) {
            payout = applyTradingBonus(500, bonusPercent);
        } else if (roll < 48) {
            payout = applyTradingBonus(120, bonusPercent);
        }

        // A zero payout is the only case that skips the deposit, since every winning branch yields
        // at least its positive base.
        if (payout > 0) {
            EconomyData.addBalance(player, payout);
            player.m_213846_(Component.m_237113_("Scratch Ticket paid out $" + payout + "."));
        } else {
            player.m_213846_(Component.m_237113_("Scratch Ticket fizzled out with nothing inside."));
        }

        SkillData.addXp(player, SkillType.TRADING, 5);
    }

    public static void announceJackpot(ServerPlayer winner, int payout) {
        winner.f_8924_.m_6846_().m_240416_(
            Component.m_237113_("[The Chaos Mod] " + winner.m_7755_().getString() + " hit the JACKPOT and won $" + payout + "!"),
            false
        );
    }

    private static int applyTradingBonus(int base, int bonusPercent) {
        // Integer division truncates. For example, a base of 150 with a 7% bonus gives 1050 / 100
        // = 10 extra, for a payout of 160. A negative percent is clamped, so the payout never
        // drops below the base.
        int extra = (base * bonusPercent) / 100;
        return base + Math.max(0, extra);
    }
}
