// Stand-in (stubs/) for Minecraft 1.19.2: a player in a level; the main hand is the first inventory slot.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	public Component lastMessage;

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Inventory m_150109_() { return inventory; }

	@Override
	protected float eyeHeight() { return 1.62F; }

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		// The main hand is always slot 0 here; the game reads the selected hotbar slot.
		return hand == InteractionHand.MAIN_HAND ? inventory.m_8020_(0) : super.m_21120_(hand);
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) inventory.setItem(0, stack);
		else super.m_21008_(hand, stack);
	}

	public void m_5661_(Component message, boolean actionBar) { lastMessage = message; }
}
