/*
 * Tests the held items through Host console lines: the time freeze orb, the effects and leftovers
 * of the five consumables, tooltips, and the activate animation lines. anim() and tips() read Host
 * output, and counts() reads the held stack and the glass bottles in the inventory.
 */
package com.evlarex.thechaosmod;

import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evlarex.thechaosmod.game.FreezeManager;
import com.evlarex.thechaosmod.registry.ChaosItems;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class ItemsTest {
    @Test
    void freezeOrbStopsAllButItsOwnerFor200Ticks() {
        // other joins first and holds an orb, so it can try one while the owner's freeze runs.
        ServerPlayer other = Host.fresh();
        Host.run("hold time_freeze_orb");
        ServerPlayer owner = Host.fresh();
        String o = Host.name(owner), n = Host.name(other);
        Host.run("spawn zombie");
        Zombie zombie = Host.level().m_45976_(Zombie.class, owner.m_20191_().m_82400_(5)).get(0);
        zombie.m_20256_(new Vec3(1, 0, 0));
        List<String> out = Host.run("hold time_freeze_orb", "use");
        assertTrue(out.contains("[broadcast] [The Chaos Mod] " + o + " shattered the clock. Time is frozen!"));
        assertTrue(anim(out, "time_freeze_orb"));
        // The owner's orb goes on a 1200-tick cooldown, longer than the 200-tick freeze.
        assertEquals(1200, owner.m_36335_().ticksLeft.get(ChaosItems.TIME_FREEZE_ORB.get()));
        Host.run("as " + n);
        // While frozen, a non-owner's use fails and their attack, interaction and block click are
        // all cancelled, but the owner still acts normally.
        assertEquals(List.of("[to " + n + "] Time is already frozen. Wait for the current freeze to end.", "use: FAIL",
                "attack cancelled", "interaction cancelled: FAIL", "click cancelled: PASS"),
                Host.run("use", "attack zombie 5", "interact zombie", "click atm"));
        // The failed use starts no cooldown.
        assertTrue(other.m_36335_().ticksLeft.isEmpty());
        Host.run("as " + o);
        out = Host.run("attack zombie 5", "interact zombie", "click atm");
        assertTrue(out.get(0).startsWith(o + " dealt 5.00 damage"));
        assertEquals(List.of(o + " interacted with zombie", "click: CONSUME"), List.of(out.get(1), out.get(out.size() - 1)));
        // After 100 + 99 ticks the freeze still holds, and the zombie reads (3.00, 64.00, 0.00)
        // even though it was moved to (9, 64, 9).
        Host.run("tick 100");
        zombie.m_6027_(9, 64, 9); // as if it walked off
        Host.run("tick 99");
        assertEquals("(3.00, 64.00, 0.00)", zombie.m_20182_().toString());
        // The 200th tick ends the freeze and announces it.
        assertTrue(Host.run("tick 1").contains("[broadcast] [The Chaos Mod] Time starts flowing again."));
        assertFalse(FreezeManager.isFreezeActive());
    }

    @Test
    void consumablesGiveTheirEffects() {
        // Each item maps to its expected effects as effect, duration in ticks and amplifier;
        // comparing sets ignores order.
        Map.of("chaos_powder", Set.of(e(f_19596_, 500, 2), e(f_19603_, 500, 1), e(f_19598_, 500, 1), e(f_19604_, 200, 1), e(f_19612_, 400, 1)),
                "nebula_brew", Set.of(e(f_19596_, 900, 1), e(f_19611_, 900, 0), e(f_19604_, 160, 0)),
                "moonshine_brew", Set.of(e(f_19600_, 700, 1), e(f_19606_, 400, 0), e(f_19604_, 240, 1), e(f_19597_, 160, 0)),
                "cigarette_pack", Set.of(e(f_19596_, 400, 0), e(f_19598_, 240, 0), e(f_19612_, 600, 0), e(f_19613_, 200, 0)),
                "vape_pen", Set.of(e(f_19596_, 360, 1), e(f_19603_, 320, 0), e(f_19604_, 160, 0))).forEach((id, effects) -> {
                    ServerPlayer p = Host.fresh();
                    // Two are held so one use leaves one behind; only brews leave a glass bottle.
                    assertTrue(anim(Host.run("hold " + id + " 2", "use"), id), id);
                    assertEquals(effects, Set.copyOf(p.getActiveEffects()), id);
                    assertEquals(List.of(1, id.endsWith("brew") ? 1 : 0), counts(p), id);
                });
        // Creative players keep brews and nicotine; one item of each class.
        for (String id : List.of("moonshine_brew", "cigarette_pack")) {
            ServerPlayer p = Host.fresh();
            Host.run("creative", "hold " + id + " 2", "use");
            assertEquals(List.of(2, 0), counts(p), id);
        }
    }

    @Test
    void tooltipsAndTicketAnimation() {
        Host.fresh();
        String buzz = "tooltip: Temporary buzz, temporary downside.";
        assertEquals(List.of(buzz, "tooltip: Speed + dig boost, but hunger and weakness hit back."), tips("cigarette_pack"));
        assertEquals(List.of(buzz, "tooltip: Fast and floaty, with a bit of screen wobble."), tips("vape_pen"));
        assertEquals(List.of("tooltip: Right click to scratch for a random bank payout.", "tooltip: No refund if the ticket is cursed."),
                tips("scratch_ticket"));
        // This use acts on the scratch ticket still held from the last tips() call.
        assertTrue(anim(Host.run("use"), "scratch_ticket"));
    }

    static MobEffectInstance e(MobEffect effect, int ticks, int amplifier) {
        return new MobEffectInstance(effect, ticks, amplifier);
    }

    static boolean anim(List<String> out, String id) {
        // %1$s puts the id in both places, so the line must name the same item twice.
        return out.stream().anyMatch(l -> l.matches("\\[anim] thechaosmod:%1$s #\\d+: activate_controller plays animation\\.%1$s\\.activate".formatted(id)));
    }

    // The held stack's size and the glass bottles held.
    static List<Integer> counts(ServerPlayer p) {
        return List.of(p.m_21120_(InteractionHand.MAIN_HAND).m_41613_(),
                p.m_150109_().items.stream().filter(s -> s.getItem() == Items.f_42590_).mapToInt(s -> s.m_41613_()).sum());
    }

    static List<String> tips(String id) {
        // skip(1) drops the hold line's output, leaving only the tooltip lines.
        return Host.run("hold " + id, "tooltip").stream().skip(1).toList();
    }
}
