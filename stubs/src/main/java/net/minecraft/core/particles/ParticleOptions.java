// Stand-in for Minecraft's particle types: a named kind.
package net.minecraft.core.particles;

public record ParticleOptions(String name) {
}
