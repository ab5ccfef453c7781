// Stand-in (stubs/) for Minecraft 1.19.2: the game's particle types that the mod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
	/** The steam of quenched iron and the bow's smoke. */
	public static final SimpleParticleType f_123744_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
}
