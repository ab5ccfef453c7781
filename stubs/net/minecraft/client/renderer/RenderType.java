// Stand-in (stubs/) for Minecraft 1.19.2: how vertices are drawn, one per texture.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private static final Map<ResourceLocation, RenderType> BY_TEXTURE = new HashMap<>();
	public final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	/** Cut-out entity drawing with the texture. */
	public static RenderType m_110452_(ResourceLocation texture) { return BY_TEXTURE.computeIfAbsent(texture, RenderType::new); }
}
