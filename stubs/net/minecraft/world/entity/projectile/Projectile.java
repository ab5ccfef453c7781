// Stand-in (stubs/) for Minecraft 1.19.2: a projectile with an owner, shot along a direction, whose hits are
// dispatched to the entity or block handler.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public Entity m_37282_() { return owner; }
	public void m_5602_(Entity owner) { this.owner = owner; }

	/** Motion along (x, y, z) at the given speed, each axis spread by a gaussian scaled by the inaccuracy. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0075D * inaccuracy;
		Vec3 dir = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.nextGaussian() * spread, f_19796_.nextGaussian() * spread, f_19796_.nextGaussian() * spread);
		m_20256_(dir.m_82490_(velocity));
		faceMotion();
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	/** Turns to the motion: yaw from x and z, pitch positive upward. */
	protected void faceMotion() {
		Vec3 v = m_20184_();
		m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
		m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_))));
	}

	protected void m_6532_(HitResult hit) {
		if (hit.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) hit);
		else if (hit.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) hit);
	}

	/** What a hit does is up to each kind of projectile. */
	protected void m_5790_(EntityHitResult hit) {}

	protected void m_8060_(BlockHitResult hit) {}
}
