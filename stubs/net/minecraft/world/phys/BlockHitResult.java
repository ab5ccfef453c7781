// Stand-in (stubs/) for Minecraft 1.19.2: a ray that reached a block face, or a miss.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos pos;
	private final boolean miss;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos) {
		this(location, direction, pos, false);
	}

	private BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean miss) {
		super(location);
		this.direction = direction;
		this.pos = pos;
		this.miss = miss;
	}

	/**
	 * The game's miss is given a direction and position; this one always uses UP and end's block.
	 */
	public static BlockHitResult miss(Vec3 end) {
		return new BlockHitResult(end, Direction.UP, new BlockPos(end.f_82479_, end.f_82480_, end.f_82481_), true);
	}

	public BlockPos m_82425_() { return pos; }
	public Direction m_82434_() { return direction; }

	@Override
	public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
