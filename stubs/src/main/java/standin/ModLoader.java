// Stand-in for Forge: the mod loader (FML's part): finds mods by META-INF/mods.toml, constructs them, binds subscribers, fires the loading events.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.StandinJei;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class ModLoader {
	private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";
	private static final String SUBSCRIBER_DESC = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
	private static final String JEI_PLUGIN_DESC = "Lmezz/jei/api/JeiPlugin;";
	/** The scaled size of the client's (absent) window: 854x480 at GUI scale 2. */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");

	private static final List<LoadedMod> MODS = new ArrayList<>();
	private static boolean commonLoaded;
	private static boolean clientLoaded;
	private static Throwable failure;

	/** The client's registrations made by the mods' client events (layers are also put into the client's EntityModelSet). */
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYER_DEFINITIONS = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRendererProvider<?>> ENTITY_RENDERERS = new LinkedHashMap<>();
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	private static StandinJei jei;

	static {
		// Log4j API alone (no Log4j core on the classpath): log through its simple logger instead of warning about it.
		if (System.getProperty("log4j2.loggerContextFactory") == null)
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private ModLoader() {
	}

	/** One loaded mod: its id, main class instance, mod bus, and the subscriber classes bound for it. */
	public static final class LoadedMod {
		private final String modId;
		private final Path root;
		private final StandinEventBus modBus;
		private final List<Class<?>> candidates = new ArrayList<>();
		private final List<Class<?>> boundSubscribers = new ArrayList<>();
		private Class<?> mainClass;

		LoadedMod(String modId, Path root) {
			this.modId = modId;
			this.root = root;
			this.modBus = new StandinEventBus(modId);
		}

		public String modId() {
			return modId;
		}

		public Class<?> mainClass() {
			return mainClass;
		}

		public List<Class<?>> boundSubscribers() {
			return List.copyOf(boundSubscribers);
		}
	}

	/**
	 * Loads every mod on the classpath as FML does, once per JVM (the registries are global): construct, registry
	 * phase, entity attributes, common setup; with client, the client subscribers and client events too (a later call
	 * with client=true adds the client part).
	 */
	public static synchronized List<LoadedMod> load(boolean client) {
		if (failure != null)
			throw new IllegalStateException("Mod loading failed earlier in this JVM", failure);
		try {
			loadOnce(client);
		} catch (RuntimeException | Error e) {
			failure = e;
			throw e;
		}
		return List.copyOf(MODS);
	}

	private static void loadOnce(boolean client) {
		if (!commonLoaded) {
			Bootstrap.bootStrap();
			discover();
			for (LoadedMod mod : MODS)
				construct(mod, client);
			registryPhase();
			postToMods(() -> new EntityAttributeCreationEvent(ForgeHooks.modifiableAttributes()));
			dispatchParallel(FMLCommonSetupEvent::new);
			commonLoaded = true;
			clientLoaded = client;
			if (client)
				clientPhase();
		} else if (client && !clientLoaded) {
			for (LoadedMod mod : MODS)
				bindSubscribers(mod, Dist.CLIENT, true);
			clientLoaded = true;
			clientPhase();
		}
	}

	public static synchronized List<LoadedMod> mods() {
		return List.copyOf(MODS);
	}

	/** JEI as it ran every @JeiPlugin class of the loaded mods (null until runJei). */
	public static synchronized StandinJei jei() {
		return jei;
	}

	// ---------------------------------------------------------------- discovery

	static ClassLoader loader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : ModLoader.class.getClassLoader();
	}

	private static void discover() {
		Map<String, LoadedMod> found = new LinkedHashMap<>();
		try {
			Enumeration<URL> tomls = loader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				URL url = tomls.nextElement();
				Path root = DataLoader.rootOf(url, "META-INF/mods.toml");
				for (String id : readModIds(url))
					found.putIfAbsent(id, new LoadedMod(id, root));
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read META-INF/mods.toml", e);
		}
		if (found.isEmpty())
			throw new IllegalStateException("No META-INF/mods.toml on the classpath: no mod to load");
		MODS.addAll(found.values());
		for (LoadedMod mod : MODS) {
			List<Class<?>> annotated = scan(mod.root);
			if (annotated.stream().noneMatch(c -> isMainOf(c, mod.modId)))
				annotated = scanClasspath();
			mod.candidates.addAll(annotated);
			for (Class<?> c : annotated)
				if (isMainOf(c, mod.modId))
					mod.mainClass = c;
			if (mod.mainClass == null)
				throw new IllegalStateException("Mod " + mod.modId + " has no class annotated @Mod(\"" + mod.modId + "\")");
		}
	}

	private static boolean isMainOf(Class<?> c, String modId) {
		Mod mod = c.getAnnotation(Mod.class);
		return mod != null && mod.value().equals(modId);
	}

	static List<String> readModIds(URL toml) throws IOException {
		List<String> ids = new ArrayList<>();
		try (InputStream in = toml.openStream()) {
			boolean inMods = false;
			// This reads mods.toml line by line with a regex instead of parsing the TOML as FML
			// does, so a modId is found only if it is quoted on its own line inside a [[mods]]
			// table.
			for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
				String t = line.trim();
				if (t.startsWith("["))
					inMods = t.equals("[[mods]]");
				Matcher m = MOD_ID.matcher(line);
				if (inMods && m.find())
					ids.add(m.group(1));
			}
		}
		return ids;
	}

	private static List<Class<?>> scanClasspath() {
		List<Class<?>> all = new ArrayList<>();
		for (Path entry : DataLoader.classpath())
			all.addAll(scan(entry));
		return all;
	}

	/** Classes under a root (directory or jar) carrying @Mod, @Mod.EventBusSubscriber or @JeiPlugin, loaded without initialising. */
	private static List<Class<?>> scan(Path root) {
		Set<String> names = new LinkedHashSet<>();
		try {
			DataLoader.files(root, "", ".class", (file, bytes) -> {
				if (annotated(bytes))
					names.add(file);
			});
		} catch (IOException e) {
			throw new IllegalStateException("Cannot scan " + root, e);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String file : names) {
			String name = file.substring(0, file.length() - ".class".length()).replace('/', '.');
			try {
				Class<?> c = Class.forName(name, false, loader());
				if (c.isAnnotationPresent(Mod.class) || c.isAnnotationPresent(Mod.EventBusSubscriber.class) || c.isAnnotationPresent(JeiPlugin.class))
					classes.add(c);
			} catch (ClassNotFoundException | LinkageError e) {
				throw new IllegalStateException("Cannot load annotated class " + name, e);
			}
		}
		return classes;
	}

	/**
	 * This matches the annotation descriptors as plain text in the raw class bytes rather than
	 * reading the annotations from a bytecode scan as FML does; scan then loads each hit and keeps
	 * it only if the annotation is really present.
	 */
	private static boolean annotated(byte[] classFile) {
		String text = new String(classFile, StandardCharsets.ISO_8859_1);
		return text.contains(MOD_DESC) || text.contains(SUBSCRIBER_DESC) || text.contains(JEI_PLUGIN_DESC);
	}

	// ---------------------------------------------------------------- phases

	private static void construct(LoadedMod mod, boolean client) {
		FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(mod.modBus));
		try {
			mod.mainClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			throw new IllegalStateException("Failed to construct mod " + mod.modId + ": " + cause, cause);
		} finally {
			FMLJavaModLoadingContext.setCurrent(null);
		}
		bindSubscribers(mod, client ? Dist.CLIENT : Dist.DEDICATED_SERVER, false);
	}

	/** Binds the @Mod.EventBusSubscriber classes of the mod for this dist (onlyClientOnly: those not bound without a client). */
	private static void bindSubscribers(LoadedMod mod, Dist dist, boolean onlyClientOnly) {
		for (Class<?> c : mod.candidates) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub == null)
				continue;
			String owner = sub.modid().isEmpty() ? mod.modId : sub.modid();
			if (!owner.equals(mod.modId))
				continue;
			boolean forDist = List.of(sub.value()).contains(dist);
			boolean forServer = List.of(sub.value()).contains(Dist.DEDICATED_SERVER);
			if (!forDist || (onlyClientOnly && forServer))
				continue;
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? mod.modBus : (StandinEventBus) MinecraftForge.EVENT_BUS).register(c);
			mod.boundSubscribers.add(c);
		}
	}

	private static void registryPhase() {
		List<StandinRegistry<?>> order = new ArrayList<>();
		order.add(VanillaRegistries.BLOCKS);
		order.add(VanillaRegistries.ITEMS);
		for (StandinRegistry<?> r : VanillaRegistries.all().values())
			if (!order.contains(r))
				order.add(r);
		for (StandinRegistry<?> registry : order)
			postToMods(() -> new RegistryPhaseEvent(registry));
	}

	private static void postToMods(Supplier<? extends Event> event) {
		for (LoadedMod mod : MODS)
			mod.modBus.post(event.get());
	}

	/** Posts a lifecycle event to every mod bus, then runs each mod's enqueued work in order. */
	private static void dispatchParallel(Supplier<? extends ParallelDispatchEvent> factory) {
		// Each mod's event is posted and its enqueued work is run one mod after another on the
		// calling thread, whereas FML dispatches these lifecycle events to the mods in parallel.
		List<ParallelDispatchEvent> events = new ArrayList<>();
		for (LoadedMod mod : MODS) {
			ParallelDispatchEvent event = factory.get();
			mod.modBus.post(event);
			events.add(event);
		}
		for (ParallelDispatchEvent event : events)
			event.runEnqueuedWork();
	}

	private static void clientPhase() {
		Minecraft mc = Minecraft.m_91087_() != null ? Minecraft.m_91087_() : new Minecraft(GUI_WIDTH, GUI_HEIGHT);
		dispatchParallel(FMLClientSetupEvent::new);
		postToMods(() -> new EntityRenderersEvent.RegisterLayerDefinitions(LAYER_DEFINITIONS));
		LAYER_DEFINITIONS.forEach((layer, definition) -> mc.m_167973_().putLayer(layer, definition.get()));
		postToMods(() -> new EntityRenderersEvent.RegisterRenderers(ENTITY_RENDERERS));
		postToMods(() -> new RegisterColorHandlersEvent.Block(mc.m_91298_()));
		postToMods(() -> new RegisterKeyMappingsEvent(KEY_MAPPINGS));
	}

	/**
	 * Runs every @JeiPlugin class of the loaded mods as JEI does when the client has joined a world (the plugins read
	 * the client level's recipes); once.
	 */
	public static synchronized StandinJei runJei() {
		if (jei == null) {
			List<Class<?>> plugins = new ArrayList<>();
			for (LoadedMod mod : MODS)
				plugins.addAll(mod.candidates);
			jei = StandinJei.runAnnotated(plugins);
		}
		return jei;
	}
}
