// Stand-in (stubs/) for Minecraft 1.19.2: the two kinds of light.
package net.minecraft.world.level;

public enum LightLayer { SKY, BLOCK }
