// Stand-in (stubs/) for Minecraft 1.19.2: the math helpers that the mod calls.
package net.minecraft.util;

public class Mth {
	public static float m_14031_(float r) { return (float) Math.sin(r); }
	public static float m_14089_(float r) { return (float) Math.cos(r); }
	public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }
}
