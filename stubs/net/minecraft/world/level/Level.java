// Stand-in (stubs/) for Minecraft 1.19.2: a level that holds block states by position and the entities added to
// it, keeps the sounds, particles and game events played in it, and ticks its entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level {
	public static final int MIN_Y = -64;
	public final boolean f_46443_;
	/** The mobGriefing game rule. */
	public boolean mobGriefing = true;
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();
	public final List<GameEvent> gameEvents = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	protected Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	public boolean m_5776_() { return f_46443_; }

	/** The lowest y that holds a block. */
	public int m_141937_() { return MIN_Y; }

	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).getFluidState(); }

	/** The first block on the segment that is neither air nor a fluid, entered by its face; fluids are passed through. */
	public BlockHitResult m_45547_(ClipContext context) {
		BlockHitResult best = null;
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			Material m = e.getValue().m_60767_();
			if (m == Material.f_76296_ || m == Material.f_76305_ || m == Material.f_76307_) continue;
			BlockHitResult hit = new AABB(e.getKey()).clipFace(context.from, context.to, e.getKey());
			if (hit != null && (best == null || hit.m_82450_().m_82554_(context.from) < best.m_82450_().m_82554_(context.from))) best = hit;
		}
		return best != null ? best : BlockHitResult.miss(context.to);
	}

	/** The position above the highest block of the column that is not air, or the bottom of the level. */
	public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
		int top = MIN_Y - 1;
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockPos p = e.getKey();
			if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && e.getValue().m_60767_() != Material.f_76296_) top = Math.max(top, p.m_123342_());
		}
		return new BlockPos(pos.m_123341_(), top + 1, pos.m_123343_());
	}

	/** Sky light is 15 where the column is open above, else 0; no block of the stand-in gives block light. */
	public int m_45517_(LightLayer layer, BlockPos pos) {
		return layer == LightLayer.SKY && m_5452_(Heightmap.Types.WORLD_SURFACE, pos).m_123342_() <= pos.m_123342_() ? 15 : 0;
	}

	/** Adds the entity, then posts its joining on the game bus, as the game does. */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		return true;
	}

	public List<Entity> getEntities() { return entities; }

	public Entity m_6815_(int id) {
		for (Entity e : entities) {
			if (e.m_19879_() == id) return e;
		}
		return null;
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities) {
			if (e != except && !e.isRemoved() && e.m_20191_().intersects(box) && predicate.test(e)) found.add(e);
		}
		return found;
	}

	/** One game tick: each entity still in the level counts a tick and ticks; removed ones are dropped. */
	public void tick() {
		for (Entity e : new ArrayList<>(entities)) {
			if (!e.isRemoved()) {
				e.f_19797_++;
				e.m_8119_();
			}
		}
		entities.removeIf(Entity::isRemoved);
	}

	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(particle);
	}

	public void m_7107_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(particle);
	}

	public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) {
		gameEvents.add(event);
	}

	public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
		gameEvents.add(event);
	}
}
