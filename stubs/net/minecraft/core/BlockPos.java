// Stand-in (stubs/) for Minecraft 1.19.2: an integer block position.
package net.minecraft.core;

public class BlockPos {
	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The block that holds the point: each coordinate rounded down. */
	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }

	public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos relative(Direction d, int n) { return m_7918_(d.dx * n, d.dy * n, d.dz * n); }
	public BlockPos m_121945_(Direction d) { return relative(d, 1); }
	public BlockPos m_6630_(int n) { return relative(Direction.UP, n); }
	public BlockPos m_6625_(int n) { return relative(Direction.DOWN, n); }
	public BlockPos m_122013_(int n) { return relative(Direction.NORTH, n); }
	public BlockPos m_122020_(int n) { return relative(Direction.SOUTH, n); }
	public BlockPos m_122025_(int n) { return relative(Direction.WEST, n); }
	public BlockPos m_122030_(int n) { return relative(Direction.EAST, n); }
	public BlockPos m_7494_() { return m_6630_(1); }
	public BlockPos m_7495_() { return m_6625_(1); }
	public BlockPos m_122012_() { return m_122013_(1); }
	public BlockPos m_122019_() { return m_122020_(1); }
	public BlockPos m_122024_() { return m_122025_(1); }
	public BlockPos m_122029_() { return m_122030_(1); }

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
	}

	/**
	 * Hashes x first, then y and z; the game's Vec3i combines y and z first and adds x last, so
	 * equal positions hash differently from the game.
	 */
	@Override
	public int hashCode() { return (x * 31 + y) * 31 + z; }

	@Override
	public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
