// Stand-in for Minecraft: DamageSource, one occurrence of damage: its type and who caused it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final ResourceKey<DamageType> type;
	@Nullable private final Entity causingEntity;

	/**
	 * This stub drops directEntity; Minecraft's DamageSource keeps it apart from the causing
	 * entity.
	 */
	public DamageSource(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type; this.causingEntity = causingEntity;
	}

	public DamageSource(ResourceKey<DamageType> type, @Nullable Entity entity) { this(type, entity, entity); }

	public DamageSource(ResourceKey<DamageType> type) { this(type, null, null); }

	@Nullable
	public Entity m_7639_() { return causingEntity; }

	public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }

	public String m_19385_() { return type.m_135782_().m_135815_(); }

	@Override
	public String toString() { return "DamageSource (" + m_19385_() + ")"; }
}
