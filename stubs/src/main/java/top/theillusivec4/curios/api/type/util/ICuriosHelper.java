// Stand-in for Curios: ICuriosHelper, searches of an entity's curios.
package top.theillusivec4.curios.api.type.util;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;

/**
 * Declares only two of the searches that Curios' ICuriosHelper offers.
 */
public interface ICuriosHelper {
	Optional<SlotResult> findFirstCurio(LivingEntity entity, Item item);

	List<SlotResult> findCurios(LivingEntity entity, Predicate<ItemStack> filter);
}
