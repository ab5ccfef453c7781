/*
 * Checks that a red-hot iron ingot becomes steel on water, either used by a player looking down at
 * water, a waterlogged block or a water cauldron, or dropped as an item entity into water, where a
 * red_hot_iron_entity appears beside it. Each success removes or lowers the water and drops steel
 * as item entities; a dry block, looking at nothing, or lying out of water changes nothing.
 */
package bribenia.item.ingot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bribenia.TestWorld;
import bribenia.entity.red_hot_iron_entity;
import bribenia.item.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class QuenchTest {
	private static final BlockPos FLOOR = new BlockPos(0, 0, 0);
	private final TestWorld world = new TestWorld();

	/** The player stands above the floor block with two red-hot ingots, looks down or up, and uses one. */
	private ItemStack useLooking(float pitch) {
		// Two ingots, so a successful use shows up as a count of 1.
		ItemStack iron = new ItemStack(ItemInit.INGOT_IRON_RED_HOT.get(), 2);
		world.player.m_21008_(InteractionHand.MAIN_HAND, iron);
		world.player.m_6034_(0.5, 2, 0.5);
		// Pitch 90 looks straight down at FLOOR from (0.5, 2, 0.5); -90 looks up.
		world.player.m_146926_(pitch);
		iron.m_41720_().m_7203_(world.level, world.player, InteractionHand.MAIN_HAND);
		return iron;
	}

	private ItemStack useOn(BlockState floor) {
		world.level.m_7731_(FLOOR, floor, 3);
		return useLooking(90);
	}

	private int steelIngots() {
		// Sums stack counts, so one item entity holding 3 counts as 3.
		return world.entities(ItemEntity.class).stream().filter(i -> i.m_32055_().m_41720_() == ItemInit.INGOT_STEEL.get()).mapToInt(i -> i.m_32055_().m_41613_()).sum();
	}

	@Test
	void usedOnWaterAboveABlockItTurnsIntoSteelAndTheWaterGoes() {
		// Water sits at y 1 on top of the stone floor, and the use clears that water block.
		world.level.m_7731_(FLOOR.m_7494_(), Blocks.f_49990_.m_49966_(), 3);
		ItemStack iron = useOn(Blocks.STONE.m_49966_());
		assertEquals(Blocks.f_50016_.m_49966_(), world.level.m_8055_(FLOOR.m_7494_()));
		assertEquals(1, iron.m_41613_());
		assertEquals(1, steelIngots());
		// The steel drops at the player's own position.
		assertEquals(0, world.entities(ItemEntity.class).get(0).m_20182_().m_82554_(new Vec3(0.5, 2.0, 0.5)), 1e-9);
		assertTrue(world.level.sounds.contains(SoundEvents.f_11937_));
	}

	@Test
	void waterloggedBlocksDryAndWaterCauldronsLoseALevel() {
		useOn(Blocks.OAK_STAIRS.m_49966_().m_61124_(BlockStateProperties.f_61362_, true));
		assertFalse(world.level.m_8055_(FLOOR).m_61143_(BlockStateProperties.f_61362_));
		useOn(Blocks.WATER_CAULDRON.m_49966_().m_61124_(BlockStateProperties.f_61418_, 3));
		assertEquals(2, world.level.m_8055_(FLOOR).m_61143_(BlockStateProperties.f_61418_));
		useOn(Blocks.WATER_CAULDRON.m_49966_());
		// From its default state the water cauldron becomes f_50256_'s default state.
		assertEquals(Blocks.f_50256_.m_49966_(), world.level.m_8055_(FLOOR));
		// One steel for each of the three successful uses.
		assertEquals(3, steelIngots());
	}

	@Test
	void aDryBlockOrNothingLeavesAllAsItWas() {
		assertEquals(2, useOn(Blocks.STONE.m_49966_()).m_41613_());
		assertEquals(2, useLooking(-90).m_41613_());
		assertEquals(0, steelIngots());
		assertEquals(Blocks.STONE.m_49966_(), world.level.m_8055_(FLOOR));
	}

	private ItemEntity drop(boolean inWater, int count) {
		if (inWater) world.level.m_7731_(FLOOR, Blocks.f_49990_.m_49966_(), 3);
		// The item starts at y 0.2, inside the water block at FLOOR.
		ItemEntity iron = new ItemEntity(world.level, 0.5, 0.2, 0.5, new ItemStack(ItemInit.INGOT_IRON_RED_HOT.get(), count));
		world.level.m_7967_(iron);
		return iron;
	}

	@Test
	void aRedHotIngotDroppedInWaterIsQuenchedAndItsWatcherGoes() {
		ItemEntity iron = drop(true, 1);
		// The watcher entity exists as soon as the item is added, before any tick.
		assertEquals(1, world.entities(red_hot_iron_entity.class).size());
		// Within 6 ticks the item is gone, the water block is used up, steel is dropped and the
		// watcher is removed.
		for (int i = 0; i < 6; i++) world.level.tick();
		assertTrue(iron.isRemoved());
		assertEquals(Blocks.f_50016_.m_49966_(), world.level.m_8055_(FLOOR));
		assertEquals(1, steelIngots());
		assertTrue(world.entities(red_hot_iron_entity.class).isEmpty());
	}

	@Test
	void aDroppedStackOfThreeIsQuenchedIntoThreeSteelIngots() {
		drop(true, 3);
		for (int i = 0; i < 6; i++) world.level.tick();
		// The whole stack of 3 turns into 3 steel from a single water block.
		assertEquals(3, steelIngots());
	}

	@Test
	void aRedHotIngotOutOfWaterStaysAsItIs() {
		ItemEntity iron = drop(false, 1);
		for (int i = 0; i < 40; i++) world.level.tick();
		assertFalse(iron.isRemoved());
		assertEquals(0, steelIngots());
		assertEquals(1, world.entities(red_hot_iron_entity.class).size());
	}
}
