// Stand-in for Minecraft: GuiGraphics; nothing is drawn, every draw call is recorded in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** One recorded draw call: what it was and its arguments. */
	public record Drawn(String what, List<Object> args) {
	}

	private final List<Drawn> drawn = new ArrayList<>();

	private void record(String what, Object... args) {
		drawn.add(new Drawn(what, List.of(args)));
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		record("fill", x1, y1, x2, y2, color);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		record("blit", texture, x, y, u, v, width, height, texWidth, texHeight);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		record("drawString", text, x, y, color, shadow);
		// Returns the start x here; Minecraft returns the x where the drawn text ends.
		return x;
	}

	/** Stand-in reader: every draw call so far, in order. */
	public List<Drawn> drawn() {
		return Collections.unmodifiableList(drawn);
	}
}
