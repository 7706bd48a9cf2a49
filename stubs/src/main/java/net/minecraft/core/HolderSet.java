// Stand-in for Minecraft: a set of holders (a tag's contents).
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
	Stream<Holder<T>> m_203614_();

	class Named<T> implements HolderSet<T> {
		private final TagKey<T> key;
		private final List<Holder<T>> contents;

		public Named(TagKey<T> key, List<T> values) {
			this.key = key;
			// Direct holders here, where Minecraft's tags hold registry reference holders.
			this.contents = values.stream().map(Holder::m_205709_).toList();
		}

		@Override
		public Stream<Holder<T>> m_203614_() { return contents.stream(); }

		@Override
		public String toString() { return "Named{" + key + ", " + contents.size() + " entries}"; }
	}
}
