/*
 * Sets up the mod: the constructor attaches the item, entity-type and particle registers to the
 * mod event bus and registers this instance on the Forge game bus. Its two @SubscribeEvent
 * instance methods then receive game events. The nested ClientModEvents class is subscribed to the
 * mod bus by its annotation. On client setup it passes three carbon bow and crossbow items to
 * ModItemModelProperties.make_bow_bow and binds a renderer factory to each of the three entity
 * types. Every RegistryObject.get() used here resolves only after the constructor has attached its
 * register.
 */
package bribenia;

import com.mojang.logging.LogUtils;

import bribenia.entity.EntityInit;
import bribenia.entity.icon_entity_renderer;
import bribenia.entity.mercenaryarrow_renderer;
import bribenia.entity.red_hot_iron_entity;
import bribenia.entity.red_hot_iron_entity_renderer;
import bribenia.item.ItemInit;
import bribenia.item.ModItemModelProperties;
import bribenia.particle.ParticleInit;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * The annotation takes MOD_ID, and icon_entity_renderer builds its texture locations from the same
 * constant.
 */
@Mod(bribenia_2.MOD_ID)
public class bribenia_2
{
	public static final String MOD_ID="bribenia";
	private static final Logger LOGGER=LogUtils.getLogger();
	public bribenia_2(){
		IEventBus bus=FMLJavaModLoadingContext.get().getModEventBus();
		bus.addListener(this::setup);
		// The handlers are instance methods, so this object itself has to be registered on the
		// game bus; registering the class would not deliver them.
		MinecraftForge.EVENT_BUS.register(this);
		// Attach these during construction, before registration runs, or the later get() calls on
		// INGOT_IRON_RED_HOT, the carbon bows and the entity types have nothing to resolve.
		ItemInit.ITEMS.register(bus);
		EntityInit.ENTITY_TYPES.register(bus);
		ParticleInit.register(bus);
	}
	private void setup(final FMLCommonSetupEvent event)
	{
	}
	@SubscribeEvent
	public void onServerStarting(ServerStartingEvent event)
	{
	}
	// A red-hot iron ingot dropped in a server level gets a red_hot_iron_entity that follows it.
	@SubscribeEvent
	public void onEntityJoinLevel(EntityJoinLevelEvent event)
	{
		// The pattern binds item only for an ItemEntity, and a stack of any other item spawns
		// nothing.
		if(!event.getLevel().f_46443_ && event.getEntity() instanceof ItemEntity item && item.m_32055_().m_41720_()==ItemInit.INGOT_IRON_RED_HOT.get())
			event.getLevel().m_7967_(new red_hot_iron_entity(EntityInit.RED_HOT_IRON_ENTITY.get(),event.getLevel(),item));
	}
	// EventBusSubscriber subscribes the contained class to the MOD event bus
	@Mod.EventBusSubscriber(modid=MOD_ID,bus=Mod.EventBusSubscriber.Bus.MOD)
	public static class ClientModEvents
	{
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event)
		{
			ModItemModelProperties.make_bow_bow(ItemInit.BOW_CARBON.get());
			ModItemModelProperties.make_bow_bow(ItemInit.CROSSBOW_CARBON.get());
			ModItemModelProperties.make_bow_bow(ItemInit.CROSSBOW_CARBON00.get());
		}
		@SubscribeEvent
		public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event)
		{
			// Each constructor reference serves as the factory that receives the renderer context.
			event.registerEntityRenderer(EntityInit.MERCENARY_ARROW.get(),mercenaryarrow_renderer::new);
			event.registerEntityRenderer(EntityInit.ICON_ENTITY.get(),icon_entity_renderer::new);
			event.registerEntityRenderer(EntityInit.RED_HOT_IRON_ENTITY.get(),red_hot_iron_entity_renderer::new);
		}
	}
}
