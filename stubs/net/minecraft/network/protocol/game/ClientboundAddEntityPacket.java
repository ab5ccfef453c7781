// Stand-in (stubs/) for Minecraft 1.19.2: the packet that spawns an entity on the other side, with one int of data.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class ClientboundAddEntityPacket implements Packet<Object> {
	public final int id;
	public final EntityType<?> type;
	public final Vec3 pos, motion;
	public final float xRot, yRot;
	private final int data;

	public ClientboundAddEntityPacket(Entity entity, int data) {
		id = entity.m_19879_();
		type = entity.m_6095_();
		pos = entity.m_20182_();
		motion = entity.m_20184_();
		xRot = entity.m_146909_();
		yRot = entity.m_146908_();
		this.data = data;
	}

	public int m_131509_() { return data; }
}
