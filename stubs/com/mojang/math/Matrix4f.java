// Stand-in (stubs/) for Mojang's math: a 4x4 pose matrix.
package com.mojang.math;

public class Matrix4f extends SquareMatrix<Matrix4f> {
	public Matrix4f() {
		super(4);
	}

	@Override
	Matrix4f create() { return new Matrix4f(); }

	public static Matrix4f rotation(Quaternion q) { return new Matrix4f().rotate(q); }

	public static Matrix4f scale(float x, float y, float z) {
		Matrix4f r = new Matrix4f();
		r.m[0] = x;
		r.m[5] = y;
		r.m[10] = z;
		return r;
	}

	public static Matrix4f translation(float x, float y, float z) {
		Matrix4f r = new Matrix4f();
		r.m[3] = x;
		r.m[7] = y;
		r.m[11] = z;
		return r;
	}
}
