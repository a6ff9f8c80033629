// Stand-in for Minecraft's PathNavigation: the path a mob walks.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    private boolean stopped;

    public void m_26573_() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
