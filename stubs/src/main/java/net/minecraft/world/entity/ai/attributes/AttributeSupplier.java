// Stand-in for Minecraft: AttributeSupplier, the default attribute set of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import javax.annotation.Nullable;

public class AttributeSupplier {
	private final Map<Attribute, Double> defaults;

	AttributeSupplier(Map<Attribute, Double> defaults) {
		this.defaults = Map.copyOf(defaults);
	}

	public double m_22245_(Attribute attribute) {
		Double value = defaults.get(attribute);
		if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
		return value;
	}

	@Nullable
	AttributeInstance createInstance(Consumer<AttributeInstance> onDirty, Attribute attribute) {
		Double value = defaults.get(attribute);
		if (value == null) return null;
		AttributeInstance instance = new AttributeInstance(attribute, onDirty);
		instance.m_22100_(value);
		return instance;
	}

	Iterable<Attribute> attributes() { return defaults.keySet(); }

	public static class Builder {
		private final Map<Attribute, Double> defaults = new LinkedHashMap<>();

		public Builder m_22266_(Attribute attribute) { return m_22268_(attribute, attribute.m_22082_()); }

		public Builder m_22268_(Attribute attribute, double value) {
			defaults.put(attribute, value);
			return this;
		}

		public AttributeSupplier m_22265_() { return new AttributeSupplier(defaults); }
	}
}
