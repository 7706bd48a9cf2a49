// Stand-in for Minecraft: Illusioner, the illager spellcaster with a bow.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Illusioner is a spellcaster illager; this one is a plain Monster.
 */
public class Illusioner extends Monster {
	public Illusioner(EntityType<? extends Illusioner> type, Level level) {
		super(type, level);
	}
}
