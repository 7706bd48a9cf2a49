/*
 * Declares the mod's eight entity types in a deferred registry and, on the mod event bus, runs
 * their per-type setup and supplies their attributes. Each field passes a partly configured
 * EntityType.Builder to register, which defers the final m_20712_ call to the registry supplier.
 * After the registry fires, init queues the static init of each living type for the main thread,
 * and registerAttributes pairs each of those seven types with a built attribute set. The thrown
 * egg type takes part in neither.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.entity.AncientScarabEntity;
import net.mcreator.all.in.one.entity.BlueHorseEntity;
import net.mcreator.all.in.one.entity.BreeckEntity;
import net.mcreator.all.in.one.entity.CapybaraEntity;
import net.mcreator.all.in.one.entity.DraugrEntity;
import net.mcreator.all.in.one.entity.GoblinMercenaryEntity;
import net.mcreator.all.in.one.entity.HuldufolkEntity;
import net.mcreator.all.in.one.item.StaffOfConfinementItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AllInOneModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "all_in_one");
	/**
	 * The seven living types share a tracking range of 64 and an update interval of 3, and each
	 * sets a custom client factory that reuses its constructor. The two floats go to m_20699_, so
	 * for the capybara both are 0.8.
	 */
	public static final RegistryObject<EntityType<CapybaraEntity>> CAPYBARA = register("capybara", EntityType.Builder.<CapybaraEntity>m_20704_(CapybaraEntity::new, MobCategory.CREATURE)

			.setShouldReceiveVelocityUpdates(true)

			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CapybaraEntity::new)

			.m_20699_(0.8f, 0.8f));
	public static final RegistryObject<EntityType<GoblinMercenaryEntity>> GOBLIN_MERCENARY = register("goblin_mercenary", EntityType.Builder.<GoblinMercenaryEntity>m_20704_(GoblinMercenaryEntity::new, MobCategory.CREATURE)

			.setShouldReceiveVelocityUpdates(true)

			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GoblinMercenaryEntity::new)

			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AncientScarabEntity>> ANCIENT_SCARAB = register("ancient_scarab", EntityType.Builder.<AncientScarabEntity>m_20704_(AncientScarabEntity::new, MobCategory.MONSTER)

			.setShouldReceiveVelocityUpdates(true)

			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AncientScarabEntity::new)

			.m_20699_(0.7f, 0.8f));
	/**
	 * Breeck and Draugr alone add m_20719_() before m_20699_.
	 */
	public static final RegistryObject<EntityType<BreeckEntity>> BREECK = register("breeck", EntityType.Builder.<BreeckEntity>m_20704_(BreeckEntity::new, MobCategory.MONSTER)

			.setShouldReceiveVelocityUpdates(true)

			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BreeckEntity::new)

			.m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HuldufolkEntity>> HULDUFOLK = register("huldufolk", EntityType.Builder.<HuldufolkEntity>m_20704_(HuldufolkEntity::new, MobCategory.AMBIENT)

			.setShouldReceiveVelocityUpdates(true)

			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HuldufolkEntity::new)

			.m_20699_(0.7f, 1.6f));
	public static final RegistryObject<EntityType<DraugrEntity>> DRAUGR = register("draugr", EntityType.Builder.<DraugrEntity>m_20704_(DraugrEntity::new, MobCategory.MONSTER)

			.setShouldReceiveVelocityUpdates(true)

			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DraugrEntity::new)

			.m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BlueHorseEntity>> BLUE_HORSE = register("blue_horse", EntityType.Builder.<BlueHorseEntity>m_20704_(BlueHorseEntity::new, MobCategory.MONSTER)

			.setShouldReceiveVelocityUpdates(true)

			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BlueHorseEntity::new)

			.m_20699_(1.38f, 1.6f));
	/**
	 * The thrown egg differs from the living types in several ways: it uses the MISC category, an
	 * update interval of 1 instead of 3, and no custom client factory, and it passes 0.25 for both
	 * m_20699_ values.
	 */
	public static final RegistryObject<EntityType<StaffOfConfinementItem.ThrownEncapsulationEggEntity>> THROWN_ENCAPSULATION_EGG = register("thrown_encapsulation_egg",
			EntityType.Builder.<StaffOfConfinementItem.ThrownEncapsulationEggEntity>m_20704_(StaffOfConfinementItem.ThrownEncapsulationEggEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.25f, 0.25f));

	/**
	 * The lambda captures the builder, so m_20712_ runs only when the registry asks for the entry.
	 * It receives the same registryname string that serves as the registry key, and each field
	 * passes a fresh builder.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs this lambda on the main thread after the parallel setup phase, calling
		// each init in turn in the listed order.
		event.enqueueWork(() -> {
			CapybaraEntity.init();
			GoblinMercenaryEntity.init();
			AncientScarabEntity.init();
			BreeckEntity.init();
			HuldufolkEntity.init();
			DraugrEntity.init();
			BlueHorseEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() on each RegistryObject needs the entity registry filled, which holds when this
		// event fires. The result of m_22265_ on each attribute builder is what gets stored for
		// the type.
		event.put(CAPYBARA.get(), CapybaraEntity.createAttributes().m_22265_());
		event.put(GOBLIN_MERCENARY.get(), GoblinMercenaryEntity.createAttributes().m_22265_());
		event.put(ANCIENT_SCARAB.get(), AncientScarabEntity.createAttributes().m_22265_());
		event.put(BREECK.get(), BreeckEntity.createAttributes().m_22265_());
		event.put(HULDUFOLK.get(), HuldufolkEntity.createAttributes().m_22265_());
		// Draugr takes its attributes from DraugrEntity.m_34328_() rather than from a
		// createAttributes method like the others.
		event.put(DRAUGR.get(), DraugrEntity.m_34328_().m_22265_());
		event.put(BLUE_HORSE.get(), BlueHorseEntity.createAttributes().m_22265_());
	}
}
