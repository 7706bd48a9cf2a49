// Stand-in for Minecraft: a text component that can be styled and appended to.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

/** Plain state: literal text or a translation key with its arguments, applied formats and appended siblings. */
public class MutableComponent implements Component {
	public final String text;
	public final String key;
	public final Object[] args;
	public final List<ChatFormatting> formats = new ArrayList<>();
	public final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }

	@Override
	public MutableComponent m_6881_() {
		MutableComponent c = new MutableComponent(text, key, args.clone());
		c.formats.addAll(formats);
		c.siblings.addAll(siblings);
		return c;
	}

	public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }

	public MutableComponent m_130940_(ChatFormatting format) { formats.add(format); return this; }

	@Override
	public String getString() {
		StringBuilder b = new StringBuilder(text != null ? text : format(Language.getInstance().getOrDefault(key)));
		for (Component s : siblings) b.append(s.getString());
		return b.toString();
	}

	private String format(String pattern) {
		StringBuilder b = new StringBuilder();
		int next = 0;
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			if (c != '%' || i + 1 >= pattern.length()) { b.append(c); continue; }
			char d = pattern.charAt(i + 1);
			if (d == '%') { b.append('%'); i++; continue; }
			int index = -1, end = i + 1;
			if (d == 's') { index = next++; end = i + 2; }
			else {
				int j = i + 1;
				while (j < pattern.length() && Character.isDigit(pattern.charAt(j))) j++;
				if (j > i + 1 && pattern.startsWith("$s", j)) { index = Integer.parseInt(pattern.substring(i + 1, j)) - 1; end = j + 2; }
			}
			// An unsupported sequence such as %d stays as plain text here, while Minecraft falls
			// back to the unformatted translated string.
			if (index < 0) { b.append(c); continue; }
			// A missing argument gives an empty string here, while Minecraft shows the whole
			// translated string unformatted instead.
			Object arg = index < args.length ? args[index] : "";
			b.append(arg instanceof Component comp ? comp.getString() : String.valueOf(arg));
			i = end - 1;
		}
		return b.toString();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder(text != null ? "literal{" + text : "translatable{" + key + (args.length > 0 ? ", " + Arrays.toString(args) : ""));
		if (!formats.isEmpty()) b.append(", ").append(formats.stream().map(Enum::name).toList());
		if (!siblings.isEmpty()) b.append(", siblings=").append(siblings);
		return b.append('}').toString();
	}
}
