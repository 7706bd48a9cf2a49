// Stand-in for Minecraft: EnderMan, the teleporting monster; it targets a player who looks it in the eyes.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;

public class EnderMan extends Monster {
	public EnderMan(EntityType<? extends EnderMan> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8099_() {
		f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, false, false, p -> m_32534_((Player) p)));
	}

	/** isLookingAtMe: the player's view points at this enderman's eyes, unless Forge's hook keeps it calm. */
	boolean m_32534_(Player player) {
		if (ForgeHooks.shouldSuppressEnderManAnger(this, player)) return false;
		Vec3 toEyes = new Vec3(m_20185_() - player.m_20185_(), m_20188_() - player.m_20188_(), m_20189_() - player.m_20189_());
		double distance = toEyes.m_82553_();
		// Minecraft also requires line of sight here; this stub skips it.
		return player.m_20154_().m_82541_().m_82526_(toEyes.m_82541_()) > 1.0D - 0.025D / distance;
	}
}
