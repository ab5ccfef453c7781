// Stand-in (stubs/) for Minecraft 1.19.2: a block with values for its properties; setting a value gives a new state.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block m_60734_() { return block; }
	public Material m_60767_() { return block.material; }
	public boolean m_61138_(Property<?> property) { return values.containsKey(property); }
	public Collection<Property<?>> m_61147_() { return Collections.unmodifiableSet(values.keySet()); }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!m_61138_(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	/**
	 * Any value is accepted here, where the game throws for a value the property does not allow;
	 * each call also builds a new state instead of returning the game's one shared state, so
	 * states here compare by equals.
	 */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!m_61138_(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	/** Water for water and for a waterlogged state, lava for lava, else empty. */
	public FluidState getFluidState() {
		if (block.material == Material.f_76305_ || Boolean.TRUE.equals(values.get(BlockStateProperties.f_61362_))) return Fluids.f_76193_.state;
		return block.material == Material.f_76307_ ? Fluids.f_76195_.state : Fluids.f_76191_.state;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockState s && s.block == block && s.values.equals(values);
	}

	@Override
	public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

	@Override
	public String toString() { return block + values.toString(); }
}
