// Stand-in for Minecraft: text colours and formats.
package net.minecraft;

/**
 * Fewer colours than Minecraft's enum; no format codes.
 */
public enum ChatFormatting {
	DARK_GREEN('2'), DARK_AQUA('3'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'),
	LIGHT_PURPLE('d'), WHITE('f');

	private final char code;

	ChatFormatting(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
