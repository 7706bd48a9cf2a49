// Stand-in for Minecraft: the current language's translations (the host loads assets/<namespace>/lang/en_us.json).
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> translations = new HashMap<>();

	public static Language getInstance() { return INSTANCE; }

	/** Adds translations (key to text). */
	public void load(Map<String, String> entries) { translations.putAll(entries); }

	public String getOrDefault(String key) { return translations.getOrDefault(key, key); }
}
