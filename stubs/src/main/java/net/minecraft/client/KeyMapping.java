// Stand-in for Minecraft: KeyMapping, a named key binding of the client.
package net.minecraft.client;

public class KeyMapping {
	private final String name;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	/**
	 * The state is ignored here; Minecraft records whether the key is down.
	 */
	public void m_7249_(boolean isDown) {
	}

	/** Host: the mapping's name (translation key). */
	public String name() {
		return name;
	}
}
