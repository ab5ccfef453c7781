/*
 * Drives the carbon bow and crossbow through TestWorld's hold and use, which hold the item for
 * some level ticks and then release it. It checks arrows fired, arrows taken from slot 1, sounds
 * played, enchantment effects on the arrow, and the crossbow's swap to and from its loaded item
 * CROSSBOW_CARBON00.
 */
package bribenia.item.arco;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bribenia.TestWorld;
import bribenia.entity.mercenaryarrow_entity;
import bribenia.item.ItemInit;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

class BowTest {
	private final TestWorld world = new TestWorld();

	@Test
	void bowShootsOneSteelArrowAtFiveAfterAFullDraw() {
		world.hold(ItemInit.BOW_CARBON.get(), 3);
		world.use(15);
		assertEquals(1, world.entities(mercenaryarrow_entity.class).size());
		// Speed about 5, with 0.2 allowed either way.
		assertEquals(5.0, world.entities(mercenaryarrow_entity.class).get(0).m_20184_().length(), 0.2);
		assertEquals(2, world.arrowsLeft());
		assertTrue(world.level.sounds.contains(SoundEvents.f_11687_));
	}

	@Test
	void bowNeedsTenTicksAndSteelArrows() {
		world.hold(ItemInit.BOW_CARBON.get(), 3);
		world.use(5);
		// 5 ticks of hold fire nothing and take no arrow.
		assertTrue(world.entities(mercenaryarrow_entity.class).isEmpty());
		assertEquals(3, world.arrowsLeft());

		TestWorld unarmed = new TestWorld();
		unarmed.hold(ItemInit.BOW_CARBON.get(), 0);
		ItemInit.BOW_CARBON.get().m_7203_(unarmed.level, unarmed.player, InteractionHand.MAIN_HAND);
		// With no arrows in the inventory, the use does not even begin.
		assertFalse(unarmed.player.isUsingItem());
	}

	@Test
	void bowEnchantmentsReachTheArrow() {
		ItemStack bow = world.hold(ItemInit.BOW_CARBON.get(), 3);
		bow.enchant(Enchantments.f_44988_, 3);
		bow.enchant(Enchantments.f_44989_, 2);
		bow.enchant(Enchantments.f_44990_, 1);
		world.use(15);
		mercenaryarrow_entity arrow = world.entities(mercenaryarrow_entity.class).get(0);
		// The level-3 f_44988_ adds 3 × 0.5 + 0.5 to the base 6, giving 8.0; level-2 f_44989_
		// gives knockback 2 and f_44990_ sets the arrow burning.
		assertEquals(6 + 3 * 0.5 + 0.5, arrow.m_36789_(), 1e-9);
		assertEquals(2, arrow.getKnockback());
		assertTrue(arrow.m_6060_());
	}

	@Test
	void crossbowLoadsAfterAFullHoldWithTheReadyCue() {
		world.hold(ItemInit.CROSSBOW_CARBON.get(), 3);
		world.use(15);
		// A full hold swaps the held item for CROSSBOW_CARBON00 and takes one arrow.
		assertEquals(ItemInit.CROSSBOW_CARBON00.get(), world.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
		assertEquals(2, world.arrowsLeft());
		assertTrue(world.level.sounds.contains(SoundEvents.f_12444_));
	}

	@Test
	void crossbowWithoutArrowsStaysEmptyWithTheEmptyCue() {
		world.hold(ItemInit.CROSSBOW_CARBON.get(), 0);
		world.use(15);
		assertEquals(ItemInit.CROSSBOW_CARBON.get(), world.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
		assertTrue(world.level.sounds.contains(SoundEvents.f_12443_));
		assertFalse(world.level.sounds.contains(SoundEvents.f_12444_));
	}

	@Test
	void eachCrossbowUseRaisesTheLoadedCounterWhichWrapsAfterSeven() {
		ItemStack crossbow = world.hold(ItemInit.CROSSBOW_CARBON.get(), 0);
		world.use(1);
		// Even a one-tick use with no arrows raises the counter, and from 7 it wraps to 0, so it
		// stays within 0 to 7.
		assertEquals(1, crossbow00.isloaded(crossbow));
		crossbow00.setloaded(crossbow, 7);
		world.use(1);
		assertEquals(0, crossbow00.isloaded(crossbow));
	}

	@Test
	void loadedCrossbowFiresAtSixCriticalAndUnloads() {
		world.hold(ItemInit.CROSSBOW_CARBON00.get(), 0);
		world.use(15);
		mercenaryarrow_entity arrow = world.entities(mercenaryarrow_entity.class).get(0);
		// A loaded crossbow fires with no arrows in the inventory, at exactly speed 6 and critical
		// 10, then turns back into CROSSBOW_CARBON.
		assertEquals(6.0, arrow.m_20184_().length(), 1e-6);
		assertEquals(10, arrow.getCritical());
		assertEquals(ItemInit.CROSSBOW_CARBON.get(), world.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());

		world.hold(ItemInit.CROSSBOW_CARBON00.get(), 0);
		world.use(1);
		// One tick of hold is enough for a loaded crossbow to fire again.
		assertEquals(2, world.entities(mercenaryarrow_entity.class).size());
	}
}
