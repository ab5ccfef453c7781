// Stand-in (stubs/) for Minecraft 1.19.2: how a use went.
package net.minecraft.world;

public enum InteractionResult { CONSUME, PASS }
