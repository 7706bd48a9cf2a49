// Stand-in for Minecraft: SoundManager of the client; nothing is heard, every played sound is recorded.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
	private final List<SoundInstance> played = new ArrayList<>();

	public void m_120367_(SoundInstance sound) {
		played.add(sound);
	}

	/** Stand-in reader: every sound played so far, in order. */
	public List<SoundInstance> played() {
		return Collections.unmodifiableList(played);
	}
}
