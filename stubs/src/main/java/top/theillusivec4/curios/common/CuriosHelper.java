// Stand-in for Curios: the helper behind CuriosApi.getCuriosHelper(), searching an entity's curios inventory.
package top.theillusivec4.curios.common;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosHelper implements ICuriosHelper {
	@Override
	public Optional<SlotResult> findFirstCurio(LivingEntity entity, Item item) {
		CuriosInventory inventory = CuriosInventory.of(entity);
		return inventory == null ? Optional.empty() : inventory.findFirstCurio(stack -> stack.m_41720_() == item);
	}

	@Override
	public List<SlotResult> findCurios(LivingEntity entity, Predicate<ItemStack> filter) {
		CuriosInventory inventory = CuriosInventory.of(entity);
		return inventory == null ? List.of() : inventory.findCurios(filter);
	}
}
