// Stand-in (stubs/) for Minecraft 1.19.2: a living entity with health, hands, arrows stuck in it, and the item it is
// using, which counts down each tick and is released by releaseUsingItem.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	/** Ticks after a hurt in which another hurt does not take. */
	public static final int INVULNERABLE_TICKS = 10;
	private float health = 20.0F;
	private int invulnerableTime;
	private int arrowCount;
	private Entity lastHurtMob;
	private DamageSource lastDamageSource;
	private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public float m_21223_() { return health; }
	public void setHealth(float health) { this.health = health; }
	public DamageSource getLastDamageSource() { return lastDamageSource; }

	@Override
	public boolean m_6084_() { return super.m_6084_() && health > 0; }

	/** Lowers health by the amount and answers true, unless dead or hurt within the last INVULNERABLE_TICKS ticks. */
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_() || invulnerableTime > 0) return false;
		health = Math.max(0.0F, health - amount);
		invulnerableTime = INVULNERABLE_TICKS;
		lastDamageSource = source;
		return true;
	}

	public void m_5997_(double x, double y, double z) { m_20256_(m_20184_().m_82520_(x, y, z)); }
	public double m_21133_(Attribute attribute) { return attribute.defaultValue; }
	public int m_21234_() { return arrowCount; }
	public void m_21317_(int count) { arrowCount = count; }
	public void m_21335_(Entity mob) { lastHurtMob = mob; }

	public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

	/** Starts using the stack in the hand for the item's use duration. */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !isUsingItem()) {
			useItem = stack;
			useItemRemaining = stack.m_41779_();
			usedHand = hand;
		}
	}

	public boolean isUsingItem() { return !useItem.m_41619_(); }
	public ItemStack m_21211_() { return useItem; }
	public int m_21212_() { return useItemRemaining; }
	public InteractionHand m_7655_() { return usedHand; }

	/** Lets go of the item in use: the item's release runs with the remaining ticks, then the use ends. */
	public void releaseUsingItem() {
		if (isUsingItem()) useItem.m_41720_().m_5551_(useItem, f_19853_, this, useItemRemaining);
		stopUsingItem();
	}

	private void stopUsingItem() {
		useItem = ItemStack.f_41583_;
		useItemRemaining = 0;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (invulnerableTime > 0) invulnerableTime--;
		if (isUsingItem()) {
			useItemRemaining--;
			useItem.m_41720_().m_5929_(f_19853_, this, useItem, useItemRemaining);
			if (useItemRemaining <= 0) stopUsingItem();
		}
	}
}
