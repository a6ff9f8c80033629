// Stand-in for Minecraft's ExperienceOrb: an orb of some value in the level.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    public final int value;

    private ExperienceOrb(ServerLevel level, Vec3 pos, int value) {
        super(null, level);
        this.value = value;
        m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public static void m_147082_(ServerLevel level, Vec3 pos, int amount) {
        level.m_7967_(new ExperienceOrb(level, pos, amount));
    }
}
