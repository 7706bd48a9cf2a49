// Stand-in for Minecraft: the vanilla sound events the mod names, registered under their vanilla ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import standin.VanillaRegistries;

public class SoundEvents {
	public static final SoundEvent f_144243_ = register("block.amethyst_block.chime");
	public static final SoundEvent f_144048_ = register("block.amethyst_cluster.place");
	public static final SoundEvent f_11678_ = register("item.armor.equip_leather");
	public static final SoundEvent f_11705_ = register("entity.blaze.shoot");
	public static final SoundEvent f_11877_ = register("entity.egg.throw");
	public static final SoundEvent f_11887_ = register("block.enchantment_table.use");
	public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
	public static final SoundEvent f_11896_ = register("entity.ender_dragon.shoot");
	public static final SoundEvent f_11897_ = register("entity.ender_eye.death");
	public static final SoundEvent f_11862_ = register("entity.evoker.cast_spell");
	public static final SoundEvent f_11939_ = register("entity.fishing_bobber.retrieve");
	public static final SoundEvent f_11941_ = register("entity.fishing_bobber.throw");
	public static final SoundEvent f_11911_ = register("entity.generic.drink");
	public static final SoundEvent f_11912_ = register("entity.generic.eat");
	public static final SoundEvent f_11923_ = register("entity.ghast.shoot");
	public static final SoundEvent f_144050_ = register("item.glow_ink_sac.use");
	public static final SoundEvent f_12049_ = register("entity.illusioner.cast_spell");
	public static final SoundEvent f_12053_ = register("entity.illusioner.prepare_blindness");
	public static final SoundEvent f_12018_ = register("entity.item.break");
	public static final SoundEvent f_12089_ = register("entity.lightning_bolt.impact");
	public static final SoundEvent f_12090_ = register("entity.lightning_bolt.thunder");
	public static final SoundEvent f_12275_ = register("entity.player.levelup");
	public static final SoundEvent f_12286_ = register("block.portal.ambient");
	public static final SoundEvent f_12287_ = register("block.portal.travel");
	public static final SoundEvent f_12288_ = register("block.portal.trigger");
	public static final SoundEvent f_12376_ = register("block.respawn_anchor.charge");
	public static final SoundEvent f_144209_ = register("block.rooted_dirt.place");
	public static final SoundEvent f_12404_ = register("particle.soul_escape");
	public static final SoundEvent f_12432_ = register("entity.spider.ambient");
	public static final SoundEvent f_12533_ = register("entity.turtle.egg_break");
	public static final SoundEvent f_12558_ = register("entity.wither.shoot");
	public static final SoundEvent f_12609_ = register("entity.zombie.infect");

	// Vanilla sounds the mod looks up only by id (ForgeRegistries.SOUND_EVENTS.getValue).
	static {
		// Only the sounds named in this class are registered; any other vanilla id finds nothing
		// here, though Minecraft registers it.
		for (String id : new String[] {"block.decorated_pot.shatter", "block.decorated_pot.hit", "entity.husk.hurt", "entity.husk.death", "entity.husk.ambient", "entity.evoker.prepare_summon", "item.goat_horn.sound.0", "item.goat_horn.sound.1", "item.armor.equip_netherite"})
			register(id);
	}

	private static SoundEvent register(String id) {
		return VanillaRegistries.SOUND_EVENTS.register(id, SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}
