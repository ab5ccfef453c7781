// Stand-in (stubs/) for Minecraft 1.19.2: what hurt an entity, and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	public final String msgId;
	public final Entity directEntity, causingEntity;

	private DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
		this.msgId = msgId;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public static DamageSource m_19346_(Entity arrow, Entity owner) { return new DamageSource("arrow", arrow, owner); }
}
