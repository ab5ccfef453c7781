/*
 * A textured particle keeps its spawn speed and fades over a span set to 60 in f_107225_, with
 * f_107224_ as the counter for both fade formulas. fadeOut sets the alpha after each parent
 * update, and m_6355_ raises the low part of the inherited packed value by the same fade factor.
 * Provider keeps one SpriteSet and builds a particle per request from the given position and
 * speed.
 */
package bribenia.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class skull_particle extends TextureSheetParticle {
	
	protected skull_particle(ClientLevel pLevel, double pX, double pY, double pZ, SpriteSet spriteSet, double pXSpeed, double pYSpeed, double pZSpeed) {
		super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
		// drag
		this.f_172258_ = 0.98F;
		this.f_107215_ = pXSpeed;
		this.f_107216_ = pYSpeed;
		this.f_107217_ = pZSpeed;
		// Doubles whatever f_107663_ the parent constructor chose instead of setting a fixed
		// value.
		this.f_107663_ *= 2F;
		this.f_107225_ = 60;
		this.m_108339_(spriteSet);
		this.f_107227_ = 1F;
		this.f_107228_ = 1F;
		this.f_107229_ = 1F;

	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Runs after the parent update, so the alpha is computed from the counter as the parent
		// left it.
		fadeOut();
	}

	public void fadeOut() {
        // With f_107225_ at 60: at counter 0 the sum is 1.5 and clamps to 1, it stays at 1 until
        // 30, then falls linearly to 0.5 at 60, so it never reaches 0 in that span.
        float alpha = 1f-(((float)this.f_107224_ / (float)this.f_107225_)) + 0.5f;
        alpha = Mth.m_14036_(alpha, 0, 1);
        this.f_107230_ = alpha;
	}

    @Override
    public int m_6355_(float partialTicks) {
    	// sube el brillo del bloque según avanza la vida de la partícula
        float fade = 1f-(((float)this.f_107224_ / (float)this.f_107225_)) + 0.5f;
        fade = Mth.m_14036_(fade, 0, 1);
    	
        int i = super.m_6355_(partialTicks);
        // i1 takes the low 8 bits and i2 bits 16 to 23; only i1 is raised, by up to 240 (15 times
        // 16), and capped at 240. Example: fade 1 and i1 48 give 288, capped to 240. Any other
        // bits of i are dropped on return.
        int i1 = i & 255;
        int i2 = (i >> 16) & 0xff;
        i1 += (int) (fade * 15.0F * 16.0F);
        if (i1 > 240) {
            i1 = 240;
        }
        return i1 | i2 << 16;
    }
	
	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
	
	@OnlyIn(Dist.CLIENT)
	public static class Provider implements ParticleProvider<SimpleParticleType> {
		
		private final SpriteSet sprites;

		/**
		 * The same SpriteSet is handed to every particle it creates; the type argument is not
		 * read.
		 */
		public Provider(SpriteSet spriteset) {
			this.sprites = spriteset;
		}

		@Override
		public Particle m_6966_(SimpleParticleType type, ClientLevel warudo, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new skull_particle(warudo, x, y, z, this.sprites, xSpeed, ySpeed, zSpeed);
		}

	}
}
