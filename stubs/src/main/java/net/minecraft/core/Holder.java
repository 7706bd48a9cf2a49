// Stand-in for Minecraft: a reference to a (registry) value.
package net.minecraft.core;

public interface Holder<T> {
	T m_203334_();

	static <T> Holder<T> m_205709_(T value) { return new Direct<>(value); }

	class Direct<T> implements Holder<T> {
		private final T value;

		public Direct(T value) { this.value = value; }

		@Override
		public T m_203334_() { return value; }

		@Override
		public String toString() { return "Direct{" + value + "}"; }
	}
}
