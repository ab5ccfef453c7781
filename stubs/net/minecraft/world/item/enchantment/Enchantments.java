// Stand-in (stubs/) for Minecraft 1.19.2: the bow enchantments that the mod reads.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44988_ = new Enchantment("power");
	public static final Enchantment f_44989_ = new Enchantment("punch");
	public static final Enchantment f_44990_ = new Enchantment("flame");
}
