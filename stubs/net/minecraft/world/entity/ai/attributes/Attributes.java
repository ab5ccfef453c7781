// Stand-in (stubs/) for Minecraft 1.19.2: the attributes that the mod reads.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/** Knockback resistance, 0 for a plain mob. */
	public static final Attribute f_22278_ = new Attribute(0.0D);
}
