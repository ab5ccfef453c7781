/*
 * Gives every entity it renders the transparent texture from m_5478_, whatever that entity's
 * state, so nothing it draws shows. It extends EntityRenderer for the general Entity type, so the
 * same choice applies to whichever entity type it is registered for.
 */
package bribenia.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class red_hot_iron_entity_renderer extends EntityRenderer<Entity>{

    public static final ResourceLocation TEXTURE = new ResourceLocation("bribenia", "textures/entity/explosive_arrow.png");
    public static final ResourceLocation TRANSPARENT = new ResourceLocation("bribenia", "textures/entity/transparent.png");


    public red_hot_iron_entity_renderer(EntityRendererProvider.Context context) {
        super(context);
    }


    public ResourceLocation m_5478_(Entity entity) {

        return TRANSPARENT;
    }
}
