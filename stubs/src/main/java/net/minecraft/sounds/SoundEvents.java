// Stand-in for Minecraft's SoundEvents and SoundEvent: a named sound.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_11852_ = new SoundEvent("entity.enderman.teleport");

    public record SoundEvent(String name) {
    }

    private SoundEvents() {
    }
}
