package bribenia.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleInit {

	/**
	 * Entries exist under the "bribenia" namespace only after register has been called with the mod
	 * event bus. SKULL_PARTICLE cannot be resolved before that.
	 */
	public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "bribenia");
	
	public static final RegistryObject<SimpleParticleType> SKULL_PARTICLE = PARTICLE_TYPES.register("skull_particle", () -> new SimpleParticleType(true));

	public static void register(IEventBus eventBus) {
		PARTICLE_TYPES.register(eventBus);
	}
}
