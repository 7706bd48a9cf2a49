// Stand-in for Minecraft: LootParams, the parameters of one loot roll, checked against a parameter set.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootParams {
	private final Map<LootContextParam<?>, Object> params;

	private LootParams(Map<LootContextParam<?>, Object> params) {
		this.params = new HashMap<>(params);
	}

	/** Host: a parameter of the roll, or null when it was not given. */
	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T get(LootContextParam<T> param) {
		return (T) params.get(param);
	}

	public static class Builder {
		private final ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();

		public Builder(ServerLevel level) {
			this.level = level;
		}

		/** Host: the level the roll is made in. */
		public ServerLevel level() {
			return level;
		}

		public <T> LootParams.Builder m_287286_(LootContextParam<T> param, T value) {
			params.put(param, value);
			return this;
		}

		public <T> LootParams.Builder m_287289_(LootContextParam<T> param, @Nullable T value) {
			if (value == null)
				params.remove(param);
			else
				params.put(param, value);
			return this;
		}

		public LootParams.Builder m_287239_(float luck) {
			// The luck value is dropped here, unlike the game, where the builder keeps it for the
			// roll.
			return this;
		}

		public LootParams m_287235_(LootContextParamSet set) {
			for (LootContextParam<?> p : params.keySet())
				if (!set.m_81396_().contains(p))
					throw new IllegalArgumentException("Parameters not allowed in this parameter set: " + p);
			for (LootContextParam<?> p : set.m_81394_())
				if (!params.containsKey(p))
					throw new IllegalArgumentException("Missing required parameters: " + p);
			return new LootParams(params);
		}
	}
}
