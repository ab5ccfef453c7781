/*
 * Loads the mod through ModStart and checks what it registers: exact item, entity type and
 * particle type counts and ids, the creative tab's icon and members, the pull and pulling
 * properties on all three bow items, the skull particle provider and the number of renderer
 * providers.
 */
package bribenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import bribenia.item.ItemInit;
import bribenia.particle.ParticleInit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.loading.ModStart;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void theModLoadsWithItsRegistriesTabAndClientParts() throws Exception {
		// Must run before any registry is read; the counts below are exact, so any added or
		// removed entry fails them.
		ModStart.load();
		assertEquals(8, ForgeRegistries.ITEMS.getEntries().size());
		assertEquals(3, ForgeRegistries.ENTITY_TYPES.getEntries().size());
		assertEquals(1, ForgeRegistries.PARTICLE_TYPES.getEntries().size());
		for (String id : List.of("ingot_steel", "ingot_carbon", "ingot_iron_red_hot", "rod_carbon", "arrow_steel", "bow_carbon", "crossbow_carbon", "crossbow_carbon00")) {
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bribenia", id)), id);
		}
		for (String id : List.of("mercenaryarrow_entity", "red_hot_iron_entity", "icon_entity")) {
			assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("bribenia", id)), id);
		}
		assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("bribenia", "skull_particle")));
		assertEquals(ItemInit.ARROW_STEEL.get(), tab.instance.getIconItem().m_41720_());
		assertTrue(ItemInit.CROSSBOW_CARBON.get().getItemCategory() == tab.instance);
		// The unloaded crossbow sits in the tab, while its loaded variant 00 has some other
		// category.
		assertFalse(ItemInit.CROSSBOW_CARBON00.get().getItemCategory() == tab.instance);
		for (Item bow : List.of(ItemInit.BOW_CARBON.get(), ItemInit.CROSSBOW_CARBON.get(), ItemInit.CROSSBOW_CARBON00.get())) {
			assertNotNull(ItemProperties.getProperty(bow, new ResourceLocation("pull")));
			assertNotNull(ItemProperties.getProperty(bow, new ResourceLocation("pulling")));
		}
		assertNotNull(Minecraft.m_91087_().f_91061_.providers.get(ParticleInit.SKULL_PARTICLE.get()));
		// Three renderer providers, matching the three entity types counted above.
		assertEquals(3, EntityRenderers.PROVIDERS.size());
	}
}
