// Stand-in for Forge: IForgeRegistry, Forge's view of a game registry.
package net.minecraftforge.registries;

import java.util.Collection;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

/**
 * Only part of Forge's interface.
 */
public interface IForgeRegistry<V> extends Iterable<V> {
	@Nullable
	ResourceLocation getKey(V value);

	@Nullable
	V getValue(ResourceLocation key);

	boolean containsKey(ResourceLocation key);

	Collection<V> getValues();
}
