// Stand-in for Minecraft: Attribute, a kind of numeric entity property (health, speed ...) with a default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	private final String descriptionId;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
		this.descriptionId = descriptionId;
	}

	public double m_22082_() { return defaultValue; }

	public double m_6740_(double value) { return value; }

	@Override
	public String toString() { return descriptionId; }
}
