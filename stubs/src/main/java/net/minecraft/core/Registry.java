// Stand-in for Minecraft: Registry, a store of entries by id.
package net.minecraft.core;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
	Optional<T> m_6612_(@Nullable ResourceLocation id);

	Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag);
}
