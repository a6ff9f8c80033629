// Stand-in for Minecraft's MobEffectInstance: an effect with duration and amplifier.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier) {
    public MobEffect getEffect() {
        return effect;
    }

    @Override
    public String toString() {
        return effect.name() + " " + (amplifier + 1) + " for " + duration + " ticks";
    }
}
