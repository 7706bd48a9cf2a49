/*
 * Declares the mod's sound events in one deferred register under the all_in_one namespace. Each
 * entry uses the same string as its registry key and as the path of the ResourceLocation handed to
 * SoundEvent.m_262824_, so the registered key, the event's own location and the sound definition
 * it looks up all agree.
 */
package net.mcreator.all.in.one.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AllInOneModSounds {
	/**
	 * Nothing is created until this register is attached to the mod event bus and the sound event
	 * registry fires; the RegistryObject fields below resolve only after that.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "all_in_one");
	/**
	 * Each supplier builds a new SoundEvent through SoundEvent.m_262824_; changing the string in
	 * only one of its two places, for example key capybara_say1 with path capybara_say3, registers
	 * under one name while pointing at another sound.
	 */
	public static final RegistryObject<SoundEvent> CAPYBARA_SAY1 = REGISTRY.register("capybara_say1", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "capybara_say1")));
	public static final RegistryObject<SoundEvent> CAPYBARA_SAY2 = REGISTRY.register("capybara_say2", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "capybara_say2")));
	public static final RegistryObject<SoundEvent> CAPYBARA_HURT1 = REGISTRY.register("capybara_hurt1", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "capybara_hurt1")));
	public static final RegistryObject<SoundEvent> CAPYBARA_HURT2 = REGISTRY.register("capybara_hurt2", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "capybara_hurt2")));
	public static final RegistryObject<SoundEvent> CAPYBARA_DEATH = REGISTRY.register("capybara_death", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "capybara_death")));
	/**
	 * Numbered names such as goblin_idle1 to goblin_idle3 are separate registry entries, not one
	 * event with variants; nothing here picks among them, and each needs its own entry in the
	 * resource pack's sounds definition to be heard.
	 */
	public static final RegistryObject<SoundEvent> GOBLIN_IDLE1 = REGISTRY.register("goblin_idle1", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "goblin_idle1")));
	public static final RegistryObject<SoundEvent> GOBLIN_IDLE2 = REGISTRY.register("goblin_idle2", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "goblin_idle2")));
	public static final RegistryObject<SoundEvent> GOBLIN_IDLE3 = REGISTRY.register("goblin_idle3", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "goblin_idle3")));
	public static final RegistryObject<SoundEvent> GOBLIN_HURT1 = REGISTRY.register("goblin_hurt1", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "goblin_hurt1")));
	public static final RegistryObject<SoundEvent> GOBLIN_HURT2 = REGISTRY.register("goblin_hurt2", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "goblin_hurt2")));
	public static final RegistryObject<SoundEvent> GOBLIN_HURT3 = REGISTRY.register("goblin_hurt3", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "goblin_hurt3")));
	public static final RegistryObject<SoundEvent> GOBLIN_DEATH = REGISTRY.register("goblin_death", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "goblin_death")));
	/**
	 * Names must be unique within this register; a second register call with an existing name such
	 * as ancient_scarab_death is rejected by DeferredRegister.
	 */
	public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_DEATH = REGISTRY.register("ancient_scarab_death", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "ancient_scarab_death")));
	public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_HURT1 = REGISTRY.register("ancient_scarab_hurt1", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "ancient_scarab_hurt1")));
	public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_HURT2 = REGISTRY.register("ancient_scarab_hurt2", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "ancient_scarab_hurt2")));
	public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_HURT3 = REGISTRY.register("ancient_scarab_hurt3", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "ancient_scarab_hurt3")));
	public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_IDLE1 = REGISTRY.register("ancient_scarab_idle1", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "ancient_scarab_idle1")));
	public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_IDLE2 = REGISTRY.register("ancient_scarab_idle2", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "ancient_scarab_idle2")));
	public static final RegistryObject<SoundEvent> ANCIENT_SCARAB_IDLE3 = REGISTRY.register("ancient_scarab_idle3", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "ancient_scarab_idle3")));
	/**
	 * The music_disc entries are ordinary sound events here; nothing in this class ties them to an
	 * item, so they take effect only through whatever code reads these fields.
	 */
	public static final RegistryObject<SoundEvent> MUSIC_DISC_UNDEAD = REGISTRY.register("music_disc_undead", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "music_disc_undead")));
	public static final RegistryObject<SoundEvent> MUSIC_DISC_VOYAGE = REGISTRY.register("music_disc_voyage", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "music_disc_voyage")));
	/**
	 * Names must stay lowercase and use only characters ResourceLocation accepts; a name like
	 * Huldufolk_Hurt1 would throw, both for the register key and for the location built in the
	 * supplier.
	 */
	public static final RegistryObject<SoundEvent> HULDUFOLK_HURT1 = REGISTRY.register("huldufolk_hurt1", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "huldufolk_hurt1")));
	public static final RegistryObject<SoundEvent> HULDUFOLK_HURT2 = REGISTRY.register("huldufolk_hurt2", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "huldufolk_hurt2")));
	public static final RegistryObject<SoundEvent> HULDUFOLK_LAUGH1 = REGISTRY.register("huldufolk_laugh1", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "huldufolk_laugh1")));
	public static final RegistryObject<SoundEvent> HULDUFOLK_LAUGH2 = REGISTRY.register("huldufolk_laugh2", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "huldufolk_laugh2")));
	public static final RegistryObject<SoundEvent> HULDUFOLK_LAUGH3 = REGISTRY.register("huldufolk_laugh3", () -> SoundEvent.m_262824_(new ResourceLocation("all_in_one", "huldufolk_laugh3")));
}
