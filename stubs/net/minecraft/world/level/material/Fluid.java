// Stand-in (stubs/) for Minecraft 1.19.2: a fluid, with the state that a block of it holds.
package net.minecraft.world.level.material;

public class Fluid {
	public final FluidState state = new FluidState(this);
}
