// Stand-in (stubs/) for Mojang's renderer: a stack of poses, each a position matrix and a normal matrix.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.addLast(new Pose(new Matrix4f(), new Matrix3f()));
	}

	public void m_85836_() { poses.addLast(new Pose(m_85850_().pose.copy(), m_85850_().normal.copy())); }
	public void m_85849_() { poses.removeLast(); }
	public Pose m_85850_() { return poses.getLast(); }

	public void m_85837_(double x, double y, double z) { m_85850_().pose.multiply(Matrix4f.translation((float) x, (float) y, (float) z)); }

	/** Scales positions; normals keep their direction. */
	public void m_85841_(float x, float y, float z) { m_85850_().pose.multiply(Matrix4f.scale(x, y, z)); }

	public void m_85845_(Quaternion q) {
		m_85850_().pose.multiply(Matrix4f.rotation(q));
		m_85850_().normal.multiply(Matrix3f.rotation(q));
	}

	public static class Pose {
		private final Matrix4f pose;
		/**
		 * In this stub only rotation changes this matrix; in Minecraft a negative or non-uniform
		 * scale also updates the normal matrix.
		 */
		private final Matrix3f normal;

		Pose(Matrix4f pose, Matrix3f normal) {
			this.pose = pose;
			this.normal = normal;
		}

		public Matrix4f m_85861_() { return pose; }
		public Matrix3f m_85864_() { return normal; }
	}
}
