// Stand-in (stubs/) for Mojang's renderer: takes vertices one field at a time; positions and normals go through
// the pose's matrices.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;

public interface VertexConsumer {
	VertexConsumer vertex(float x, float y, float z);
	VertexConsumer m_6122_(int r, int g, int b, int a);
	VertexConsumer m_7421_(float u, float v);
	VertexConsumer m_86008_(int overlay);
	VertexConsumer m_85969_(int packedLight);
	VertexConsumer normal(float x, float y, float z);
	void m_5752_();

	default VertexConsumer m_85982_(Matrix4f pose, float x, float y, float z) {
		float[] p = pose.transform(x, y, z);
		return vertex(p[0], p[1], p[2]);
	}

	default VertexConsumer m_85977_(Matrix3f normal, float x, float y, float z) {
		float[] n = normal.transform(x, y, z);
		return normal(n[0], n[1], n[2]);
	}
}
