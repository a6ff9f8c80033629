// Stand-in for Minecraft's GameRules: every boolean rule at its default, on.
package net.minecraft.world.level;

public class GameRules {
    public static final Key<BooleanValue> f_46150_ = new Key<>("doMobLoot");

    public boolean m_46207_(Key<BooleanValue> key) {
        return true;
    }

    public record Key<T>(String id) {
    }

    public static class BooleanValue {
    }
}
