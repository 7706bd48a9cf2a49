// Stand-in for Minecraft: DefaultAttributes, the attribute set of each living entity type (vanilla ones here, mod ones from Forge's EntityAttributeCreationEvent).
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeHooks;

public class DefaultAttributes {
	/**
	 * Only nine types are listed here; Minecraft lists every vanilla living type.
	 */
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = Map.ofEntries(
			Map.entry(EntityType.f_20459_, Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5D).m_22268_(Attributes.f_22277_, 18.0D).m_22268_(Attributes.f_22276_, 32.0D).m_22268_(Attributes.f_22281_, 2.0D).m_22265_()),
			Map.entry(EntityType.f_20530_, Zombie.m_34328_().m_22265_()),
			Map.entry(EntityType.f_20501_, Zombie.m_34328_().m_22265_()),
			Map.entry(EntityType.f_20532_, Player.m_36340_().m_22265_()),
			Map.entry(EntityType.f_20492_, Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5D).m_22268_(Attributes.f_22277_, 48.0D).m_22265_()),
			Map.entry(EntityType.f_20558_, Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.25D).m_22266_(Attributes.f_22281_).m_22265_()),
			Map.entry(EntityType.f_20566_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 40.0D).m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22281_, 7.0D).m_22268_(Attributes.f_22277_, 64.0D).m_22265_()),
			Map.entry(EntityType.f_20526_, Mob.m_21552_().m_22265_()),
			Map.entry(EntityType.f_20460_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 100.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22278_, 1.0D).m_22268_(Attributes.f_22281_, 15.0D).m_22265_()));

	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = ForgeHooks.getAttributesView().get(type);
		return supplier != null ? supplier : SUPPLIERS.get(type);
	}

}
