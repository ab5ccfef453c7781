/*
 * Checks the client side of the mod: which renderer each entity type gets and which texture it
 * picks as the entity ages, what the skull marker draws, how the carbon bow's pull and pulling
 * properties read a draw in progress, how the skull particle fades and dims, and that every
 * texture or model named in code or item models exists under src/main/resources.
 */
package bribenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;

import bribenia.entity.EntityInit;
import bribenia.entity.icon_entity;
import bribenia.entity.icon_entity_renderer;
import bribenia.entity.mercenaryarrow_entity;
import bribenia.entity.mercenaryarrow_renderer;
import bribenia.entity.red_hot_iron_entity_renderer;
import bribenia.item.ItemInit;
import bribenia.particle.ParticleInit;
import bribenia.particle.skull_particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class ClientTest {
	/**
	 * JUnit builds a new ClientTest for each test method by default, so each test gets its own
	 * level and player, and the mod is already loaded.
	 */
	private final TestWorld world = new TestWorld();

	@Test
	void renderersAreRegisteredAndTheArrowIsHiddenForTwoTicks() {
		// Compares classes with equality rather than instanceof, so only the exact renderer class
		// passes.
		assertEquals(red_hot_iron_entity_renderer.class, EntityRenderers.create(EntityInit.RED_HOT_IRON_ENTITY.get()).getClass());
		EntityRenderer<mercenaryarrow_entity> renderer = EntityRenderers.create(EntityInit.MERCENARY_ARROW.get());
		mercenaryarrow_entity arrow = new mercenaryarrow_entity(EntityInit.MERCENARY_ARROW.get(), world.level);
		// With f_19797_ at 1 the renderer answers TRANSPARENT and at 2 TEXTURE, so the switch lies
		// between these two values.
		arrow.f_19797_ = 1;
		assertEquals(mercenaryarrow_renderer.TRANSPARENT, renderer.m_5478_(arrow));
		arrow.f_19797_ = 2;
		assertEquals(mercenaryarrow_renderer.TEXTURE, renderer.m_5478_(arrow));
	}

	@Test
	void theSkullMarkerIsDrawnAsAFullBrightSlabFromTickTwo() {
		EntityRenderer<icon_entity> renderer = EntityRenderers.create(EntityInit.ICON_ENTITY.get());
		icon_entity icon = new icon_entity(EntityInit.ICON_ENTITY.get(), world.level, new Vec3(0, 0, 0));
		icon.f_19797_ = 2;
		MultiBufferSource.Recorder buffers = new MultiBufferSource.Recorder();
		renderer.m_7392_(icon, 0, 0, new PoseStack(), buffers, renderer.getPackedLightCoords(icon));
		List<MultiBufferSource.Vertex> vertices = buffers.vertices.get(RenderType.m_110452_(icon_entity_renderer.TEXTURE));
		// 24 vertices is six faces of four corners each.
		assertEquals(24, vertices.size());
		// The low 16 bits of packed light hold block light shifted left by 4, so 15 << 4 = 240
		// means level 15 on every vertex.
		vertices.forEach(v -> assertEquals(15 << 4, v.light & 0xFFFF));
		icon.f_19797_ = 1;
		assertEquals(icon_entity_renderer.TRANSPARENT, renderer.m_5478_(icon));
	}

	@Test
	void bowPullReadsHeldTicksCappedAt15AndPullingOnlyTheStackInUse() {
		ItemStack bow = world.hold(ItemInit.BOW_CARBON.get(), 3);
		ItemPropertyFunction pull = ItemProperties.getProperty(ItemInit.BOW_CARBON.get(), new ResourceLocation("pull"));
		ItemPropertyFunction pulling = ItemProperties.getProperty(ItemInit.BOW_CARBON.get(), new ResourceLocation("pulling"));
		// Before any use pull is 0; the level argument is passed as null.
		assertEquals(0, pull.call(bow, null, world.player, 0));
		bow.m_41720_().m_7203_(world.level, world.player, InteractionHand.MAIN_HAND);
		for (int i = 0; i < 7; i++) world.level.tick();
		// After 7 ticks pull reads 7, the raw tick count rather than a fraction.
		assertEquals(7, pull.call(bow, null, world.player, 0));
		assertEquals(1, pulling.call(bow, null, world.player, 0));
		// A fresh stack of the same item reads 0, so pulling depends on the very stack in use, not
		// only on its item.
		assertEquals(0, pulling.call(new ItemStack(ItemInit.BOW_CARBON.get()), null, world.player, 0));
		for (int i = 0; i < 13; i++) world.level.tick();
		// 7 + 13 = 20 ticks held, yet pull reads 15, its cap.
		assertEquals(15, pull.call(bow, null, world.player, 0));
	}

	@Test
	void theSkullParticleFadesAfterHalfItsLifeAndIsLitByItsFade() {
		skull_particle particle = (skull_particle) Minecraft.m_91087_().f_91061_.createParticle(ParticleInit.SKULL_PARTICLE.get(),
			ParticleInit.SKULL_PARTICLE.get(), 0, 0, 0, 0, 0, 0);
		assertEquals(240, particle.m_6355_(0) & 255);
		for (int i = 0; i < 30; i++) particle.m_5989_();
		assertEquals(1.0F, particle.getAlpha());
		for (int i = 0; i < 15; i++) particle.m_5989_();
		assertEquals(0.75F, particle.getAlpha(), 1e-6);
		// At tick 45 the low byte follows the fade, 240 × 0.75 = 180, while bits 16 to 23 stay at
		// 240.
		assertEquals(180, particle.m_6355_(0) & 255);
		assertEquals(240, particle.m_6355_(0) >> 16 & 255);
		for (int i = 0; i < 15; i++) particle.m_5989_();
		// After 60 ticks in total the particle is no longer alive; its fade began after 30 of
		// them.
		assertTrue(!particle.isAlive());
	}

	@Test
	void everyTextureThatIsNamedIsAmongTheResources() throws IOException {
		List<ResourceLocation> named = new ArrayList<>(List.of(mercenaryarrow_renderer.TEXTURE, mercenaryarrow_renderer.TRANSPARENT,
			icon_entity_renderer.TEXTURE, icon_entity_renderer.TRANSPARENT, red_hot_iron_entity_renderer.TRANSPARENT));
		named.addAll(Minecraft.m_91087_().f_91061_.createSprites(ParticleInit.SKULL_PARTICLE.get()));
		Path assets = Path.of("src/main/resources/assets/bribenia");
		try (Stream<Path> models = Files.list(assets.resolve("models/item"))) {
			for (Path model : models.toList()) {
				// Takes every layer0 or model value in the bribenia namespace; a model reference
				// maps to models/<name>.json and a layer0 reference to textures/<name>.png.
				Matcher m = Pattern.compile("\"(layer0|model)\": \"bribenia:([^\"]+)\"").matcher(Files.readString(model));
				while (m.find()) {
					named.add(new ResourceLocation("bribenia", m.group(1).equals("model") ? "models/" + m.group(2) + ".json" : "textures/" + m.group(2) + ".png"));
				}
			}
		}
		// 26 = the 5 renderer textures, the particle sprites and the model references, so adding
		// or removing any reference changes this count.
		assertEquals(26, named.size());
		// resolveSibling swaps the assets/bribenia folder for assets/<namespace>; the id string is
		// the failure message.
		for (ResourceLocation id : named) assertTrue(Files.exists(assets.resolveSibling(id.getNamespace()).resolve(id.getPath())), id.toString());
	}
}
