/*
 * Holds the deferred entity-type register and its three MISC entity types. Each is built with the
 * same 0.5F, 0.5F builder arguments and a string equal to its registry name. The suppliers run
 * lazily when registration fires, so the RegistryObjects are valid only after ENTITY_TYPES is
 * attached to the mod bus.
 */
package bribenia.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit{
	/**
	 * The namespace is written out here and must stay equal to bribenia_2.MOD_ID.
	 */
	public static DeferredRegister<EntityType<?>> ENTITY_TYPES=DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,"bribenia");
	/**
	 * The string given to m_20712_ repeats the registry name, so rename both together to keep them
	 * matching.
	 */
	public static final RegistryObject<EntityType<mercenaryarrow_entity>> MERCENARY_ARROW=ENTITY_TYPES.register("mercenaryarrow_entity",
		() -> EntityType.Builder.<mercenaryarrow_entity>m_20704_(mercenaryarrow_entity::new,MobCategory.MISC).m_20699_(0.5F,0.5F).m_20712_("mercenaryarrow_entity")
	);
	public static final RegistryObject<EntityType<red_hot_iron_entity>> RED_HOT_IRON_ENTITY=ENTITY_TYPES.register("red_hot_iron_entity",
		() -> EntityType.Builder.<red_hot_iron_entity>m_20704_(red_hot_iron_entity::new,MobCategory.MISC).m_20699_(0.5F,0.5F).m_20712_("red_hot_iron_entity")
	);
	public static final RegistryObject<EntityType<icon_entity>> ICON_ENTITY=ENTITY_TYPES.register("icon_entity",
		() -> EntityType.Builder.<icon_entity>m_20704_(icon_entity::new,MobCategory.MISC).m_20699_(0.5F,0.5F).m_20712_("icon_entity")
	);
	/**
	 * bribenia_2 already attaches ENTITY_TYPES directly, so use either this or that, not both.
	 */
	public static void register(IEventBus iEventBus){
		ENTITY_TYPES.register(iEventBus);
	}
}
