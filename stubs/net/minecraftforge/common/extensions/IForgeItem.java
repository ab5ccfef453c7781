// Stand-in (stubs/) for Forge 43: Forge's hooks on items.
package net.minecraftforge.common.extensions;

import net.minecraft.world.item.ItemStack;

public interface IForgeItem {
	/** Whether the hand swings again when its stack changes: by default, when the item or the slot changes. */
	default boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
	}
}
