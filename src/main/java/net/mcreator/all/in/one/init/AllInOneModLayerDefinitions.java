/*
 * Holds the two model layer keys used by registerLayers in AllInOneModCuriosRenderers, each in the
 * all_in_one namespace with a path equal to its layer name.
 */
package net.mcreator.all.in.one.init;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class AllInOneModLayerDefinitions {
	public static final ModelLayerLocation MERCENARY_GOBLINS_BACKPACK = new ModelLayerLocation(new ResourceLocation("all_in_one", "mercenary_goblins_backpack"), "mercenary_goblins_backpack");
	public static final ModelLayerLocation HULDUFOLK_BACKPACK = new ModelLayerLocation(new ResourceLocation("all_in_one", "huldufolk_backpack"), "huldufolk_backpack");
}
