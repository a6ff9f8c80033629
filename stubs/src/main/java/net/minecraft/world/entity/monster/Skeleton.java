// Stand-in for Minecraft's Skeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Adds nothing to Mob here.
 */
public class Skeleton extends Mob {
    public Skeleton(EntityType<Skeleton> type, Level level) {
        super(type, level);
    }
}
