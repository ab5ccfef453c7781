/*
 * Registers skull_particle.Provider::new as the factory for ParticleInit.SKULL_PARTICLE when Forge
 * posts its particle-provider registration event on the mod bus.
 */
package bribenia.event;

import bribenia.particle.ParticleInit;
import bribenia.particle.skull_particle;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bribenia", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EventsInit {

	@SubscribeEvent
	public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
		// The registry object is resolved only when the event fires.
		Minecraft.m_91087_().f_91061_.m_107378_(ParticleInit.SKULL_PARTICLE.get(), skull_particle.Provider::new);
	}
}
