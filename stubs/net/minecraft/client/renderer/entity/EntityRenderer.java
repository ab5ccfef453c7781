// Stand-in (stubs/) for Minecraft 1.19.2: draws an entity with its texture, lit by the light where it stands.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract ResourceLocation m_5478_(T entity);

	/** What every entity gets drawn beside its own shape: its name tag, which no entity of the stand-in has. */
	public void m_7392_(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
	}

	protected int m_6086_(T entity, BlockPos pos) { return entity.f_19853_.m_45517_(LightLayer.BLOCK, pos); }

	protected int m_114508_(T entity, BlockPos pos) { return entity.f_19853_.m_45517_(LightLayer.SKY, pos); }

	/** The light that the entity is drawn with: block light times 16 in the low bits, sky light times 16 from bit 16. */
	public final int getPackedLightCoords(T entity) {
		Vec3 eye = entity.m_146892_();
		BlockPos pos = new BlockPos(eye.f_82479_, eye.f_82480_, eye.f_82481_);
		return m_6086_(entity, pos) << 4 | m_114508_(entity, pos) << 20;
	}
}
