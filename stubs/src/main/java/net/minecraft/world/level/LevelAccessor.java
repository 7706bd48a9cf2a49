// Stand-in for Minecraft: LevelAccessor, what procedures get as "world".
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends EntityGetter, LevelReader, LevelWriter {
	Difficulty m_46791_();

	RandomSource m_213780_();

	void m_46796_(int type, BlockPos pos, int data);

	@Nullable
	MinecraftServer m_7654_();

	DifficultyInstance m_6436_(BlockPos pos);

	void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	void m_186469_(BlockPos pos, Fluid fluid, int delay);
}
