// Stand-in (stubs/) for Minecraft 1.19.2: the client, with its level and particle engine.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public ClientLevel level = new ClientLevel();

	public static Minecraft m_91087_() { return INSTANCE; }
}
