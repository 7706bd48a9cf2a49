// Stand-in for Curios: its render layer on a player renderer, drawing each worn curio that has a renderer into recording buffers.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.common.CuriosInventory;

public final class CurioRendering {
	/** What went into one buffer: its render type and the model cubes drawn into it. */
	public static final class Drawn implements VertexConsumer {
		public final String renderType;
		public int cubes;

		Drawn(String renderType) {
			this.renderType = renderType;
		}
	}

	private CurioRendering() {
	}

	/** Renders the wearer's curios as Curios' layer does on the player renderer (its humanoid model); what was drawn. */
	public static List<Drawn> render(LivingEntity wearer) {
		HumanoidModel<LivingEntity> model = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171162_));
		RenderLayerParent<LivingEntity, HumanoidModel<LivingEntity>> parent = new RenderLayerParent<>() {
			@Override
			public HumanoidModel<LivingEntity> m_7200_() {
				return model;
			}

			@Override
			public ResourceLocation m_5478_(LivingEntity entity) {
				return new ResourceLocation("textures/entity/player/wide/steve.png");
			}
		};
		List<Drawn> drawn = new ArrayList<>();
		MultiBufferSource buffers = type -> {
			Drawn d = new Drawn(type.toString());
			drawn.add(d);
			return d;
		};
		CuriosInventory inventory = CuriosInventory.of(wearer);
		// Every found curio is drawn with a fixed light value; Curios' layer skips slots whose
		// rendering is off and prefers cosmetic stacks.
		for (SlotResult r : inventory == null ? List.<SlotResult>of() : inventory.findCurios(stack -> true))
			CuriosRendererRegistry.getRenderer(r.stack().m_41720_()).ifPresent(renderer -> renderer.render(r.stack(), r.slotContext(),
					new PoseStack(), parent, buffers, 15728880, 0.0F, 0.0F, 0.0F, wearer.f_19797_, 0.0F, 0.0F));
		return drawn;
	}
}
