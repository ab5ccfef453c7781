// Stand-in (stubs/) for Forge 43: an entry that its DeferredRegister fills when the registry event comes.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
	private final ResourceLocation id;
	private T value;

	RegistryObject(ResourceLocation id) {
		this.id = id;
	}

	void set(T value) { this.value = value; }

	public ResourceLocation getId() { return id; }

	public T get() {
		if (value == null) throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}
}
