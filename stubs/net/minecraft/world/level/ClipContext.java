// Stand-in (stubs/) for Minecraft 1.19.2: a ray from one point to another, against block colliders, through fluids.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	public final Vec3 from, to;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
	}

	public enum Block { COLLIDER }

	public enum Fluid { NONE }
}
