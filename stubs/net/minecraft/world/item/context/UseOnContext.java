// Stand-in (stubs/) for Minecraft 1.19.2: the use of an item on a block.
package net.minecraft.world.item.context;

public class UseOnContext {
}
