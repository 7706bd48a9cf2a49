// Stand-in for Curios: CuriosApi, the entry point to an entity's curio slots.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;
import top.theillusivec4.curios.common.CuriosHelper;
import top.theillusivec4.curios.common.CuriosInventory;

public final class CuriosApi {
	private static final ICuriosHelper HELPER = new CuriosHelper();

	private CuriosApi() {
	}

	/** The entity's curios inventory; empty for an entity that has no curio slot. */
	public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
		CuriosInventory inventory = CuriosInventory.of(entity);
		return inventory == null ? LazyOptional.empty() : LazyOptional.of(() -> inventory);
	}

	@Deprecated
	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}
}
