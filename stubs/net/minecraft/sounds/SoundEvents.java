// Stand-in (stubs/) for Minecraft 1.19.2: the game's sounds that the mod plays, named by what it plays them for.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent ARROW_HIT = sound("arrow_hit");
	public static final SoundEvent f_11687_ = sound("bow_shoot");
	public static final SoundEvent f_11841_ = sound("crossbow_loaded");
	public static final SoundEvent f_12444_ = sound("crossbow_ready");
	public static final SoundEvent f_12443_ = sound("crossbow_empty");
	public static final SoundEvent f_11847_ = sound("crossbow_shoot");
	public static final SoundEvent f_11937_ = sound("quench");

	private static SoundEvent sound(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
