// Stand-in (stubs/) for Minecraft 1.19.2: how a particle is drawn.
package net.minecraft.client.particle;

public class ParticleRenderType {
	/** Drawn from the particle sheet, with its alpha. */
	public static final ParticleRenderType f_107431_ = new ParticleRenderType();
}
