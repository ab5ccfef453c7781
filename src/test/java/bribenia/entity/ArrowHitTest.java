/*
 * Fires the mercenary arrow from the player into mobs on a server level and checks the outcome:
 * damage from a plain, critical or head shot, knockback, piercing, fire, a refused hit, sticking
 * in a block, the owner carried by the spawn packet and the skull marker's lifetime. The helpers
 * put everything on the +z axis from the origin, so a mob at z = 3 is met by a speed-3 arrow
 * within one tick.
 */
package bribenia.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bribenia.TestWorld;
import bribenia.item.ItemInit;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class ArrowHitTest {
	private final TestWorld world = new TestWorld();

	private LivingEntity mob(double z, float health) {
		LivingEntity mob = new LivingEntity(EntityType.MOB, world.level);
		mob.m_6034_(0, 0, z);
		mob.setHealth(health);
		world.level.m_7967_(mob);
		return mob;
	}

	/** The player's arrow, shot level along +z at speed 3 from the player standing at height y. */
	private mercenaryarrow_entity arrow(double y, int critical) {
		world.player.m_6034_(0, y, 0);
		mercenaryarrow_entity arrow = new mercenaryarrow_entity(EntityInit.MERCENARY_ARROW.get(), world.player, world.level);
		arrow.m_37251_(world.player, 0, 0, 0, 3, 0);
		// Across these tests 21 gives an ordinary hit and 1 a critical one, as the damage checks
		// show.
		arrow.setCritical(critical);
		world.level.m_7967_(arrow);
		return arrow;
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++) world.level.tick();
	}

	@Test
	void aPlainHitTakesSixAndRemovesTheArrow() {
		LivingEntity mob = mob(3, 20);
		mercenaryarrow_entity arrow = arrow(0, 21);
		ticks(1);
		assertEquals(14, mob.m_21223_(), 1e-4);
		assertTrue(arrow.isRemoved());
		assertSame(arrow, mob.getLastDamageSource().directEntity);
		assertSame(world.player, mob.getLastDamageSource().causingEntity);
	}

	@Test
	void criticalAndHeadShotEachDoubleAndTogetherTake26_1WithASkullMarker() {
		// The base 6 doubled by the critical, or by the head shot from height 0.5.
		assertEquals(12, damage(0, 1), 1e-4);
		assertEquals(12, damage(0.5, 21), 1e-4);
		// 26.1 is also the health damage gives each mob, so the combined hit takes all of it, more
		// than the 24 that doubling twice would give.
		assertEquals(26.1, damage(0.5, 1), 1e-4);
		// damage clears every entity but the player first, so the one living mob left is the last
		// call's victim.
		LivingEntity victim = world.level.getEntities().stream().filter(e -> e instanceof LivingEntity && e != world.player)
			.map(LivingEntity.class::cast).findFirst().get();
		assertEquals(1, world.entities(icon_entity.class).size());
		// The marker sits exactly on the victim's m_146892_ point.
		assertEquals(0, world.entities(icon_entity.class).get(0).m_20182_().m_82554_(victim.m_146892_()), 1e-9);
	}

	private float damage(double shooterY, int critical) {
		world.level.getEntities().removeIf(e -> e != world.player);
		LivingEntity mob = mob(3, 26.1F);
		mercenaryarrow_entity arrow = arrow(shooterY, critical);
		ticks(1);
		assertTrue(arrow.isRemoved());
		return 26.1F - mob.m_21223_();
	}

	@Test
	void noHeadShotOnAStrongMobOrBelowTheEyes() {
		mercenaryarrow_entity high = arrow(0.5, 21);
		// No tick runs here; is_head_shoot is asked directly. From height 0.5 the 30-health mob is
		// not a head shot and the 20-health one is; from height 0 it is not.
		assertFalse(high.is_head_shoot(high, mob(3, 30)));
		assertTrue(high.is_head_shoot(high, mob(3, 20)));
		mercenaryarrow_entity low = arrow(0, 21);
		assertFalse(low.is_head_shoot(low, mob(3, 20)));
	}

	@Test
	void knockbackPushesTheMobAlongTheFlight() {
		LivingEntity mob = mob(3, 20);
		arrow(0, 21).m_36735_(1);
		ticks(1);
		// Knockback level 1 leaves the mob moving 0.6 along z, the arrow's direction, and not at
		// all along x.
		assertEquals(0.6, mob.m_20184_().f_82481_, 1e-3);
		assertEquals(0.0, mob.m_20184_().f_82479_, 1e-3);
	}

	@Test
	void pierceStopsAfterPierceLevelPlusOneMobs() {
		LivingEntity first = mob(3, 20), second = mob(9, 20), third = mob(15, 20);
		mercenaryarrow_entity arrow = arrow(0, 1);
		arrow.setPierceLevel((byte) 1);
		ticks(8);
		// Pierce level 1 lets the arrow through two mobs, each losing the critical 12 to end at 8;
		// the third at z 15 keeps 20.
		assertEquals(8, first.m_21223_(), 1e-4);
		assertEquals(8, second.m_21223_(), 1e-4);
		assertEquals(20, third.m_21223_(), 1e-4);
		assertTrue(arrow.isRemoved());
	}

	@Test
	void aBurningArrowSetsTheMobOnFire() {
		LivingEntity mob = mob(3, 20);
		arrow(0, 21).m_20254_(100);
		ticks(1);
		assertTrue(mob.m_6060_());
	}

	@Test
	void aHitThatDoesNotTakeTurnsTheArrowBack() {
		LivingEntity mob = mob(3, 20);
		mob.m_6469_(null, 1);
		mercenaryarrow_entity arrow = arrow(0, 21);
		arrow.m_20254_(100);
		ticks(1);
		// After the earlier damage of 1 the arrow's hit does not take: health stays 19, no fire is
		// set, and the arrow turns back to yaw 180, moving toward -z.
		assertEquals(19, mob.m_21223_(), 1e-4);
		assertFalse(mob.m_6060_());
		assertTrue(arrow.m_20184_().f_82481_ < 0);
		assertEquals(180, arrow.m_146908_(), 1e-3);
	}

	@Test
	void aStuckArrowPicksUpAsSteelArrowAndGoesAfter600TicksInTheGround() {
		world.level.m_7731_(new BlockPos(0, 1, 2), Blocks.STONE.m_49966_(), 3);
		mercenaryarrow_entity arrow = arrow(0, 21);
		ticks(1);
		assertTrue(arrow.isInGround());
		assertEquals(ItemInit.ARROW_STEEL.get(), arrow.m_7941_().m_41720_());
		// Stuck after the first tick, it is still there 600 ticks later and gone on the next one.
		ticks(600);
		assertFalse(arrow.isRemoved());
		ticks(1);
		assertTrue(arrow.isRemoved());
	}

	@Test
	void theSpawnPacketCarriesTheOwnerToTheClient() {
		mercenaryarrow_entity arrow = arrow(0, 21);
		ClientLevel client = new ClientLevel();
		client.m_7967_(world.player);
		ClientboundAddEntityPacket packet = (ClientboundAddEntityPacket) arrow.m_5654_();
		mercenaryarrow_entity copy = (mercenaryarrow_entity) packet.type.create(client);
		copy.m_141965_(packet);
		// Reading the packet into a copy made in a client level that already holds the player
		// resolves the owner to that same player object.
		assertSame(world.player, copy.m_37282_());
	}

	@Test
	void theSkullMarkerStays41TicksAndFollowsALivingTarget() {
		LivingEntity mob = mob(3, 20);
		icon_entity icon = new icon_entity(EntityInit.ICON_ENTITY.get(), world.level, new Vec3(0, 0, 0));
		icon.set_target_entity(mob);
		world.level.m_7967_(icon);
		mob.m_6034_(2, 0, 3);
		// The mob moved after the marker was added; after 41 ticks the marker is still present and
		// on the mob's m_146892_ point, and the 42nd tick removes it.
		ticks(41);
		assertFalse(icon.isRemoved());
		assertEquals(0, icon.m_20182_().m_82554_(mob.m_146892_()), 1e-9);
		ticks(1);
		assertTrue(icon.isRemoved());
	}
}
