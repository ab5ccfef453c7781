// Stand-in (stubs/) for Minecraft 1.19.2: a block with its material and the properties of its states.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;

public class Block {
	public final String id;
	public final Material material;
	private final BlockState defaultState;

	/** propertyDefaults: each property followed by its default value. */
	public Block(String id, Material material, Object... propertyDefaults) {
		this.id = id;
		this.material = material;
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (int i = 0; i < propertyDefaults.length; i += 2) {
			values.put((Property<?>) propertyDefaults[i], (Comparable<?>) propertyDefaults[i + 1]);
		}
		defaultState = new BlockState(this, values);
	}

	public BlockState m_49966_() { return defaultState; }

	/** The untranslated name, such as block.minecraft.oak_planks. */
	public Component m_49954_() { return Component.m_237115_("block.minecraft." + id); }

	@Override
	public String toString() { return "Block{minecraft:" + id + "}"; }
}
