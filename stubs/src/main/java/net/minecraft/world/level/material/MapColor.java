// Stand-in for Minecraft's MapColor: a colour on maps.
package net.minecraft.world.level.material;

public record MapColor(int id) {
    public static final MapColor f_283818_ = new MapColor(1);
    public static final MapColor f_283906_ = new MapColor(2);
    public static final MapColor f_283889_ = new MapColor(3);
    public static final MapColor f_283913_ = new MapColor(4);
}
