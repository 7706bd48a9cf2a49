// Stand-in for Minecraft: the host's data loading - every data/<namespace>/... JSON on the classpath, tags bound to registries, recipes parsed through their serializers.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class DataLoader {
	/** Tag folders (1.20.1 names) and the registries they fill. */
	private static final Map<String, StandinRegistry<?>> TAG_FOLDERS = new LinkedHashMap<>();
	static {
		// The game loads tags for every registry, fluids and game events among them, but this stub
		// reads only these seven folders, so tags for other registries stay unbound.
		TAG_FOLDERS.put("blocks", VanillaRegistries.BLOCKS);
		TAG_FOLDERS.put("items", VanillaRegistries.ITEMS);
		TAG_FOLDERS.put("entity_types", VanillaRegistries.ENTITY_TYPES);
		TAG_FOLDERS.put("mob_effect", VanillaRegistries.MOB_EFFECTS);
		TAG_FOLDERS.put("enchantment", VanillaRegistries.ENCHANTMENTS);
		TAG_FOLDERS.put("painting_variant", VanillaRegistries.PAINTING_VARIANTS);
		TAG_FOLDERS.put("potion", VanillaRegistries.POTIONS);
	}

	private static final Map<String, String> FILES = new TreeMap<>();
	private static final List<Recipe<?>> RECIPES = new ArrayList<>();
	private static final Map<ResourceLocation, String> SKIPPED_RECIPES = new LinkedHashMap<>();
	private static final RecipeManager RECIPE_MANAGER = new RecipeManager();
	private static boolean loaded;

	private DataLoader() {
	}

	/** Reads all data once (after the mods are loaded, so their registry entries and serializers exist). */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		indexClasspath();
		loadTags();
		loadRecipes();
	}

	/**
	 * The JSON files of one kind, e.g. files("advancements") -> all_in_one:its_a_trap -> its JSON (the id is
	 * namespace:path without the kind folder and the .json ending).
	 */
	public static synchronized Map<ResourceLocation, JsonObject> json(String kind) {
		Map<ResourceLocation, JsonObject> out = new LinkedHashMap<>();
		String folder = "/" + kind + "/";
		for (Map.Entry<String, String> e : FILES.entrySet()) {
			String file = e.getKey();
			if (!file.endsWith(".json"))
				continue;
			String rest = file.substring("data/".length());
			int slash = rest.indexOf('/');
			if (slash < 0 || !rest.startsWith(folder, slash))
				continue;
			String namespace = rest.substring(0, slash);
			String path = rest.substring(slash + folder.length(), rest.length() - ".json".length());
			out.put(new ResourceLocation(namespace, path), JsonParser.parseString(e.getValue()).getAsJsonObject());
		}
		return out;
	}

	/** The client's language: assets/<namespace>/lang/en_us.json of minecraft and each loaded mod, from every classpath root. */
	public static synchronized void loadLanguage() {
		// The game reads the selected language over en_us, from every namespace in the resource
		// packs, but this stub reads only en_us, for minecraft and the loaded mods' ids.
		List<String> namespaces = new ArrayList<>(List.of("minecraft"));
		ModLoader.mods().forEach(mod -> namespaces.add(mod.modId()));
		try {
			for (String namespace : namespaces)
				for (Enumeration<URL> e = ModLoader.loader().getResources("assets/" + namespace + "/lang/en_us.json"); e.hasMoreElements();)
					try (InputStream in = e.nextElement().openStream()) {
						Map<String, String> entries = new LinkedHashMap<>();
						JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(t -> entries.put(t.getKey(), t.getValue().getAsString()));
						net.minecraft.locale.Language.getInstance().load(entries);
					}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the language files", e);
		}
	}

	/** Loads every data/<namespace>/advancements JSON into a server's advancement manager. */
	public static synchronized void loadAdvancements(ServerAdvancementManager manager) {
		for (Map.Entry<ResourceLocation, JsonObject> e : json("advancements").entrySet())
			manager.load(e.getKey(), e.getValue());
	}

	public static synchronized List<Recipe<?>> recipes() {
		return List.copyOf(RECIPES);
	}

	/** Recipe files not loaded (no serializer for their type in the stand-in, or a parse error), with the reason. */
	public static synchronized Map<ResourceLocation, String> skippedRecipes() {
		return Map.copyOf(SKIPPED_RECIPES);
	}

	/** The recipe manager filled with every loaded recipe (the server's levels answer m_7465_ with this). */
	public static RecipeManager recipeManager() {
		load();
		return RECIPE_MANAGER;
	}

	/** The recipes as a client receives them: each written by its serializer and read back by the one registered under that id. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static RecipeManager clientRecipeManager() {
		List<Recipe<?>> synced = new ArrayList<>();
		for (Recipe<?> recipe : recipeManager().m_44051_()) {
			RecipeSerializer serializer = recipe.m_7707_();
			FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
			serializer.m_6178_(buf, recipe);
			synced.add(VanillaRegistries.RECIPE_SERIALIZERS.getValue(VanillaRegistries.RECIPE_SERIALIZERS.getKey(serializer)).m_8005_(recipe.m_6423_(), buf));
		}
		RecipeManager manager = new RecipeManager();
		manager.m_44024_(synced);
		return manager;
	}

	// ---------------------------------------------------------------- classpath

	private static void indexClasspath() {
		Set<Path> roots = new LinkedHashSet<>(classpath());
		try {
			for (String marker : new String[] {"META-INF/mods.toml", "pack.mcmeta"})
				for (Enumeration<URL> e = ModLoader.loader().getResources(marker); e.hasMoreElements();)
					roots.add(rootOf(e.nextElement(), marker));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		for (Path root : roots)
			index(root);
	}

	/** The entries of java.class.path. */
	static List<Path> classpath() {
		List<Path> roots = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			if (!entry.isEmpty())
				roots.add(Paths.get(entry));
		return roots;
	}

	/** The classpath root (directory or jar) holding a resource found at the marker path. */
	static Path rootOf(URL url, String marker) {
		try {
			String s = url.toString();
			if (s.startsWith("jar:"))
				return Paths.get(new URL(s.substring(4, s.indexOf("!/"))).toURI());
			Path root = Paths.get(url.toURI());
			for (int i = marker.split("/").length; i > 0; i--)
				root = root.getParent();
			return root;
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot locate the root of " + url, e);
		}
	}

	private static void index(Path root) {
		try {
			files(root, "data/", "", (file, bytes) -> add(file, new String(bytes, StandardCharsets.UTF_8)));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read data under " + root, e);
		}
	}

	interface FileVisitor {
		void visit(String file, byte[] bytes) throws IOException;
	}

	/** Visits each file under a classpath root (directory or jar) whose '/'-separated path starts with prefix and ends with suffix. */
	static void files(Path root, String prefix, String suffix, FileVisitor visitor) throws IOException {
		if (Files.isDirectory(root)) {
			Path start = root.resolve(prefix);
			if (!Files.isDirectory(start))
				return;
			try (Stream<Path> files = Files.walk(start)) {
				for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
					String file = root.relativize(p).toString().replace(File.separatorChar, '/');
					if (file.endsWith(suffix))
						visitor.visit(file, Files.readAllBytes(p));
				}
			}
		} else if (Files.isRegularFile(root) && root.toString().endsWith(".jar")) {
			try (JarFile jar = new JarFile(root.toFile())) {
				for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
					JarEntry entry = e.nextElement();
					if (entry.getName().startsWith(prefix) && entry.getName().endsWith(suffix) && !entry.isDirectory())
						try (InputStream in = jar.getInputStream(entry)) {
							visitor.visit(entry.getName(), in.readAllBytes());
						}
				}
			}
		}
	}

	/** The first root's file wins, except tag files: as packs do, each adds its values (or replaces them with "replace": true). */
	private static void add(String file, String text) {
		String old = FILES.putIfAbsent(file, text);
		if (old == null || !file.contains("/tags/") || !file.endsWith(".json"))
			return;
		JsonObject merged = JsonParser.parseString(old).getAsJsonObject(), more = JsonParser.parseString(text).getAsJsonObject();
		if (more.has("replace") && more.get("replace").getAsBoolean())
			merged = more;
		else if (more.has("values"))
			merged.getAsJsonArray("values").addAll(more.getAsJsonArray("values"));
		FILES.put(file, merged.toString());
	}

	// ---------------------------------------------------------------- tags

	private static void loadTags() {
		for (Map.Entry<String, StandinRegistry<?>> folder : TAG_FOLDERS.entrySet()) {
			Map<ResourceLocation, JsonObject> files = json("tags/" + folder.getKey());
			Map<ResourceLocation, List<Object>> resolved = new LinkedHashMap<>();
			for (ResourceLocation tag : files.keySet())
				resolve(folder.getValue(), tag, files, resolved, new LinkedHashSet<>());
			bind(folder.getValue(), resolved);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> void bind(StandinRegistry<T> registry, Map<ResourceLocation, List<Object>> resolved) {
		for (Map.Entry<ResourceLocation, List<Object>> e : resolved.entrySet())
			registry.bindTag(e.getKey(), (List<T>) (List<?>) e.getValue());
	}

	private static List<Object> resolve(StandinRegistry<?> registry, ResourceLocation tag, Map<ResourceLocation, JsonObject> files, Map<ResourceLocation, List<Object>> resolved, Set<ResourceLocation> visiting) {
		if (resolved.containsKey(tag))
			return resolved.get(tag);
		if (!visiting.add(tag))
			throw new IllegalStateException("Tag " + tag + " includes itself");
		List<Object> values = new ArrayList<>();
		JsonObject json = files.get(tag);
		if (json != null && json.has("values")) {
			for (JsonElement element : json.getAsJsonArray("values")) {
				String id = element.isJsonObject() ? element.getAsJsonObject().get("id").getAsString() : element.getAsString();
				boolean required = !element.isJsonObject() || !element.getAsJsonObject().has("required") || element.getAsJsonObject().get("required").getAsBoolean();
				// In the game, a required entry that cannot be found makes the whole tag fail to
				// load with an error, but here a missing required tag or value id is just left out
				// and the rest of the tag still loads.
				if (id.startsWith("#")) {
					ResourceLocation inner = new ResourceLocation(id.substring(1));
					if (files.containsKey(inner) || !required)
						for (Object v : resolve(registry, inner, files, resolved, visiting))
							if (!values.contains(v))
								values.add(v);
				} else {
					ResourceLocation valueId = new ResourceLocation(id);
					if (registry.containsKey(valueId)) {
						Object v = registry.getValue(valueId);
						if (!values.contains(v))
							values.add(v);
					}
				}
			}
		}
		visiting.remove(tag);
		resolved.put(tag, values);
		return values;
	}

	// ---------------------------------------------------------------- recipes

	private static void loadRecipes() {
		for (Map.Entry<ResourceLocation, JsonObject> e : json("recipes").entrySet()) {
			try {
				// Forge skips a recipe whose forge:conditions fail before parsing it, and the game
				// logs a recipe that fails to parse, but here no conditions are tested and any
				// RuntimeException puts the recipe in SKIPPED_RECIPES with its message.
				RECIPES.add(RecipeManager.m_44045_(e.getKey(), e.getValue()));
			} catch (RuntimeException ex) {
				SKIPPED_RECIPES.put(e.getKey(), String.valueOf(ex.getMessage()));
			}
		}
		RECIPE_MANAGER.m_44024_(RECIPES);
	}
}
