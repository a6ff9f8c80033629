// Stand-in for Minecraft's Potions.
package net.minecraft.world.item.alchemy;

public final class Potions {
    public static final Potion f_43592_ = new Potion("minecraft:thick");

    private Potions() {
    }
}
