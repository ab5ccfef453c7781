// Stand-in (stubs/) for Forge 43: a registry of entries by id, in the order they were registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	public final String name;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public IForgeRegistry(String name) {
		this.name = name;
	}

	public void register(ResourceLocation id, V value) {
		if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id + " in " + name);
	}

	public V getValue(ResourceLocation id) { return entries.get(id); }

	public ResourceLocation getKey(V value) {
		for (Map.Entry<ResourceLocation, V> e : entries.entrySet()) {
			if (e.getValue() == value) return e.getKey();
		}
		return null;
	}

	/**
	 * Forge's getEntries gives a set of entries keyed by ResourceKey; this gives the registry's
	 * own map by id.
	 */
	public Map<ResourceLocation, V> getEntries() { return entries; }
}
