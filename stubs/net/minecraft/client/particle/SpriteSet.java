// Stand-in (stubs/) for Minecraft 1.19.2: the textures that a particle type may be drawn with.
package net.minecraft.client.particle;

import java.util.List;
import java.util.Random;

import net.minecraft.resources.ResourceLocation;

public class SpriteSet {
	private static final Random RANDOM = new Random();
	public final List<ResourceLocation> textures;

	public SpriteSet(List<ResourceLocation> textures) {
		this.textures = textures;
	}

	/** One of the textures at random, or null when there are none. */
	public ResourceLocation pick() { return textures.isEmpty() ? null : textures.get(RANDOM.nextInt(textures.size())); }
}
