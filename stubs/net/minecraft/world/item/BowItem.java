// Stand-in (stubs/) for Minecraft 1.19.2: a bow item; the mod's bows draw and shoot by themselves.
package net.minecraft.world.item;

public class BowItem extends Item {
	public BowItem(Properties properties) {
		super(properties);
	}
}
