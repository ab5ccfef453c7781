// Stand-in (stubs/) for Minecraft 1.19.2: an enchantment by name.
package net.minecraft.world.item.enchantment;

public class Enchantment {
	public final String name;

	public Enchantment(String name) {
		this.name = name;
	}
}
