// Stand-in (stubs/) for Minecraft 1.19.2: a count of an item with its NBT tag and enchantment levels.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	/**
	 * Null for empty stacks here; the game gives air.
	 */
	public Item m_41720_() { return item; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41774_(int amount) { count -= amount; }
	public int m_41779_() { return item == null ? 0 : item.m_8105_(this); }

	public CompoundTag m_41784_() {
		if (tag == null) tag = new CompoundTag();
		return tag;
	}

	/** Writes the item's id, the count and the tag into the compound. */
	public CompoundTag m_41739_(CompoundTag out) {
		out.putString("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
		out.putByte("Count", (byte) count);
		if (tag != null) out.m_128365_("tag", tag);
		return out;
	}

	/**
	 * Levels sit in a map outside the tag, so saving skips them; the game keeps them in the tag.
	 */
	public void enchant(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
	public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }

	@Override
	public String toString() { return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(item); }
}
