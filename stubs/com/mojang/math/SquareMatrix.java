// Stand-in (stubs/) for Mojang's math: the square matrix that Matrix3f and Matrix4f share.
package com.mojang.math;

abstract class SquareMatrix<M extends SquareMatrix<M>> {
	final int n;
	final float[] m;

	SquareMatrix(int n) {
		this.n = n;
		m = new float[n * n];
		for (int i = 0; i < n; i++) m[i * n + i] = 1.0F;
	}

	abstract M create();

	public M copy() {
		M c = create();
		System.arraycopy(m, 0, c.m, 0, m.length);
		return c;
	}

	/** this = this * other. */
	public void multiply(M other) {
		float[] r = new float[n * n];
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				for (int k = 0; k < n; k++) r[i * n + j] += m[i * n + k] * other.m[k * n + j];
		System.arraycopy(r, 0, m, 0, r.length);
	}

	/** Sets the upper 3x3 block to the rotation of the unit quaternion q. */
	M rotate(Quaternion q) {
		float x = q.x, y = q.y, z = q.z, w = q.w;
		float[][] r = {{1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w)},
			{2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w)},
			{2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y)}};
		for (int i = 0; i < 3; i++) System.arraycopy(r[i], 0, m, i * n, 3);
		@SuppressWarnings("unchecked") M self = (M) this;
		return self;
	}

	/** The first three rows applied to (x, y, z, 1), or (x, y, z) for a 3x3 matrix. */
	public float[] transform(float x, float y, float z) {
		float[] out = new float[3];
		for (int i = 0; i < 3; i++) out[i] = m[i * n] * x + m[i * n + 1] * y + m[i * n + 2] * z + (n == 4 ? m[i * n + 3] : 0);
		return out;
	}
}
