// Stand-in (stubs/) for Minecraft 1.19.2: the kinds of column height.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types { WORLD_SURFACE }
}
