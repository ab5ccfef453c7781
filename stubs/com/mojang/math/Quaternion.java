// Stand-in (stubs/) for Mojang's math: a rotation.
package com.mojang.math;

public class Quaternion {
	public final float x, y, z, w;

	public Quaternion(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}
}
