// Stand-in for Minecraft's Creeper: it can be ignited.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Creeper extends Mob {
    private boolean ignited;

    public Creeper(EntityType<Creeper> type, Level level) {
        super(type, level);
    }

    /**
     * Only sets a flag; no explosion follows.
     */
    public void m_32312_() {
        ignited = true;
    }

    public boolean isIgnited() {
        return ignited;
    }
}
