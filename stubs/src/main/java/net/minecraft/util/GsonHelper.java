// Stand-in for Minecraft: typed reads of JSON object members.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
	private static JsonElement required(JsonObject o, String name, String expected) {
		if (!o.has(name)) throw new JsonSyntaxException("Missing " + name + ", expected to find " + expected);
		return o.get(name);
	}

	private static double number(JsonObject o, String name) {
		JsonElement e = o.get(name);
		if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber())
			throw new JsonSyntaxException("Expected " + name + " to be a number, was " + e);
		return e.getAsDouble();
	}

	public static double m_144742_(JsonObject o, String name, double def) { return o.has(name) ? number(o, name) : def; }

	public static float m_13820_(JsonObject o, String name, float def) { return o.has(name) ? (float) number(o, name) : def; }

	public static int m_13824_(JsonObject o, String name, int def) {
		if (!o.has(name)) return def;
		number(o, name);
		return o.get(name).getAsInt();
	}

	public static JsonArray m_13933_(JsonObject o, String name) {
		JsonElement e = required(o, name, "a JsonArray");
		if (!e.isJsonArray()) throw new JsonSyntaxException("Expected " + name + " to be a JsonArray, was " + e);
		return e.getAsJsonArray();
	}

	public static String m_13906_(JsonObject o, String name) {
		JsonElement e = required(o, name, "a string");
		if (!e.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + name + " to be a string, was " + e);
		return e.getAsString();
	}

	public static String m_13851_(JsonObject o, String name, String def) { return o.has(name) ? m_13906_(o, name) : def; }
}
