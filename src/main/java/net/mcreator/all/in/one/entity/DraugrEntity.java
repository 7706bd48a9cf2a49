/*
 * A Zombie subclass that clears every inherited goal and installs its own goal lists. It switches
 * one attribute between two speed constants depending on whether m_6710_ receives a target. A
 * boolean flag is written to and read back from the entity's CompoundTag under the same key. It
 * refuses one damage type, forces the baby argument to false, and looks up husk sound events in
 * the Forge sound registry.
 */
package net.mcreator.all.in.one.entity;

import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class DraugrEntity extends Zombie {

    public static TagKey<Item> ALLOWED_ITEMS;

    private static final ResourceLocation RL_HUSK_HURT = new ResourceLocation("entity.husk.hurt");
    private static final ResourceLocation RL_HUSK_DEATH = new ResourceLocation("entity.husk.death");
    private static final ResourceLocation RL_HUSK_AMBIENT = new ResourceLocation("entity.husk.ambient");

    private static final double NORMAL_SPEED = 0.23D;
    private static final double CHASING_SPEED = 0.35D;

    /**
     * Stays false unless the setter or m_7378_ changes it; the class itself never sets it during
     * spawning.
     */
    private boolean hasSpawnedWithWeapon = false;

    /**
     * The packet argument is unused; the entity type comes from the registry holder, so this path
     * builds the same entity as the two-argument constructor.
     */
    public DraugrEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(AllInOneModEntities.DRAUGR.get(), world);
    }

    public DraugrEntity(EntityType<DraugrEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.6F);
        this.f_21364_ = 5;
        this.m_21557_(false);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        // Drop the inherited zombie goals before adding our own
        this.f_21345_.m_262460_((goal) -> true);
        this.f_21346_.m_262460_((goal) -> true);
        // Goals share one selector and are ordered by these numbers, so the gap between 2 and 7
        // leaves room for more goals between them.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    @Override
    public void m_6710_(LivingEntity target) {
        super.m_6710_(target);
        AttributeInstance moveSpeed = this.m_21051_(Attributes.f_22279_);
        if (moveSpeed != null) {
            // For example, a player target sets 0.35, and clearing the target with null restores
            // 0.23.
            moveSpeed.m_22100_(target != null ? CHASING_SPEED : NORMAL_SPEED);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The key must match the string read in m_7378_, or the flag will not survive a save and
        // reload.
        tag.m_128379_("HasSpawnedWithWeapon", this.hasSpawnedWithWeapon);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.hasSpawnedWithWeapon = tag.m_128471_("HasSpawnedWithWeapon");
    }

    public boolean hasSpawnedWithWeapon() {
        return this.hasSpawnedWithWeapon;
    }

    public void setHasSpawnedWithWeapon(boolean value) {
        this.hasSpawnedWithWeapon = value;
    }

    @Override
    public float m_21439_(BlockPathTypes nodeType) {
        return switch (nodeType) {
            case WATER -> 8.0F;
            case WATER_BORDER -> 4.0F;
            case LAVA -> -1.0F;
            case DAMAGE_FIRE -> 0.0F;
            case DANGER_FIRE -> 0.0F;
            case DAMAGE_OTHER -> 8.0F;
            case DANGER_OTHER -> 6.0F;
            default -> super.m_21439_(nodeType);
        };
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Returning false before super means damage of this type never reaches the inherited
        // handling.
        if (source.m_276093_(DamageTypes.f_268631_)) return false;
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_6863_(boolean baby) {
        // The argument is ignored and false is always forwarded, so no caller can turn this entity
        // into a baby.
        super.m_6863_(false);
    }

    @Override
    public boolean m_6162_() {
        return false;
    }

    @Override
    public boolean m_5884_() {
        return false;
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public double m_6049_() {
        return -0.35D;
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        // Each of the three sound methods looks up its event on every call, using a
        // ResourceLocation built once in a static field.
        return ForgeRegistries.SOUND_EVENTS.getValue(RL_HUSK_HURT);
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(RL_HUSK_DEATH);
    }

    @Override
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(RL_HUSK_AMBIENT);
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder m_34328_() {
        // Starts from Zombie's attribute builder and adds one attribute at 0.0; all other
        // inherited attribute values are left as they are.
        return Zombie.m_34328_().m_22268_(Attributes.f_22287_, 0.0);
    }
}
