// Stand-in (stubs/) for Minecraft 1.19.2: the materials that the mod counts as not solid (air, water and lava
// among them) and one solid material for every other block of the stand-in.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material(), f_76300_ = new Material(), f_76274_ = new Material(),
		f_76302_ = new Material(), f_76280_ = new Material(), f_76320_ = new Material(), f_76321_ = new Material(),
		f_76308_ = new Material(), f_76305_ = new Material(), f_76301_ = new Material(), f_76304_ = new Material(),
		f_76303_ = new Material(), f_76307_ = new Material(), f_76309_ = new Material(), f_76275_ = new Material(),
		f_76312_ = new Material(), f_76310_ = new Material(), f_76277_ = new Material(), f_76311_ = new Material();
	public static final Material STONE = new Material();
}
