// Stand-in for Minecraft: KeyMapping, a named key binding of the client that is down or up.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private boolean isDown;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	public void m_7249_(boolean isDown) {
		this.isDown = isDown;
	}

	/** Host: the mapping's name (translation key). */
	public String name() {
		return name;
	}
}
