// Stand-in (stubs/) for Minecraft 1.19.2: a named property of block states.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	public static Property<Boolean> bool(String name) { return new Property<>(name); }
	public static Property<Integer> integer(String name) { return new Property<>(name); }

	public String m_61708_() { return name; }

	@Override
	public String toString() { return name; }
}
