package bribenia;

import bribenia.item.ItemInit;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.ModStart;

/** The mod loaded through the start, and a player in a server level as the game would set one up. */
public class TestWorld {
	public final ServerLevel level = new ServerLevel();
	public final ServerPlayer player = new ServerPlayer(level);

	public TestWorld() {
		try {
			ModStart.load();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		level.m_7967_(player);
	}

	/** The player holds the item in the main hand and has the steel arrows in slot 1. */
	public ItemStack hold(Item item, int arrows) {
		ItemStack stack = new ItemStack(item);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		if (arrows > 0) player.m_150109_().setItem(1, new ItemStack(ItemInit.ARROW_STEEL.get(), arrows));
		return stack;
	}

	/** Right-click with the held item, hold it for the ticks, then let go. */
	public void use(int ticks) {
		ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
		stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		for (int i = 0; i < ticks; i++) level.tick();
		player.releaseUsingItem();
	}

	public int arrowsLeft() { return player.m_150109_().m_8020_(1).m_41613_(); }

	public <T> java.util.List<T> entities(Class<T> type) {
		return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}
}
