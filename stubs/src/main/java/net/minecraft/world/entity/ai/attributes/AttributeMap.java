// Stand-in for Minecraft: AttributeMap, the attribute instances of one living entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class AttributeMap {
	private final AttributeSupplier supplier;
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
		for (Attribute attribute : supplier.attributes()) m_22146_(attribute);
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		// Changes are not tracked here; Minecraft's map records changed instances for syncing.
		return instances.computeIfAbsent(attribute, a -> supplier.createInstance(i -> {}, a));
	}

	public double m_22181_(Attribute attribute) {
		AttributeInstance instance = instances.get(attribute);
		return instance != null ? instance.m_22135_() : supplier.m_22245_(attribute);
	}
}
