// Stand-in for Minecraft's PathNavigation: the path a mob walks.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    // No AI moves a mob here, so there is never a path to stop.
    public void m_26573_() {
    }
}
