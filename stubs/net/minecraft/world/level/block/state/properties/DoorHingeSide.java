// Stand-in (stubs/) for Minecraft 1.19.2: the side of a door's hinge.
package net.minecraft.world.level.block.state.properties;

public enum DoorHingeSide {
	LEFT, RIGHT;

	@Override
	public String toString() { return name().toLowerCase(); }
}
