// Stand-in (stubs/) for Minecraft 1.19.2: a game event told to one client, with a value.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<Object> {
	/** The shooter's arrow hit a player. */
	public static final Type f_132159_ = new Type();
	public final Type event;
	public final float param;

	public ClientboundGameEventPacket(Type event, float param) {
		this.event = event;
		this.param = param;
	}

	public static class Type {
	}
}
