/*
 * Concrete renderer for icon_entity, registered in bribenia_2. It chooses the texture from the
 * entity's f_19797_ value, always reports block light 15, and reads sky light from the entity's
 * level.
 */
package bribenia.entity;

import bribenia.bribenia_2;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LightLayer;

public class icon_entity_renderer extends icon_entity_model<icon_entity>{
    public static final ResourceLocation TEXTURE=new ResourceLocation(bribenia_2.MOD_ID,"textures/entity/skull_particle.png");
    public static final ResourceLocation TRANSPARENT=new ResourceLocation(bribenia_2.MOD_ID,"textures/entity/transparent.png");
	private final boolean fullBright;
    public icon_entity_renderer(EntityRendererProvider.Context context){
        super(context);
		fullBright=true;
    }
    @Override
    public ResourceLocation m_5478_(icon_entity entity){
		int	tick=entity.f_19797_;
		// Values of 0 and 1, and any negative value, get TRANSPARENT; 2 and above get TEXTURE.
		if(tick<2){
			return TRANSPARENT;
		}
        return TEXTURE;
    }
	@Override
	protected int m_6086_(icon_entity ie,BlockPos	blockpos){
		// The only constructor sets fullBright to true, so this returns 15 and the superclass
		// value is never consulted.
		return fullBright?15:super.m_6086_(ie,blockpos);
	}
	@Override
	protected int m_114508_(icon_entity ie,BlockPos	blockpos){
		return ie.f_19853_.m_45517_(LightLayer.SKY,blockpos);
	}
}
