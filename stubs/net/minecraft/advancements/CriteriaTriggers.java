// Stand-in (stubs/) for Minecraft 1.19.2: the advancement trigger that the mod fires; it keeps what it is given.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CriteriaTriggers {
	/** A shooter's arrow killed these entities. */
	public static final KilledTrigger f_10556_ = new KilledTrigger();

	public static class KilledTrigger {
		public final List<List<Entity>> triggered = new ArrayList<>();

		public void m_46871_(ServerPlayer player, Collection<Entity> victims) { triggered.add(new ArrayList<>(victims)); }
	}
}
