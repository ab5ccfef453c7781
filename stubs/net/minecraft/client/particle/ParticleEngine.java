// Stand-in (stubs/) for Minecraft 1.19.2: keeps a provider per particle type, each given the sprite set that the
// type's particles/<name>.json names, and makes particles in the client's level.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	public final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();

	public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		// Textures are read at registration here; the game fills the sprite set on each resource
		// reload.
		providers.put(type, registration.create(new SpriteSet(createSprites(type))));
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(ParticleType<T> type, T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// A type with no provider throws NullPointerException here, where the game returns null.
		return ((ParticleProvider<T>) providers.get(type)).m_6966_(options, Minecraft.m_91087_().level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	/** The "textures" of the type's assets/<namespace>/particles/<path>.json, each as textures/particle/<name>.png. */
	public List<ResourceLocation> createSprites(ParticleType<?> type) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		List<ResourceLocation> textures = new ArrayList<>();
		try (InputStream in = ParticleEngine.class.getResourceAsStream("/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json")) {
			if (in == null) return textures;
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			Matcher m = Pattern.compile("\"([^\"]+)\"").matcher(json.substring(json.indexOf('[') + 1, json.indexOf(']')));
			while (m.find()) {
				ResourceLocation name = new ResourceLocation(m.group(1));
				textures.add(new ResourceLocation(name.getNamespace(), "textures/particle/" + name.getPath() + ".png"));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return textures;
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
