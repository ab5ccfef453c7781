// Stand-in (stubs/) for Minecraft 1.19.2: a client particle that ages each tick, moves by its speed, slows by its
// friction and is removed at its lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LightLayer;

public abstract class Particle {
	protected final ClientLevel level;
	protected double x, y, z;
	protected double f_107215_, f_107216_, f_107217_;
	protected float f_172258_ = 0.98F;
	protected int f_107224_;
	protected int f_107225_ = 20;
	protected float f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F, f_107230_ = 1.0F;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		f_107215_ = xSpeed;
		f_107216_ = ySpeed;
		f_107217_ = zSpeed;
	}

	public void m_5989_() {
		if (++f_107224_ >= f_107225_) {
			removed = true;
			return;
		}
		x += f_107215_;
		y += f_107216_;
		z += f_107217_;
		f_107215_ *= f_172258_;
		f_107216_ *= f_172258_;
		f_107217_ *= f_172258_;
	}

	public boolean isAlive() { return !removed; }
	public float getAlpha() { return f_107230_; }

	/** The level's light at the particle: block light times 16 in the low byte, sky light times 16 from bit 16. */
	public int m_6355_(float partialTicks) {
		BlockPos pos = new BlockPos(x, y, z);
		return level.m_45517_(LightLayer.BLOCK, pos) << 4 | level.m_45517_(LightLayer.SKY, pos) << 20;
	}

	public abstract ParticleRenderType m_7556_();
}
