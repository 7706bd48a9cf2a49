/*
 * Turns villagers killed by a pendant wearer into zombie villagers, and stops monsters of one mob
 * type from picking a pendant wearer as a new target. Both Forge listeners check for the pendant
 * through hasZombiePendant, which searches the entity's Curios slots. On a qualifying death,
 * buildZombieVillager creates and fills in the replacement before anything else changes, so if
 * creation fails the villager simply dies as usual.
 */
package net.mcreator.all.in.one.event;

import net.mcreator.all.in.one.item.ZombiePendantNecklaceItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "all_in_one", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ZombiePendantVillagerHandler {

    /**
     * Keys removed from the villager's saved data before it is loaded into the zombie, so the
     * zombie does not inherit the dying villager's health, timers, effects, air, fire or attribute
     * values.
     */
    private static final String[] UNSAFE_NBT_TAGS = {
            "Health", "HurtTime", "DeathTime", "ActiveEffects",
            "AbsorptionAmount", "FallDistance", "Fire", "Air", "Attributes"
    };

    @SubscribeEvent
    public static void onVillagerKilled(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Villager villager)) return;
        // Only deaths whose source yields a living entity go on; any other death proceeds
        // normally.
        if (!(event.getSource().m_7639_() instanceof LivingEntity killer)) return;
        if (villager.m_9236_().m_5776_()) return;
        if (!hasZombiePendant(killer)) return;

        ServerLevel level = (ServerLevel) villager.m_9236_();
        // In Peaceful no conversion happens and the villager dies normally.
        if (level.m_46791_() == Difficulty.PEACEFUL) return;

        ZombieVillager zombie = buildZombieVillager(villager, level);
        // A null result returns before the event is cancelled, so the villager is never lost
        // without a replacement.
        if (zombie == null) return;

        // The death is cancelled, so the villager is removed directly and the zombie is added in
        // its place; the villager goes first because the zombie was loaded from the villager's
        // saved state.
        event.setCanceled(true);
        villager.m_146870_();
        level.m_7967_(zombie);
        level.m_5594_(null, zombie.m_20183_(),
                SoundEvents.f_12609_, SoundSource.HOSTILE, 1.0F, 1.0F);
    }

    private static ZombieVillager buildZombieVillager(Villager villager, ServerLevel level) {
        ZombieVillager zombie = EntityType.f_20530_.m_20615_(level);
        if (zombie == null) return null;

        // Spawn setup runs before the saved data is loaded, with MobSpawnType.CONVERSION, so the
        // loaded values overwrite whatever setup assigned.
        zombie.m_6518_(level, level.m_6436_(villager.m_20183_()),
                MobSpawnType.CONVERSION, null, null);

        // Copy safe NBT data from villager
        CompoundTag nbt = new CompoundTag();
        // Writes the villager's saved state into nbt; once the unsafe keys are removed, the rest
        // is loaded into the zombie.
        villager.m_20240_(nbt);
        for (String tag : UNSAFE_NBT_TAGS) {
            nbt.m_128473_(tag);
        }
        zombie.m_20258_(nbt);

        // Reset health to full
        zombie.m_21153_(zombie.m_21233_());

        // Copy identity
        zombie.m_34375_(villager.m_7141_());
        zombie.m_6863_(villager.m_6162_());
        zombie.m_6021_(villager.m_20185_(), villager.m_20186_(), villager.m_20189_());
        zombie.m_146922_(villager.m_146908_());
        zombie.m_146926_(villager.m_146909_());
        zombie.m_5618_(villager.f_20883_);
        zombie.m_5616_(villager.m_6080_());
        // Motion loaded from the villager's data is zeroed and f_19812_ is cleared, so the zombie
        // starts at rest.
        zombie.m_20334_(0, 0, 0);
        zombie.f_19812_ = false;

        return zombie;
    }

    @SubscribeEvent
    public static void onUndeadTargetPlayer(LivingChangeTargetEvent event) {
        if (!(event.getEntity() instanceof Monster monster)) return;
        if (!(event.getNewTarget() instanceof Player player)) return;
        // Only monsters whose mob type is MobType.f_21641_ are affected; other monsters still
        // target pendant wearers.
        if (monster.m_6336_() != MobType.f_21641_) return;
        if (!hasZombiePendant(player)) return;

        // Still allow targeting a player who attacked this monster
        if (monster.m_21188_() == player) return;

        // Cancelling keeps the monster from switching its target to this player.
        event.setCanceled(true);
        monster.m_6710_(null); // Clear it if somehow set
    }

    /**
     * False when the entity has no Curios inventory; otherwise true if any curio slot holds a
     * ZombiePendantNecklaceItem.
     */
    private static boolean hasZombiePendant(LivingEntity entity) {
        return CuriosApi.getCuriosInventory(entity)
                .map(inv -> inv.findFirstCurio(
                        stack -> stack.m_41720_() instanceof ZombiePendantNecklaceItem).isPresent())
                .orElse(false);
    }
}
