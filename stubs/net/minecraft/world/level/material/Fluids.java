// Stand-in (stubs/) for Minecraft 1.19.2: no fluid, still and flowing water, still and flowing lava.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid f_76191_ = new Fluid();
	public static final Fluid f_76193_ = new Fluid();
	public static final Fluid f_76192_ = new Fluid();
	public static final Fluid f_76195_ = new Fluid();
	public static final Fluid f_76194_ = new Fluid();
}
