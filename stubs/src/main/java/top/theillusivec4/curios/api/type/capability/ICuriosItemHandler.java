// Stand-in for Curios: ICuriosItemHandler, the curio slots of one entity.
package top.theillusivec4.curios.api.type.capability;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosItemHandler {
	Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter);
}
