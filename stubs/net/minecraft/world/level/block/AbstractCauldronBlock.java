// Stand-in (stubs/) for Minecraft 1.19.2: the kind of block that every cauldron is.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Material;

public class AbstractCauldronBlock extends Block {
	public AbstractCauldronBlock(String id, Object... propertyDefaults) {
		super(id, Material.STONE, propertyDefaults);
	}
}
