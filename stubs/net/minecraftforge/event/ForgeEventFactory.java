// Stand-in (stubs/) for Forge 43: whether a mob may grief, by the level's mobGriefing rule.
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
	public static boolean getMobGriefingEvent(Level level, Entity entity) { return level.mobGriefing; }
}
