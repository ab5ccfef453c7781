// Stand-in (stubs/) for Minecraft 1.19.2: enchantment levels on stacks.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) { return stack.getEnchantmentLevel(enchantment); }

	/** The effects of enchanted gear on a hurt entity and on its attacker; no enchantment of the stand-in has any. */
	public static void m_44823_(LivingEntity victim, Entity attacker) {}

	public static void m_44896_(LivingEntity attacker, Entity victim) {}
}
