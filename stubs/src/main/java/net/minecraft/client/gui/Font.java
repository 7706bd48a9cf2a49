// Stand-in for Minecraft: Font, the client's text renderer (text is recorded by GuiGraphics, not measured).
package net.minecraft.client.gui;

public class Font {
}
