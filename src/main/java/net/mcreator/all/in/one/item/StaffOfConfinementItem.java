/*
 * Implements a staff that throws a projectile capturing living entities as spawn eggs. m_7203_
 * checks the cooldown and takes an egg unless isCreative. Where f_46443_ is false it spawns a
 * ThrownEncapsulationEggEntity and damages the staff, then starts a 300-tick cooldown. The nested
 * entity moves itself each tick and tests blocks, then entities, along its path. onHit drops a
 * matching spawn egg and removes a target whose m_21233_() is at most 50. The carried egg stack is
 * used for particles and is sent at spawn and saved in NBT.
 */
package net.mcreator.all.in.one.item;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.mcreator.all.in.one.init.AllInOneModEntities;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class StaffOfConfinementItem extends Item {
    private static final int COOLDOWN_TICKS = 300;
    private static final int MAX_LIFE_TICKS = 400;
    private static final float MAX_ENCAPSULATE_HEALTH = 50.0f;

    public StaffOfConfinementItem() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41503_(500)
                .m_41486_()
                .m_41497_(Rarity.EPIC));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // During the cooldown set at the end of this method, use ends here with no egg taken and
        // no sound.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(stack);
        }

        boolean isCreative = player.m_150110_().f_35937_;
        ItemStack eggStack = isCreative ? ItemStack.f_41583_ : findEgg(player);

        // Without an egg outside creative, a low sound plays and use ends with no throw and no
        // cooldown.
        if (eggStack.m_41619_() && !isCreative) {
            world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_12533_, SoundSource.PLAYERS, 0.5f, 0.5f);
            return InteractionResultHolder.m_19100_(stack);
        }

        if (!world.f_46443_) {
            ThrownEncapsulationEggEntity thrownEgg = new ThrownEncapsulationEggEntity(world, player);
            // eggStack is the player's own stack returned by findEgg, so m_41620_(1) acts on the
            // inventory.
            if (!isCreative && !eggStack.m_41619_()) {
                thrownEgg.setItem(eggStack.m_41620_(1));
            }

            // The three components form a direction from the player's two rotation angles, turned
            // from degrees into radians by 0.017453292f; the velocity below is that direction
            // times 1.5.
            double x = -Mth.m_14031_(player.m_146908_() * 0.017453292f) * Mth.m_14089_(player.m_146909_() * 0.017453292f);
            double y = -Mth.m_14031_(player.m_146909_() * 0.017453292f);
            double z = Mth.m_14089_(player.m_146908_() * 0.017453292f) * Mth.m_14089_(player.m_146909_() * 0.017453292f);

            thrownEgg.m_20334_(x * 1.5, y * 1.5, z * 1.5);

            world.m_7967_(thrownEgg);
            if (!isCreative) {
                stack.m_41622_(1, player, (p) -> {
                    p.m_21190_(hand);
                });
            }
        }

        // The cooldown and sound run on both sides, unlike the spawn; the pitch 0.4 / (r * 0.4 +
        // 0.8) with random r in [0, 1) lies between 0.5 and about 0.33.
        player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5f, 0.4f / (world.m_213780_().m_188501_() * 0.4f + 0.8f));

        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, world, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.staff_of_confinement.desc").m_130940_(ChatFormatting.AQUA));
    }

    private ItemStack findEgg(Player player) {
        // Inventory slots are searched from index 0 up and the offhand only after, so the first
        // egg in slot order is used.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack s = player.m_150109_().m_8020_(i);
            if (!s.m_41619_() && s.m_41720_() instanceof EggItem)
                return s;
        }
        ItemStack offhand = player.m_21206_();
        if (!offhand.m_41619_() && offhand.m_41720_() instanceof EggItem)
            return offhand;
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repairItem) {
        // Any SpawnEggItem repairs the staff, whatever its mob.
        return repairItem.m_41720_() instanceof net.minecraft.world.item.SpawnEggItem;
    }

    /**
     * A plain Entity rather than a vanilla projectile, so it does its own motion and hit tests in
     * m_8119_.
     */
    public static class ThrownEncapsulationEggEntity extends Entity implements ItemSupplier, IEntityAdditionalSpawnData {
        private ItemStack eggStack = ItemStack.f_41583_;
        private int life;
        /**
         * owner is set only by the throwing constructor and is not saved, so after a reload it is
         * null and no entity is excluded as the thrower.
         */
        private LivingEntity owner;

        public ThrownEncapsulationEggEntity(EntityType<?> type, Level world) {
            super(type, world);
        }

        public ThrownEncapsulationEggEntity(Level world, LivingEntity thrower) {
            super(AllInOneModEntities.THROWN_ENCAPSULATION_EGG.get(), world);
            m_6034_(thrower.m_20185_(), thrower.m_20188_() - 0.1, thrower.m_20189_());
            this.owner = thrower;
        }

        public void setItem(ItemStack stack) {
            this.eggStack = stack.m_41777_();
        }

        @Override
        public ItemStack m_7846_() {
            // With no carried egg, as in creative, a stack of Items.f_42521_ is returned, so this
            // never returns an empty stack.
            return eggStack.m_41619_() ? new ItemStack(Items.f_42521_) : eggStack;
        }

        @Override
        public Packet<ClientGamePacketListener> m_5654_() {
            // Forge's spawning packet is needed for writeSpawnData and readSpawnData to carry
            // eggStack when the entity appears.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        public void writeSpawnData(FriendlyByteBuf buffer) {
            buffer.m_130055_(eggStack);
        }

        @Override
        public void readSpawnData(FriendlyByteBuf buffer) {
            eggStack = buffer.m_130267_();
        }

        @Override
        public void m_8119_() {
            super.m_8119_();
            // life is not saved, so a reloaded egg restarts its count; removal happens on the tick
            // life reaches 401.
            life++;
            if (life > MAX_LIFE_TICKS) {
                m_146870_();
                return;
            }

            Vec3 motion = m_20184_();
            Vec3 currentPos = m_20182_();
            Vec3 newPos = currentPos.m_82549_(motion);

            // Blocks are tested first along this tick's segment, fluids ignored, so a block on the
            // path wins over an entity on it too.
            HitResult blockHit = m_9236_().m_45547_(new ClipContext(
                    currentPos, newPos, ClipContext.Block.COLLIDER,
                    ClipContext.Fluid.NONE, this));

            if (blockHit.m_6662_() != HitResult.Type.MISS) {
                onHit(blockHit);
                return;
            }

            EntityHitResult entityHit = findEntityCollision(newPos);
            if (entityHit != null) {
                onHit(entityHit);
                return;
            }

            m_6034_(newPos.f_82479_, newPos.f_82480_, newPos.f_82481_);
            // x and z motion are scaled by 0.99, and y loses 0.03 before scaling: (0, 0, 1.5)
            // becomes (0, -0.0297, 1.485) after one tick.
            m_20334_(motion.f_82479_ * 0.99, (motion.f_82480_ - 0.03) * 0.99, motion.f_82481_ * 0.99);

            if (m_9236_().f_46443_ && !eggStack.m_41619_()) {
                m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, eggStack),
                        m_20185_(), m_20186_(), m_20189_(),
                        motion.f_82479_ * 0.1, motion.f_82480_ * 0.1, motion.f_82481_ * 0.1);
            }
        }

        private EntityHitResult findEntityCollision(Vec3 newPos) {
            // The box is stretched by the motion and grown by 1.0; only alive living entities
            // other than owner stay candidates.
            AABB searchBox = m_20191_().m_82369_(m_20184_()).m_82400_(1.0);
            List<Entity> candidates = m_9236_().m_6249_(this, searchBox,
                    e -> e != owner && e instanceof LivingEntity && e.m_6084_());

            Entity closest = null;
            double closestDist = Double.MAX_VALUE;

            for (Entity entity : candidates) {
                // Each candidate's box is grown by 0.3 and clipped against the segment; the hit
                // with the smallest m_82557_ from the current position wins, and null means
                // nothing was crossed.
                Optional<Vec3> hit = entity.m_20191_().m_82400_(0.3)
                        .m_82371_(m_20182_(), newPos);
                if (hit.isPresent()) {
                    double dist = m_20182_().m_82557_(hit.get());
                    if (dist < closestDist) {
                        closestDist = dist;
                        closest = entity;
                    }
                }
            }
            return closest != null ? new EntityHitResult(closest) : null;
        }

        protected void onHit(HitResult result) {
            if (!m_9236_().f_46443_) {
                if (result.m_6662_() == HitResult.Type.ENTITY) {
                    EntityHitResult entityResult = (EntityHitResult) result;
                    // A target that is the owner or has m_21233_() above 50 gets only the failure
                    // sound.
                    if (entityResult.m_82443_() instanceof LivingEntity livingTarget &&
                            livingTarget != owner &&
                            livingTarget.m_21233_() <= MAX_ENCAPSULATE_HEALTH) {

                        ItemStack spawnEgg = getSpawnEggForEntity(livingTarget);

                        if (!spawnEgg.m_41619_()) {
                            ItemEntity drop = new ItemEntity(m_9236_(), livingTarget.m_20185_(),
                                    livingTarget.m_20186_(), livingTarget.m_20189_(), spawnEgg);
                            m_9236_().m_7967_(drop);

                            // The target is removed only after its egg is dropped, so an entity
                            // with no matching egg stays in place.
                            livingTarget.m_146870_();

                            m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                                    SoundEvents.f_11897_, SoundSource.NEUTRAL, 1.0f, 1.0f);
                        } else {
                            m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                                    SoundEvents.f_12018_, SoundSource.NEUTRAL, 0.5f, 0.8f);
                        }
                    } else {
                        if (result.m_6662_() == HitResult.Type.ENTITY) {
                            m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                                    SoundEvents.f_12018_, SoundSource.NEUTRAL, 0.5f, 0.8f);
                        }
                    }
                }
            }

            // Offsets (r - 0.5) * 0.08 give each particle speed component between -0.04 and 0.04.
            if (m_9236_().f_46443_ && !eggStack.m_41619_()) {
                for (int i = 0; i < 8; ++i) {
                    m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, eggStack),
                            m_20185_(), m_20186_(), m_20189_(),
                            (f_19796_.m_188501_() - 0.5f) * 0.08f,
                            (f_19796_.m_188501_() - 0.5f) * 0.08f,
                            (f_19796_.m_188501_() - 0.5f) * 0.08f);
                }
            }

            // The projectile is removed after any hit, block or entity, whether or not a capture
            // happened.
            m_146870_();
        }

        private ItemStack getSpawnEggForEntity(LivingEntity entity) {
            net.minecraft.world.item.SpawnEggItem eggItem =
                    net.minecraft.world.item.SpawnEggItem.m_43213_(entity.m_6095_());

            if (eggItem != null) {
                return new ItemStack(eggItem);
            }

            ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
            // A type with no registry key yields the empty stack, which makes onHit play the
            // failure sound.
            if (entityId == null) return ItemStack.f_41583_;

            // For an entity id mymod:golem only a SpawnEggItem registered as mymod:golem_spawn_egg
            // matches, and the first in registry order is used.
            String entityName = entityId.m_135827_() + ":" + entityId.m_135815_();
            // Fall back to a registered spawn egg whose id is the entity's id followed by _spawn_egg
            for (Item item : ForgeRegistries.ITEMS) {
                if (item instanceof net.minecraft.world.item.SpawnEggItem) {
                    ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(item);
                    if (itemId != null &&
                            itemId.toString().equals(entityName + "_spawn_egg")) {
                        return new ItemStack(item);
                    }
                }
            }

            return ItemStack.f_41583_;
        }

        @Override
        protected void m_8097_() {
        }

        @Override
        protected void m_7378_(CompoundTag tag) {
            // NBT tag type 10 is a compound, so an Item entry of another type is ignored and
            // eggStack keeps its value.
            if (tag.m_128425_("Item", 10)) {
                eggStack = ItemStack.m_41712_(tag.m_128469_("Item"));
            }
        }

        @Override
        protected void m_7380_(CompoundTag tag) {
            // An empty stack is not written, so a reload leaves the empty default and m_7846_
            // returns its fallback.
            if (!eggStack.m_41619_()) {
                tag.m_128365_("Item", eggStack.m_41739_(new CompoundTag()));
            }
        }
    }
}
