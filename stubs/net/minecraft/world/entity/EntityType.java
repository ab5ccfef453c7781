// Stand-in (stubs/) for Minecraft 1.19.2: an entity type with its factory and size, built as the mod builds them.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Calling create on PLAYER or ITEM throws NullPointerException here, as their factory is null; the
 * game's item type builds an ItemEntity.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F, "player");
	public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F, "item");
	/** A plain mob. */
	public static final EntityType<LivingEntity> MOB = new EntityType<>(LivingEntity::new, 0.6F, 1.8F, "mob");
	/** The mob that an arrow neither sets on fire nor knocks back. */
	public static final EntityType<LivingEntity> f_20566_ = new EntityType<>(LivingEntity::new, 0.6F, 2.9F, "special_mob");

	private final EntityFactory<T> factory;
	public final float width, height;
	public final String id;

	private EntityType(EntityFactory<T> factory, float width, float height, String id) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.id = id;
	}

	public T create(Level level) { return factory.create(this, level); }

	@Override
	public String toString() { return "EntityType{" + id + "}"; }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F, height = 1.8F;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The category is ignored here, whereas the game's builder keeps it as the type's
		 * category.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height, id); }
	}
}
