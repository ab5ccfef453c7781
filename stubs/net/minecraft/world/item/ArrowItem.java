// Stand-in (stubs/) for Minecraft 1.19.2: an arrow item.
package net.minecraft.world.item;

public class ArrowItem extends Item {
	public ArrowItem(Properties properties) {
		super(properties);
	}
}
