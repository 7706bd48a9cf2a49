/*
 * Draws the ancient scarab with its own model, baked through the renderer context from
 * ModelAncientScarab.LAYER_LOCATION, and a shadow of size 0.4. m_5478_ gives every scarab the same
 * texture, whatever its state.
 */
package net.mcreator.all.in.one.client.renderer;

import net.mcreator.all.in.one.client.model.ModelAncientScarab;
import net.mcreator.all.in.one.entity.AncientScarabEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AncientScarabRenderer extends MobRenderer<AncientScarabEntity, ModelAncientScarab<AncientScarabEntity>> {
	public AncientScarabRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelAncientScarab<>(context.m_174023_(ModelAncientScarab.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public ResourceLocation m_5478_(AncientScarabEntity entity) {
		return new ResourceLocation("all_in_one:textures/entities/ancient_scarab.png");
	}
}
