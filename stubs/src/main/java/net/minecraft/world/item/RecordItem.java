// Stand-in for Minecraft (Forge constructor): RecordItem, a music disc.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
	public RecordItem(int comparatorValue, Supplier<SoundEvent> soundSupplier, Item.Properties properties, int lengthInTicks) {
		// Disc value, sound and length are dropped here; vanilla keeps them.
		super(properties);
	}
}
