// Stand-in (stubs/) for Forge 43's loader: the start. It does the loader's part as the game starts: reads the
// modId from META-INF/mods.toml, finds the class whose @Mod names it, constructs it with the mod bus, registers
// the mod's @Mod.EventBusSubscriber classes, fires the registry events and the setup events, and prints what was
// registered.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModStart {
	private static String modId;

	public static void main(String[] args) throws Exception {
		load();
		System.out.println("Loaded mod " + modId);
		ForgeRegistries.ITEMS.getEntries().keySet().forEach(id -> System.out.println("item " + id));
		ForgeRegistries.ENTITY_TYPES.getEntries().keySet().forEach(id -> System.out.println("entity type " + id));
		ForgeRegistries.PARTICLE_TYPES.getEntries().keySet().forEach(id -> System.out.println("particle type " + id));
		Minecraft.m_91087_().f_91061_.providers.forEach((type, provider) -> System.out.println("particle provider for "
			+ ForgeRegistries.PARTICLE_TYPES.getKey(type) + ": " + provider.getClass().getName()));
		ForgeRegistries.ITEMS.getEntries().forEach((id, item) -> {
			if (ItemProperties.getProperty(item, new ResourceLocation("pull")) != null) System.out.println("item model predicates pull, pulling on " + id);
		});
		EntityRenderers.PROVIDERS.keySet().forEach(type -> System.out.println("entity renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type)
			+ ": " + EntityRenderers.create(type).getClass().getName()));
		for (CreativeModeTab tab : CreativeModeTab.f_40748_) {
			System.out.println("creative tab " + tab.getClass().getName() + ".instance \"" + tab.label + "\" icon " + tab.getIconItem());
			ForgeRegistries.ITEMS.getEntries().forEach((id, item) -> {
				if (item.getItemCategory() == tab) System.out.println("  in tab: " + id);
			});
		}
	}

	/** Loads the mod once; later calls do nothing. */
	public static synchronized void load() throws Exception {
		if (modId != null) return;
		Path modsToml = resource("META-INF/mods.toml");
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(modsToml, StandardCharsets.UTF_8));
		if (!id.find()) throw new IllegalStateException("no modId in " + modsToml);
		modId = id.group(1);
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		for (Class<?> c : classesUnder(modsToml.getParent().getParent())) {
			Mod mod = c.getAnnotation(Mod.class);
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (mod != null && mod.value().equals(modId)) modClass = c;
			if (sub != null && sub.modid().equals(modId)) subscribers.add(c);
		}
		if (modClass == null) throw new IllegalStateException("no @Mod(\"" + modId + "\") class");
		IEventBus modBus = new EventBus();
		FMLJavaModLoadingContext.get().setModEventBus(modBus);
		modClass.getConstructor().newInstance();
		for (Class<?> c : subscribers) {
			boolean onModBus = c.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
			(onModBus ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Only these three registries get a RegisterEvent here; Forge posts one for every
		// registry.
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
		modBus.post(new RegisterEvent(ForgeRegistries.PARTICLE_TYPES));
		modBus.post(new FMLCommonSetupEvent());
		// Client setup, renderer registration and particle provider registration are posted on
		// every run here, where Forge posts them only on the client side.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		// This is posted straight after the mod events here, where the game posts it only when a
		// server starts.
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
	}

	private static Path resource(String name) throws URISyntaxException {
		return Path.of(ModStart.class.getClassLoader().getResource(name).toURI());
	}

	/** The classes compiled under the root, loaded without running their static setup. */
	private static List<Class<?>> classesUnder(Path root) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(f).toString().replace(f.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				classes.add(Class.forName(name, false, ModStart.class.getClassLoader()));
			}
		}
		return classes;
	}
}
