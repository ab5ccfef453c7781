// Stand-in (stubs/) for Mojang's math: a 3x3 normal matrix.
package com.mojang.math;

public class Matrix3f extends SquareMatrix<Matrix3f> {
	public Matrix3f() {
		super(3);
	}

	@Override
	Matrix3f create() { return new Matrix3f(); }

	public static Matrix3f rotation(Quaternion q) { return new Matrix3f().rotate(q); }
}
