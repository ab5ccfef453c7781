// Stand-in (stubs/) for Minecraft 1.19.2: how an item in use is held.
package net.minecraft.world.item;

public enum UseAnim { NONE, BOW }
