/*
 * Exercises the util, Postate and Target helpers on a server level: block state properties read
 * and set through a Postate, states built from name and value strings, neighbours, names and JSON,
 * circle and square position sets, chunk corners, highest-block scans, name parsing, quadrant
 * names, and what Target finds along the player's view. Each Postate reads its state from the
 * level, so a block is placed at POS first.
 */
package bribenia.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import bribenia.TestWorld;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class HelpersTest {
	/**
	 * A test block named oak_door with five properties, each followed by its default: facing
	 * north, open false, hinge left, waterlogged false, age 0.
	 */
	private static final Block DOOR = new Block("oak_door", Material.STONE, BlockStateProperties.f_61374_, Direction.NORTH,
		BlockStateProperties.f_61446_, false, BlockStateProperties.f_61394_, DoorHingeSide.LEFT, BlockStateProperties.f_61362_, false,
		BlockStateProperties.f_61407_, 0);
	private static final BlockPos POS = new BlockPos(1, 2, 3);
	private final TestWorld world = new TestWorld();

	private Postate postate(Block block) {
		world.level.m_7731_(POS, block.m_49966_(), 3);
		return new Postate(world.level, POS);
	}

	@Test
	void postateReadsAndSetsFacingOpenWaterloggedAgeAndHinge() {
		Postate door = postate(DOOR);
		assertEquals(Direction.NORTH, door.get_FACING());
		// Setters return true when the block has that property, and the getters then see the new
		// value.
		assertTrue(door.set_FACING(Direction.EAST));
		assertFalse(door.get_OPEN());
		assertTrue(door.set_OPEN(true));
		assertTrue(door.get_OPEN());
		assertFalse(door.get_WATERLOGGED());
		assertTrue(door.set_WATERLOGGED(true));
		assertTrue(door.get_WATERLOGGED());
		assertEquals(0, door.get_AGE_3());
		assertTrue(door.set_AGE_3(2));
		assertEquals(2, door.get_AGE_3());
		assertEquals(DoorHingeSide.LEFT, door.get_HINGE());
		assertTrue(door.set_HINGE(DoorHingeSide.RIGHT));
		assertEquals(Direction.EAST, door.getBlockState().m_61143_(BlockStateProperties.f_61374_));
		assertEquals(DoorHingeSide.RIGHT, door.getBlockState().m_61143_(BlockStateProperties.f_61394_));
		door.setBlock(2);
		assertEquals(door.getBlockState(), world.level.m_8055_(POS));

		Postate stone = postate(Blocks.STONE);
		// Stone has none of these properties: a setter returns false, get_AGE_3 gives -1, and
		// get_HINGE and right give null.
		assertFalse(stone.set_FACING(Direction.EAST));
		assertEquals(-1, stone.get_AGE_3());
		assertNull(stone.get_HINGE());
		assertNull(stone.right());
	}

	@Test
	void setPropertyChangesBooleansIntegersAndFacings() {
		Postate door = postate(DOOR);
		// Values are lowercase strings parsed for the property's type; each call returns the
		// changed state, so calls chain.
		BlockState state = door.set_property(DOOR.m_49966_(), "open", "true");
		state = door.set_property(state, "age", "3");
		state = door.set_property(state, "facing", "west");
		assertTrue(state.m_61143_(BlockStateProperties.f_61446_));
		assertEquals(3, state.m_61143_(BlockStateProperties.f_61407_));
		assertEquals(Direction.WEST, state.m_61143_(BlockStateProperties.f_61374_));
		String[] parsed = "open true".split(" ");
		assertTrue(door.set_property(DOOR.m_49966_(), parsed[0], parsed[1]).m_61143_(BlockStateProperties.f_61446_));
	}

	@Test
	void neighboursNamesAndJson() {
		Postate door = postate(DOOR);
		assertEquals(POS.m_122029_(), door.right().get_blockpos());
		assertEquals(POS.m_122024_(), door.left().get_blockpos());
		assertEquals(POS.m_7494_(), door.direccion(Direction.UP).get_blockpos());
		// Vec3 coordinates are floored, not truncated: -0.5 → -1, 2.5 → 2, -3.2 → -4.
		assertEquals(new BlockPos(-1, 2, -4), new Postate(world.level, new Vec3(-0.5, 2.5, -3.2)).get_blockpos());
		// The JSON holds the block name with its underscore turned into a space, then each
		// property as a string in a fixed order.
		assertEquals("{\"blockname\":\"oak door\",\"facing\":\"north\",\"open\":\"false\",\"hinge\":\"left\",\"waterlogged\":\"false\",\"age\":\"0\"}",
			door.get_json_from_blockstate());
		// get_blkname takes the first word of the name and get_blktype the last; for one-word
		// stone the type is empty.
		assertEquals("oak", door.get_blkname());
		assertEquals("door", door.get_blktype());
		assertEquals("{\"blockname\":\"stone\",\"x\":\"1\",\"y\":\"2\",\"z\":\"3\"}", postate(Blocks.STONE).print());
		assertEquals("", postate(Blocks.STONE).get_blktype());
	}

	/**
	 * For radius r, filled takes every x² + z² ≤ r² and the outline takes x² + z² = r² or = 2. For
	 * r = 2 that is 13 filled positions and 8 outline ones: (±2,0), (0,±2) and the four (±1,±1).
	 */
	private static Set<BlockPos> disc(int radius, boolean filled) {
		Set<BlockPos> expected = new HashSet<>();
		for (int x = -radius; x <= radius; x++)
			for (int z = -radius; z <= radius; z++) {
				int d = x * x + z * z;
				if (filled ? d <= radius * radius : d == radius * radius || d == 2) expected.add(new BlockPos(x, 0, z));
			}
		return expected;
	}

	@Test
	void circlesAndSquaresOfRadiusTwo() {
		BlockPos centre = new BlockPos(0, 0, 0);
		assertEquals(disc(2, true), util.get_circulo_updown(centre, 2, true));
		assertEquals(disc(2, false), util.get_circulo_updown(centre, 2, false));
		// A filled 5 × 5 square holds 25 positions; its outline holds 25 - 9 inner = 16, without
		// the centre.
		assertEquals(25, util.get_square_updown(centre, 2, true).size());
		assertEquals(16, util.get_square_updown(centre, 2, false).size());
		assertFalse(util.get_square_updown(centre, 2, false).contains(centre));
	}

	@Test
	void chunkCornersOnPositiveAndNegativeAxes() {
		// y is kept and the first corner is the one nearer zero: (17,5,40) gives x 16 to 31 and z
		// 32 to 47, (-1,0,-16) gives x and z from -1 down to -16.
		assertEquals(List.of(new BlockPos(16, 5, 32), new BlockPos(31, 5, 47)), util.chunk_minmax(world.level, new BlockPos(17, 5, 40)));
		assertEquals(List.of(new BlockPos(-1, 0, -1), new BlockPos(-16, 0, -16)), util.chunk_minmax(world.level, new BlockPos(-1, 0, -16)));
	}

	@Test
	void highestBlockInsideTheChunkIsTheTopOfTheColumn() {
		// A stone column at (3,5) runs from y 1 to 4 with water above it; the top found is y 4, so
		// water does not count as solid.
		for (int y = 1; y <= 4; y++) world.level.m_7731_(new BlockPos(3, y, 5), Blocks.STONE.m_49966_(), 3);
		world.level.m_7731_(new BlockPos(3, 5, 5), Blocks.f_49990_.m_49966_(), 3);
		assertEquals(new BlockPos(3, 4, 5), util.highest_block_inside_chunck(world.level, new BlockPos(0, 0, 0)));
		util helper = new util();
		assertEquals(new BlockPos(3, 4, 5), helper.getHighestSolidPosAbove(world.level, new BlockPos(3, 0, 5)));
		BlockPos bottom = new BlockPos(8, world.level.m_141937_(), 8);
		// On an empty column the scan ends at m_141937_ of the level; the timeout fails the test
		// if the scan runs past five seconds.
		assertEquals(bottom, assertTimeoutPreemptively(Duration.ofSeconds(5), () -> helper.getHighestSolidPosAbove(world.level, new BlockPos(8, 0, 8))));
		assertEquals(bottom, assertTimeoutPreemptively(Duration.ofSeconds(5), () -> helper.getHighestSolidBlockAbove(world.level, new BlockPos(8, 0, 8)).get_blockpos()));
	}

	@Test
	void wordsNamesQuadrantsAndHighValue() {
		assertArrayEquals(new String[] {"oak", "plank"}, util.get_words("oak planks", null));
		assertEquals("oak planks", util.fix_blkfullname("block.minecraft.oak_planks"));
		// Negative z gives nort…, zero or positive z south…; negative x gives west, zero or
		// positive x east, so the origin is southeast.
		assertEquals("nortwest", util.get_cuadrante(new Vec3(-1, 0, -1)));
		assertEquals("southwest", util.get_cuadrante(new BlockPos(-1, 0, 1)));
		assertEquals("norteast", util.get_cuadrante(1, 0, -1));
		assertEquals("southeast", util.get_cuadrante(0, 0, 0));
		assertEquals(5, util.high_value(2, 5));
		assertEquals(5, util.high_value(5, 2));
	}

	@Test
	void targetOnABlocksTopGivesFaceCoordinatesAndPlacementFacing() {
		world.level.m_7731_(new BlockPos(0, 0, 0), Blocks.STONE.m_49966_(), 3);
		world.player.m_6034_(0.75, 2, 0.5);
		world.player.m_146926_(90);
		// Looking straight down from (0.75, 2, 0.5) with reach 10, the ray hits the top of the
		// stone; the face coordinates are the hit point's x and z within the block, and getFacing
		// gives WEST.
		Target target = new Target(world.level, world.player, 10);
		assertEquals(new BlockPos(0, 0, 0), target.getPos());
		assertEquals(Direction.UP, target.get_hit_direction());
		assertEquals(0.75F, target.getBlockFaceCoordenates().x, 0.011);
		assertEquals(0.5F, target.getBlockFaceCoordenates().y, 0.011);
		assertEquals(Direction.WEST, target.getFacing());
		assertEquals(new BlockPos(0, 1, 0), target.get_relative_postate().get_blockpos());
	}

	@Test
	void targetOnABlocksSideAndTheLivingEntitiesAlongTheRay() {
		world.level.m_7731_(new BlockPos(0, 1, 0), Blocks.STONE.m_49966_(), 3);
		world.player.m_6034_(0.5, 0, -3);
		Target side = new Target(world.level, world.player, 10);
		assertEquals(Direction.NORTH, side.get_hit_direction());
		assertEquals(Direction.NORTH, side.getFacing());
		// The ray from (0.5, 0, -3) along +z meets the stone's north face at (0.5, 1.62, 0).
		assertEquals(new Vec3(0.5, 1.62, 0).m_82554_(side.getVh()), 0, 1e-6);

		world.level.m_7731_(new BlockPos(0, 1, 0), Blocks.f_50016_.m_49966_(), 3);
		LivingEntity far = new LivingEntity(EntityType.MOB, world.level), near = new LivingEntity(EntityType.MOB, world.level),
			aside = new LivingEntity(EntityType.MOB, world.level);
		far.m_6034_(0.5, 0, 4);
		near.m_6034_(0.5, 0, 1);
		aside.m_6034_(4, 0, 1);
		List.of(far, near, aside).forEach(world.level::m_7967_);
		// With the stone gone, mobs on the ray come back nearest first, and the one 3.5 off the
		// ray's line is left out.
		assertEquals(List.of(near, far), new Target(world.level, world.player, 10).findHitEntitys());
	}
}
