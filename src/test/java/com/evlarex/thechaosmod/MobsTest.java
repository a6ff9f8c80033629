/*
 * Checks mob behaviour through Host: Mining and Combat XP, cursed creepers, endermen and skeletons
 * moving near players, reduced skeleton damage, and creeper gunpowder drops. Random outcomes are
 * repeated until every expected case appears, up to a fixed cap.
 */
package com.evlarex.thechaosmod;

import static com.evlarex.thechaosmod.data.SkillType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evlarex.thechaosmod.data.SkillData;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class MobsTest {
    @Test
    void breaksAndKillsEarnXp() {
        ServerPlayer p = Host.fresh();
        Host.run("break atm", "spawn zombie", "attack zombie 5");
        // Breaking the ATM gives 1 Mining XP, and a 5-damage hit gives no Combat XP.
        assertEquals(List.of(1, 0), List.of(SkillData.getXp(p, MINING), SkillData.getXp(p, COMBAT)));
        Host.run("attack zombie 15");
        assertEquals(3, SkillData.getXp(p, COMBAT));
    }

    @Test
    void cursedMobsActNearPlayers() {
        ServerPlayer p = Host.fresh();
        // With 40 creepers at 8%, about 3.2 jumps happen per pass, so 10 usually come within a few
        // of the 15 passes.
        for (int i = 0; i < 40; i++) {
            Host.run("spawn creeper", "spawn enderman");
        }
        Host.run("spawn skeleton");
        List<Mob> mobs = Host.level().m_45976_(Mob.class, p.m_20191_().m_82400_(5));
        int jumps = 0, ports = 0, ignited = 0;
        // Chances per mob and 20-tick pass: 8% jump, 4% ignite, 7% teleport. Many moves test the range.
        for (int pass = 0; pass < 15 && (jumps < 10 || ports < 10 || ignited == 0); pass++) {
            Map<Mob, Vec3[]> was = new HashMap<>();
            mobs.forEach(m -> was.put(m, new Vec3[] {m.m_20182_(), m.m_20184_()}));
            Host.run("tick 20");
            for (Mob m : mobs) {
                Vec3 a = was.get(m)[0], b = m.m_20182_(), v = was.get(m)[1], w = m.m_20184_();
                if (m instanceof Skeleton) {
                    // First pass only: frictionless here, it soon drifts out of range.
                    assertTrue(pass > 0 || v.f_82479_ != w.f_82479_ || v.f_82481_ != w.f_82481_, "skeleton strafes");
                } else if (a.f_82479_ != b.f_82479_ || a.f_82481_ != b.f_82481_) {
                    // A creeper's horizontal move counts as a jump and an enderman's as a
                    // teleport. It must end within 4 or 6 blocks of a player.
                    jumps += m instanceof Creeper ? 1 : 0;
                    ports += m instanceof EnderMan ? 1 : 0;
                    assertTrue(nearPlayer(m, m instanceof Creeper ? 4 : 6), m::toString);
                }
                // An ignited creeper is counted again on each pass, so only ignited > 0 is
                // checked.
                ignited += m instanceof Creeper c && c.isIgnited() ? 1 : 0;
            }
        }
        assertTrue(jumps >= 10 && ports >= 10 && ignited > 0, jumps + " " + ports + " " + ignited);
    }

    @Test
    void skeletonsShrugOffHitsAndCreepersDropGunpowder() {
        Host.fresh();
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 60 && seen.size() < 2; i++) {
            seen.add(line(Host.run("spawn skeleton", "attack skeleton 10"), " dealt ").replaceAll(".* dealt (\\S+) damage.*", "$1"));
        }
        // A hit of 10 deals either 10.00 or 6.50, which is 35% less.
        assertEquals(Set.of("10.00", "6.50"), seen);
        seen.clear();
        for (int i = 0; i < 60 && seen.size() < 2; i++) {
            String drop = line(Host.run("spawn creeper", "attack creeper 20"), " died, dropping ");
            // A 20-damage kill drops either nothing or 2 to 4 gunpowder.
            assertTrue(drop.matches("creeper #\\d+ died, dropping \\[([2-4] minecraft:gunpowder)?]"), drop);
            seen.add(drop.endsWith("[]") ? "none" : "gunpowder");
        }
        assertEquals(Set.of("none", "gunpowder"), seen);
    }

    static String line(List<String> out, String part) {
        return out.stream().filter(l -> l.contains(part)).findFirst().orElseThrow();
    }

    static boolean nearPlayer(Mob m, double r) {
        // This needs exactly the same y and a square range on x and z, not a round distance.
        return Host.level().m_6907_().stream().anyMatch(p -> p.m_20186_() == m.m_20186_()
                && Math.abs(p.m_20185_() - m.m_20185_()) <= r && Math.abs(p.m_20189_() - m.m_20189_()) <= r);
    }
}
