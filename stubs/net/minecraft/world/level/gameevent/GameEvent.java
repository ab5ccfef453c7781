// Stand-in (stubs/) for Minecraft 1.19.2: a game event that a level hears, with who caused it.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
	/** A projectile landed. */
	public static final GameEvent f_157777_ = new GameEvent();

	public record Context(Entity sourceEntity, BlockState affectedState) {
		public static Context m_223719_(Entity source, BlockState state) { return new Context(source, state); }
	}
}
