// Stand-in (stubs/) for Minecraft 1.19.2: the game's blocks that the mod and its tests meet.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Material;

public class Blocks {
	public static final Block f_50016_ = new Block("air", Material.f_76296_);
	public static final Block f_49990_ = new Block("water", Material.f_76305_);
	public static final Block f_49991_ = new Block("lava", Material.f_76307_);
	public static final Block f_50752_ = new Block("bedrock", Material.STONE);
	public static final Block f_50256_ = new AbstractCauldronBlock("cauldron");
	public static final Block WATER_CAULDRON = new AbstractCauldronBlock("water_cauldron", BlockStateProperties.f_61418_, 1);
	public static final Block STONE = new Block("stone", Material.STONE);
	/**
	 * The game's oak stairs are made of wood and also have half and shape properties; this block
	 * has neither.
	 */
	public static final Block OAK_STAIRS = new Block("oak_stairs", Material.STONE,
		BlockStateProperties.f_61374_, Direction.NORTH, BlockStateProperties.f_61362_, false);
}
