// Stand-in for Forge: NonNullConsumer, a consumer whose argument is never null.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T t);
}
