// Stand-in (stubs/) for Minecraft 1.19.2: the fluid at a position.
package net.minecraft.world.level.material;

public class FluidState {
	private final Fluid type;

	FluidState(Fluid type) {
		this.type = type;
	}

	public Fluid m_76152_() { return type; }
}
