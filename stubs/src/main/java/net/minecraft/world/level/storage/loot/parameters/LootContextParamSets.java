// Stand-in for Minecraft: LootContextParamSets, the parameter sets of the loot rolls the mod makes.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public class LootContextParamSets {
	public static final LootContextParamSet f_81421_ = new LootContextParamSet(
			Set.of(LootContextParams.f_81461_, LootContextParams.f_81460_, LootContextParams.f_81463_),
			Set.of(LootContextParams.f_81455_, LootContextParams.f_81462_));
}
