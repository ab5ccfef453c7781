/*
 * Registers two float model properties, "pull" and "pulling", on a given Item through
 * ItemProperties.register, and each one is computed from the stack and the entity holding it.
 * "pulling" is 1 only while the entity is non-null and its m_21211_() is the very same stack
 * object; otherwise it is 0. Three of the four methods register identical lambdas in which pull
 * wraps every 5 units. make_bow_bow instead caps pull at 15 without scaling it.
 */
package bribenia.item;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ModItemModelProperties {
    public static void makeBow( Item item) {
        ItemProperties.register(item, new ResourceLocation("pull"), (stack, world, entity, seed) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                // The difference is taken modulo 5 before dividing, so 7 gives 2 / 5.0 = 0.4, 12
                // gives 0.4 again and 10 gives 0.
                float pull = (stack.m_41779_() - entity.m_21212_()) % 5 / 5.0F;
                return entity.m_21211_() != stack ? 0.0F : pull;
            }
        });
        ItemProperties.register(item, new ResourceLocation("pulling"), (stack, world, entity, seed) -> {
            return entity != null && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });
    }

    public static void make_solution_shake( Item item) {
        ItemProperties.register(item, new ResourceLocation("pull"), (stack, world, entity, seed) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                float pull = (stack.m_41779_() - entity.m_21212_()) % 5 / 5.0F;
                return entity.m_21211_() != stack ? 0.0F : pull;
            }
        });
        ItemProperties.register(item, new ResourceLocation("pulling"), (stack, world, entity, seed) -> {
            return entity != null && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });
    }

    public static void make_shield_shield( Item shield) {
        ItemProperties.register(shield, new ResourceLocation("pull"), (stack, world, entity, seed) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                float pull = (stack.m_41779_() - entity.m_21212_()) % 5 / 5.0F;
                return entity.m_21211_() != stack ? 0.0F : pull;
            }
        });
        ItemProperties.register(shield, new ResourceLocation("pulling"), (stack, world, entity, seed) -> {
            return entity != null && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });
    }

    

    public static void make_bow_bow( Item bow_bow) {
        ItemProperties.register(bow_bow, new ResourceLocation("pull"), (stack, world, entity, seed) -> {
            if (entity == null) {
                return 0.0F;
            } else if (entity.m_21211_() != stack){
                return 0.0F;
            } else {
                // The raw difference is returned, not scaled to 0–1, so 9 gives 9.0 and 20 is
                // capped to 15.0.
                float pull = (stack.m_41779_() - entity.m_21212_());
                pull = pull > 15 ? 15 : pull;
                return pull;
            }
        });
        ItemProperties.register(bow_bow, new ResourceLocation("pulling"), (stack, world, entity, seed) -> {
            return entity != null && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });
    }
}
