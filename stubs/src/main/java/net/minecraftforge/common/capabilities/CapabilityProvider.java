// Stand-in for Forge: CapabilityProvider, the base that gives block entities their capabilities (none unless overridden).
package net.minecraftforge.common.capabilities;

import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
	protected CapabilityProvider(Class<B> baseClass) {
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return LazyOptional.empty();
	}
}
