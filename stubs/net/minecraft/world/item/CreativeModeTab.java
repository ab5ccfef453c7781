// Stand-in (stubs/) for Minecraft 1.19.2: a creative tab; each one takes its index in f_40748_.
package net.minecraft.world.item;

import java.util.Arrays;

public abstract class CreativeModeTab {
	public static CreativeModeTab[] f_40748_ = new CreativeModeTab[0];
	public final String label;
	private ItemStack icon;

	public CreativeModeTab(int index, String label) {
		if (index >= f_40748_.length) f_40748_ = Arrays.copyOf(f_40748_, index + 1);
		f_40748_[index] = this;
		this.label = label;
	}

	public abstract ItemStack m_6976_();

	/** The icon, made once on first call. */
	public ItemStack getIconItem() {
		if (icon == null) icon = m_6976_();
		return icon;
	}
}
