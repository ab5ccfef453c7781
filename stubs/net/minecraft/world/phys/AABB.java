// Stand-in (stubs/) for Minecraft 1.19.2: an axis-aligned box.
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_);
	}

	/** The unit cube of a block. */
	public AABB(BlockPos p) {
		this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1);
	}

	public AABB inflate(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }

	public boolean intersects(AABB o) {
		return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
	}

	/** Where the segment from a to b enters the box, if it does. */
	public Optional<Vec3> m_82371_(Vec3 a, Vec3 b) {
		BlockHitResult hit = clipFace(a, b, null);
		return hit == null ? Optional.empty() : Optional.of(hit.m_82450_());
	}

	/** The point where the segment from a to b enters the box and the face it enters by, or null when it misses or starts inside. */
	public BlockHitResult clipFace(Vec3 a, Vec3 b, BlockPos pos) {
		double[] from = {a.f_82479_, a.f_82480_, a.f_82481_};
		double[] d = {b.f_82479_ - a.f_82479_, b.f_82480_ - a.f_82480_, b.f_82481_ - a.f_82481_};
		double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
		Direction[][] faces = {{Direction.WEST, Direction.EAST}, {Direction.DOWN, Direction.UP}, {Direction.NORTH, Direction.SOUTH}};
		double enter = 0, leave = 1;
		Direction face = null;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (from[i] < lo[i] || from[i] > hi[i]) return null;
				continue;
			}
			double t1 = (lo[i] - from[i]) / d[i], t2 = (hi[i] - from[i]) / d[i];
			Direction f = d[i] > 0 ? faces[i][0] : faces[i][1];
			if (t1 > t2) { double t = t1; t1 = t2; t2 = t; }
			if (t1 > enter || face == null && t1 == enter) { enter = t1; face = f; }
			leave = Math.min(leave, t2);
		}
		if (face == null || enter > leave) return null;
		return new BlockHitResult(new Vec3(from[0] + d[0] * enter, from[1] + d[1] * enter, from[2] + d[2] * enter), face, pos);
	}
}
