/*
 * Draws the mercenary arrow with the stock arrow renderer, choosing its texture by the entity's
 * tick count so it stays unseen just after spawning.
 */
package bribenia.entity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class mercenaryarrow_renderer extends ArrowRenderer<mercenaryarrow_entity> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("bribenia", "textures/entity/mercenary_arrow.png");
    public static final ResourceLocation TRANSPARENT = new ResourceLocation("bribenia", "textures/entity/transparent.png");

    public mercenaryarrow_renderer(EntityRendererProvider.Context context) {
        super(context);
    }

    // hide the arrow during its first ticks
    public ResourceLocation m_5478_(mercenaryarrow_entity arrow) {
        // An f_19797_ of 0 or 1 gives the transparent texture; from 2 on, the arrow shows.
        int tick = arrow.f_19797_;
        if ( tick < 2) {
            return TRANSPARENT;
        } else {
            return TEXTURE;
        }
    }
}
