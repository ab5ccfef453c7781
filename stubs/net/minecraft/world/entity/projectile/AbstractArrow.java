// Stand-in (stubs/) for Minecraft 1.19.2: an arrow's damage, knockback, critical flag, pierce level and pickup, and
// its flight: each tick it hits the nearest living entity on its path or the block there, then moves, slows and
// falls; once in a block it counts its ticks in the ground.
package net.minecraft.world.entity.projectile;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	/** Ticks that an arrow lies in the ground before it goes. */
	public static final int DESPAWN_TICKS = 1200;
	public Pickup f_36705_ = Pickup.DISALLOWED;
	protected int f_36704_;
	protected boolean inGround;
	private int life;
	private double baseDamage = 2.0D;
	private int knockback;
	private boolean crit;
	private byte pierceLevel;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	/** Starts just below the shooter's eyes, owned by it; a player's arrow may be picked up. */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1D, shooter.m_20189_(), level);
		m_5602_(shooter);
		if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
	}

	public void m_36781_(double damage) { baseDamage = damage; }
	public double m_36789_() { return baseDamage; }
	public void m_36735_(int knockback) { this.knockback = knockback; }
	public int getKnockback() { return knockback; }
	public boolean m_36792_() { return crit; }
	public byte m_36796_() { return pierceLevel; }
	public void setPierceLevel(byte level) { pierceLevel = level; }
	/** The stand-in's bows shoot no arrow that counts as a crossbow's. */
	public boolean m_36795_() { return false; }
	public boolean isInGround() { return inGround; }

	protected abstract ItemStack m_7941_();

	protected SoundEvent m_7239_() { return SoundEvents.ARROW_HIT; }

	/** An arrow's own effect on the entity it hurt; a plain arrow has none. */
	protected void m_7761_(LivingEntity target) {}

	protected void m_6901_() {
		if (++life >= DESPAWN_TICKS) m_146870_();
	}

	@Override
	public void m_8119_() {
		if (inGround) {
			f_36704_++;
			m_6901_();
			return;
		}
		Vec3 from = m_20182_();
		Vec3 to = from.add(m_20184_());
		HitResult hit = f_19853_.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit.m_6662_() != HitResult.Type.MISS) to = hit.m_82450_();
		Entity target = findHitEntity(from, to);
		if (target != null) hit = new EntityHitResult(target);
		if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
		if (isRemoved() || inGround) return;
		m_146884_(m_20182_().add(m_20184_()));
		m_20256_(m_20184_().m_82490_(0.99D).m_82520_(0.0D, -0.05D, 0.0D));
		faceMotion();
	}

	/** The nearest living entity, other than the owner, whose box the segment crosses. */
	private Entity findHitEntity(Vec3 from, Vec3 to) {
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		for (Entity e : f_19853_.m_6249_(this, new AABB(from, to).inflate(1.0D), e -> e instanceof LivingEntity && e.m_6084_() && e != m_37282_())) {
			var at = e.m_20191_().inflate(0.3D).m_82371_(from, to);
			if (at.isPresent() && at.get().m_82554_(from) < best) {
				best = at.get().m_82554_(from);
				nearest = e;
			}
		}
		return nearest;
	}

	/** Sticks in the block at the hit point. */
	@Override
	protected void m_8060_(BlockHitResult hit) {
		inGround = true;
		m_146884_(hit.m_82450_());
		m_20256_(Vec3.ZERO);
		m_5496_(m_7239_(), 1.0F, 1.0F);
		crit = false;
		pierceLevel = 0;
	}

	public enum Pickup { DISALLOWED, ALLOWED }
}
