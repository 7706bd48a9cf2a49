// Stand-in for Forge: NonNullFunction, a function whose argument and result are never null.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullFunction<T, R> {
	R apply(T t);
}
