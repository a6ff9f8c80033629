// Stand-in for Minecraft's EnderMan.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Adds nothing to Mob here.
 */
public class EnderMan extends Mob {
    public EnderMan(EntityType<EnderMan> type, Level level) {
        super(type, level);
    }
}
