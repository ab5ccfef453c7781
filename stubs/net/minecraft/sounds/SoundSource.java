// Stand-in (stubs/) for Minecraft 1.19.2: the sound categories.
package net.minecraft.sounds;

public enum SoundSource { PLAYERS, HOSTILE, NEUTRAL }
