// Stand-in (stubs/) for Minecraft 1.19.2: what a particle is spawned with.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
