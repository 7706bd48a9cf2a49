/*
 * Pairs an armor item with the equipment slot it is equipped into.
 */
package net.mcreator.all.in.one.block;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;

record ArmorPiece(ArmorItem item, EquipmentSlot slot) {
}
