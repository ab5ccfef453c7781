// Stand-in (stubs/) for Minecraft 1.19.2: an entity with id, type, position, motion, rotation, tick count, fire
// and a removed flag; its box and eyes come from its type's size.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static int nextId = 1;
	private int id = nextId++;
	private final EntityType<?> type;
	public Level f_19853_;
	public int f_19797_;
	public final RandomSource f_19796_ = new RandomSource();
	public float f_19859_, f_19860_;
	public boolean onGround;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 motion = Vec3.ZERO;
	private int fireTicks;
	private boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
	}

	public int m_19879_() { return id; }
	public EntityType<?> m_6095_() { return type; }

	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_146884_(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }

	protected float eyeHeight() { return type.height * 0.85F; }
	public Vec3 m_146892_() { return new Vec3(x, y + eyeHeight(), z); }
	public Vec3 m_20299_(float partialTicks) { return m_146892_(); }

	public AABB m_20191_() {
		double w = type.width / 2.0D;
		return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public boolean m_20096_() { return onGround; }

	public float m_146909_() { return xRot; }
	public float m_146908_() { return yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public float m_5686_(float partialTicks) { return xRot; }
	public float m_5675_(float partialTicks) { return yRot; }
	public Direction m_6350_() { return Direction.fromYaw(yRot); }

	public boolean m_6084_() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void m_146870_() { removed = true; }
	public void m_6074_() { m_146870_(); }
	public boolean m_20067_() { return false; }

	public boolean m_6060_() { return fireTicks > 0; }
	public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
	public int m_20094_() { return fireTicks; }
	public void m_7311_(int ticks) { fireTicks = ticks; }

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (!m_20067_()) f_19853_.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
	}

	public boolean m_142265_(Level level, BlockPos pos) { return true; }

	/** Drops the stack as an item entity at this entity's feet, raised by yOffset; an empty stack drops nothing. */
	public ItemEntity m_5552_(ItemStack stack, float yOffset) {
		if (stack.m_41619_()) return null;
		ItemEntity item = new ItemEntity(f_19853_, x, y + yOffset, z, stack);
		f_19853_.m_7967_(item);
		return item;
	}

	/** One tick: fire burns down and the entity moves by its motion. */
	public void m_8119_() {
		if (fireTicks > 0) fireTicks--;
		m_146884_(m_20182_().add(motion));
	}

	/** Synched data, loading and saving: the stand-in keeps no entity data beyond the fields above. */
	protected void m_8097_() {}
	protected void m_7378_(CompoundTag tag) {}
	protected void m_7380_(CompoundTag tag) {}

	public Packet<?> m_5654_() { return new ClientboundAddEntityPacket(this, 0); }

	/** Takes the id, place, rotation and motion that the other side's spawn packet carries. */
	public void m_141965_(ClientboundAddEntityPacket packet) {
		id = packet.id;
		m_146884_(packet.pos);
		m_146926_(packet.xRot);
		m_146922_(packet.yRot);
		m_20256_(packet.motion);
	}
}
