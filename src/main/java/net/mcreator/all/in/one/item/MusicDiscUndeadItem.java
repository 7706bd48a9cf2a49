/*
 * Record item with comparator value 13 and a length of 3600 ticks (180 seconds at 20 ticks a
 * second), playing MUSIC_DISC_UNDEAD through a deferred supplier.
 */
package net.mcreator.all.in.one.item;

import net.mcreator.all.in.one.init.AllInOneModSounds;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class MusicDiscUndeadItem extends RecordItem {
	public MusicDiscUndeadItem() {
		super(13, () -> AllInOneModSounds.MUSIC_DISC_UNDEAD.get(), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 3600);
	}
}
