// Stand-in for Minecraft's BlockGetter.
package net.minecraft.world.level;

public interface BlockGetter {
    default int m_7469_() {
        return 15;
    }
}
