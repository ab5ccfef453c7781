// Stand-in (stubs/) for Minecraft 1.19.2: hands a vertex buffer per render type; Recorder keeps every vertex.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	class Recorder implements MultiBufferSource {
		public final Map<RenderType, List<Vertex>> vertices = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			List<Vertex> list = vertices.computeIfAbsent(type, t -> new ArrayList<>());
			return new VertexConsumer() {
				private final Vertex next = new Vertex();

				public VertexConsumer vertex(float x, float y, float z) { next.pos = new float[] {x, y, z}; return this; }
				public VertexConsumer m_6122_(int r, int g, int b, int a) { next.color = new int[] {r, g, b, a}; return this; }
				public VertexConsumer m_7421_(float u, float v) { next.uv = new float[] {u, v}; return this; }
				public VertexConsumer m_86008_(int overlay) { next.overlay = overlay; return this; }
				public VertexConsumer m_85969_(int light) { next.light = light; return this; }
				public VertexConsumer normal(float x, float y, float z) { next.normal = new float[] {x, y, z}; return this; }
				// Fields left unset keep the previous vertex's values and no format is checked,
				// unlike the game's buffer builder, which throws.
				public void m_5752_() { list.add(next.copy()); }
			};
		}
	}

	class Vertex {
		public float[] pos, uv, normal;
		public int[] color;
		public int overlay, light;

		Vertex copy() {
			Vertex v = new Vertex();
			v.pos = pos;
			v.uv = uv;
			v.normal = normal;
			v.color = color;
			v.overlay = overlay;
			v.light = light;
			return v;
		}
	}
}
