// Stand-in (stubs/) for Minecraft 1.19.2: the six directions with their unit offsets.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public final int dx, dy, dz;

	Direction(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	/** By lower-case name, or null for any other text. */
	public static Direction m_122402_(String name) {
		for (Direction d : values()) {
			if (d.toString().equals(name)) return d;
		}
		return null;
	}

	/** The horizontal direction that a yaw in degrees looks to: 0 south, 90 west, 180 north, 270 east. */
	public static Direction fromYaw(double yaw) {
		Direction[] order = {SOUTH, WEST, NORTH, EAST};
		return order[Math.floorMod((int) Math.floor(yaw / 90.0D + 0.5D), 4)];
	}

	@Override
	public String toString() { return name().toLowerCase(); }
}
