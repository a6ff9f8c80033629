/*
 * Drives the ATM and hydraulic press blocks through Host console lines, then checks replies,
 * inventory, dropped items, bank balance and Trading XP. Host.run returns the output of every line
 * in order, so a leading hold or sneak line adds its own output, which the tests skip with subList
 * or get(1).
 */
package com.evlarex.thechaosmod;

import static com.evlarex.thechaosmod.EconomyTest.*;
import static com.evlarex.thechaosmod.data.EconomyData.*;
import static com.evlarex.thechaosmod.data.SkillType.TRADING;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.evlarex.thechaosmod.data.SkillData;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class BlocksTest {
    /**
     * Collects the stack of every ItemEntity in the level; pressRecipes compares sizes before and
     * after a press to find the new drops.
     */
    static List<ItemStack> drops() {
        List<ItemStack> drops = new ArrayList<>();
        for (Entity e : Host.level().m_8583_()) {
            if (e instanceof ItemEntity item) {
                drops.add(item.getItem());
            }
        }
        return drops;
    }

    @Test
    void atmDeposits() {
        ServerPlayer p = Host.fresh();
        setBalance(p, 250);
        // Two bundles let the first click deposit without emptying the hand; one deposit is $100,
        // so 250 becomes 350.
        Host.run("hold cash_bundle 2");
        assertEquals(List.of(to() + "Deposited $100. New balance: $350", "click: CONSUME"), Host.run("click atm"));
        assertEquals("1 cash_bundle", inv(p));
        // Holding a bundle, a sneak-click still deposits.
        assertEquals(List.of(to() + "Deposited $100. New balance: $450", "click: CONSUME"),
                Host.run("sneak", "click atm").subList(1, 3));
        assertEquals("", inv(p));
        assertEquals(450, getBalance(p));
        assertEquals(10, SkillData.getXp(p, TRADING));
    }

    @Test
    void atmWithdrawsAndInforms() {
        ServerPlayer p = Host.fresh();
        setBalance(p, 99);
        SkillData.setLevel(p, TRADING, 1);
        SkillData.setXp(p, TRADING, 7);
        // At $99 the first sneak-click cannot cover a $100 withdrawal; the replies show that the
        // second click, after another sneak line, prints the controls, balance and skill progress
        // instead. Lines about sneaking are filtered out.
        assertEquals(List.of(to() + "Not enough money in the bank to withdraw $100.", "click: CONSUME",
                to() + "ATM controls: deposit a Cash Bundle or sneak-right-click to withdraw $100.",
                to() + "Current balance: $99", to() + "Trading skill: Lv.1 (7/135 XP)", "click: CONSUME"),
                Host.run("sneak", "click atm", "sneak", "click atm").stream()
                        .filter(l -> !l.contains("sneaking")).toList());
        assertEquals("", inv(p));
        setBalance(p, 150);
        assertEquals(List.of(to() + "Withdrew $100. New balance: $50", "click: CONSUME"),
                Host.run("sneak", "click atm").subList(1, 3));
        assertEquals(50, getBalance(p));
        assertEquals("1 cash_bundle", inv(p));
        // Across the refused try, the info click and this withdrawal, Trading XP went from 7 to
        // 11.
        assertEquals(11, SkillData.getXp(p, TRADING));
    }

    @Test
    void pressRecipes() {
        ServerPlayer p = Host.fresh();
        assertEquals(List.of(to() + "Hydraulic Press recipes: iron ingot -> iron block shard, rotten flesh -> leather,"
                + " glass bottle -> nebula brew, chaos powder -> compressed chaos.", "click: CONSUME"),
                Host.run("click hydraulic_press"));
        // Each entry reads "input minimum output". For iron_ingot 9 iron_block, holding 8 is
        // refused and all 8 stay; holding 10 uses 9, leaves 1 and drops one iron_block.
        for (String recipe : ("iron_ingot 9 iron_block,rotten_flesh 3 leather,glass_bottle 1 nebula_brew,"
                + "chaos_powder 2 compressed_chaos,gunpowder 2 potion").split(",")) {
            String[] r = recipe.split(" ");
            int min = Integer.parseInt(r[1]), before = drops().size();
            // A minimum of 1 has no smaller amount to refuse, so glass_bottle skips this check.
            if (min > 1) {
                assertEquals(to() + "That item cannot be pressed.",
                        Host.run("hold " + r[0] + " " + (min - 1), "click hydraulic_press").get(1));
                assertEquals((min - 1) + " " + r[0], inv(p));
            }
            assertEquals(to() + "The press slams down with a nasty CLUNK.",
                    Host.run("hold " + r[0] + " " + (min + 1), "click hydraulic_press").get(1));
            assertEquals("1 " + r[0], inv(p));
            List<ItemStack> drops = drops();
            assertEquals(List.of("1 " + r[2]), drops.subList(before, drops.size()).stream().map(EconomyTest::str).toList());
        }
        // Host.fresh removed earlier drops and each of the five recipes adds one, so index 4 is
        // the potion pressed from gunpowder.
        assertEquals("minecraft:thick", drops().get(4).getTag().getString("Potion"));
    }
}
