// Stand-in for Minecraft's SoundType: the sounds of a block.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType f_56743_ = new SoundType("metal");
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56725_ = new SoundType("anvil");
}
