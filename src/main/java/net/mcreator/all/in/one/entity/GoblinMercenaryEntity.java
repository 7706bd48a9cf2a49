/*
 * A goblin mob that works as a timed trade processor, opens a trade screen for the player who uses
 * it, follows that player, and flees from whoever hurts it. Damage sets isPanicking and a short
 * delay; the tick then turns the delay into a flee timer that FleeFromAttackerGoal counts down.
 * While panicking, the melee, stroll, look, leap and follow goals, the recipe ticking and
 * interaction are all held back. Slots 0–2 of the inventory are recipe inputs and slot 3 is the
 * output: a recipe starts only into an empty slot 3, the tick advances its progress, and
 * finishProcessing consumes the inputs and writes the result. Panic, processing and follow state
 * are saved to NBT, and the attacker is looked up again by UUID on the first tick after loading.
 */
package net.mcreator.all.in.one.entity;

import java.util.EnumSet;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.mcreator.all.in.one.jei_recipes.GoblinMercenaryTradesRecipe;
import net.mcreator.all.in.one.world.inventory.GoblinMercenaryGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class GoblinMercenaryEntity extends PathfinderMob {
    // Constants
    private static final ResourceLocation RL_IDLE_1 = new ResourceLocation("all_in_one:goblin_idle1");
    private static final ResourceLocation RL_IDLE_2 = new ResourceLocation("all_in_one:goblin_idle2");
    private static final ResourceLocation RL_IDLE_3 = new ResourceLocation("all_in_one:goblin_idle3");
    private static final ResourceLocation RL_HURT_1 = new ResourceLocation("all_in_one:goblin_hurt1");
    private static final ResourceLocation RL_HURT_2 = new ResourceLocation("all_in_one:goblin_hurt2");
    private static final ResourceLocation RL_HURT_3 = new ResourceLocation("all_in_one:goblin_hurt3");
    private static final ResourceLocation RL_DEATH = new ResourceLocation("all_in_one:goblin_death");
    
    /**
     * One entry of each array is picked uniformly per call, by an index drawn from the entity's
     * random source in the sound methods below.
     */
    private static final ResourceLocation[] IDLE_SOUNDS = {RL_IDLE_1, RL_IDLE_2, RL_IDLE_3};
    private static final ResourceLocation[] HURT_SOUNDS = {RL_HURT_1, RL_HURT_2, RL_HURT_3};
    
    /**
     * These are written to the base value of the movement speed attribute, not passed as goal
     * multipliers. NORMAL_SPEED is also the attribute default in createAttributes, ANGRY_SPEED
     * applies while a live target is set, and PANIC_SPEED applies while fleeing.
     */
    private static final double NORMAL_SPEED = 0.4;
    private static final double ANGRY_SPEED = 0.35;
    private static final double PANIC_SPEED = 0.65;
    /**
     * FLEE_DURATION is counted down once per update of FleeFromAttackerGoal, while
     * PANIC_DELAY_TICKS is counted down once per server tick before fleeing begins.
     */
    private static final int FLEE_DURATION = 100;
    private static final int PANIC_DELAY_TICKS = 10;
    /**
     * The bounding box is inflated by this much when the saved attacker is searched for after
     * loading; an attacker farther away is not found, and the panic ends.
     */
    private static final int ATTACKER_SEARCH_RADIUS = 24;
    
    // State fields
    private boolean isPanicking = false;
    /**
     * panicDelay and fleeTimer run one after the other: the flee timer is only set once the delay
     * reaches zero.
     */
    private int panicDelay = 0;
    private int fleeTimer = 0;
    /**
     * The live reference cannot be saved, so lastAttackerUUID carries the attacker across a save
     * and load and is used to find it again.
     */
    @Nullable private LivingEntity lastAttacker = null;
    @Nullable private UUID lastAttackerUUID = null;
    /**
     * This is set only by loading and cleared on the first tick's restore attempt, so the attacker
     * search runs once per load.
     */
    private boolean justLoaded = false;
    
    // Inventory and processing
    private final ItemStackHandler inventory = new ItemStackHandler(4);
    /**
     * The same inventory instance is handed out through the item-handler capability until
     * invalidateCaps runs.
     */
    private final LazyOptional<IItemHandler> inventoryOptional = 
        LazyOptional.of(() -> inventory);
    /**
     * The id is what gets persisted; the Player reference is looked up again from it in the tick
     * whenever it is null or no longer alive.
     */
    private Optional<UUID> interactingPlayerId = Optional.empty();
    @Nullable private Player interactingPlayer = null;
    private boolean shouldFollowPlayer = false;
    /**
     * This counts consecutive ticks that the followed player spends without the trade menu open or
     * out of range; above 100 the interaction is dropped.
     */
    private int followCooldown = 0;
    @Nullable private GoblinMercenaryTradesRecipe currentRecipe = null;
    private int progressTime = 0;
    private int totalProcessTime = 0;
    private boolean isProcessing = false;
    /**
     * Set only by startProcessing and cleared by resetProcessing. finishProcessing refuses to
     * consume inputs without it, and it is persisted alongside the progress values.
     */
    private boolean hasValidRecipeForProcessing = false;
    
    // Constructors
    public GoblinMercenaryEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Delegates to the main constructor with the registered entity type.
        this(AllInOneModEntities.GOBLIN_MERCENARY.get(), world);
    }
    
    public GoblinMercenaryEntity(EntityType<GoblinMercenaryEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.6F); // setMaxUpStep
        this.f_21364_ = 0; // xpReward
        this.m_21557_(false); // setNoAi - start with AI enabled
        this.m_21530_(); // setPersistenceRequired
    }
    
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
    
    @Override
    protected PathNavigation m_6037_(Level level) {
        GroundPathNavigation navigation = new GroundPathNavigation(this, level);
        navigation.m_7008_(true);
        return navigation;
    }
    
    /**
     * Larger values make a node type costlier for the pathfinder: fire that damages (16) weighs
     * far more than water (4) or water edges (2). Lava gets its own fixed value, and every other
     * type uses the inherited one.
     */
    @Override
    public float m_21439_(BlockPathTypes nodeType) {
        // Pathfinding penalties per node type
        return switch (nodeType) {
            case WATER -> 4.0F;
            case WATER_BORDER -> 2.0F;
            case LAVA -> -1.0F;
            case DAMAGE_FIRE -> 16.0F;
            case DANGER_FIRE -> 8.0F;
            case DAMAGE_OTHER -> 8.0F;
            case DANGER_OTHER -> 6.0F;
            default -> super.m_21439_(nodeType);
        };
    }
    
    @Override
    protected void m_8099_() {
        super.m_8099_();
        
        // Goal numbers are priorities, with lower numbers first. Fleeing at 0 outranks every other
        // goal, and following the player at 6 is the lowest.
        this.f_21345_.m_25352_(0, new FleeFromAttackerGoal(this));
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        
        // Melee attack with panic check
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false) {
            @Override
            public boolean m_8036_() {
                return !GoblinMercenaryEntity.this.isPanicking && super.m_8036_();
            }
            
            @Override
            public boolean m_8045_() {
                return !GoblinMercenaryEntity.this.isPanicking && super.m_8045_();
            }
            
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Attack reach is the goblin's width squared plus the target's width. For example,
                // a width of 0.6 against a target 0.6 wide gives 0.36 + 0.6 = 0.96.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        
        // Random stroll with panic check  
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.6D) {
            @Override
            public boolean m_8036_() {
                return !GoblinMercenaryEntity.this.isPanicking && super.m_8036_();
            }
        });
        
        // Look around with panic check
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this) {
            @Override
            public boolean m_8036_() {
                return !GoblinMercenaryEntity.this.isPanicking && super.m_8036_();
            }
        });
        
        // Leap at target with panic check
        this.f_21345_.m_25352_(5, new LeapAtTargetGoal(this, 0.4F) {
            @Override
            public boolean m_8036_() {
                return !GoblinMercenaryEntity.this.isPanicking && super.m_8036_();
            }
        });
        
        this.f_21345_.m_25352_(6, new FollowPlayerGoal(this, 0.5D, 2.0F));
        // Being hurt selects the attacker as target, but damage handling clears the target again
        // and starts a panic.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }
    
    // Inner Goal Classes
    class FleeFromAttackerGoal extends Goal {
        /**
         * The goal is an inner class, so it reads and writes the entity's panic fields directly.
         * Claiming MOVE and LOOK keeps other goals with those flags from running alongside it.
         */
        FleeFromAttackerGoal(GoblinMercenaryEntity entity) {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }
        
        /**
         * Starting and continuing share one condition, so the goal stops on the update after the
         * timer reaches zero or the attacker dies.
         */
        private boolean isActive() {
            return isPanicking && fleeTimer > 0 && lastAttacker != null && lastAttacker.m_6084_();
        }
        
        @Override
        public boolean m_8036_() {
            return isActive();
        }
        
        @Override
        public boolean m_8045_() {
            return isActive();
        }
        
        /**
         * The goal drops the trade partner and the combat target so that neither following nor
         * melee competes with fleeing.
         */
        @Override
        public void m_8056_() {
            clearInteractingPlayer();
            GoblinMercenaryEntity.this.m_6710_(null);
            setSpeed(PANIC_SPEED);
        }
        
        @Override
        public void m_8037_() {
            LivingEntity attacker = lastAttacker;
            if (attacker == null || !attacker.m_6084_()) return;
            
            // The vector points horizontally from the attacker to the goblin; Y is zeroed so the
            // flee target stays at the goblin's height before the block search.
            Vec3 dir = new Vec3(
                GoblinMercenaryEntity.this.m_20185_() - attacker.m_20185_(),
                0,
                GoblinMercenaryEntity.this.m_20189_() - attacker.m_20189_()
            );
            
            // At zero length, when both share the same x and z, there is no direction. No path is
            // issued that update, but the timer still counts down.
            if (dir.m_82556_() > 0) {
                dir = dir.m_82541_();
                
                // Calculate target position 12 blocks away from the attacker
                double tx = GoblinMercenaryEntity.this.m_20185_() + dir.f_82479_ * 12.0;
                // Trace: goblin at x 10, z 0 and attacker at x 7, z -4 give a direction of (0.6,
                // 0.8), so the target is (17.2, 9.6). The int cast truncates toward zero, giving
                // block x 17, z 9.
                double tz = GoblinMercenaryEntity.this.m_20189_() + dir.f_82481_ * 12.0;
                BlockPos target = new BlockPos((int)tx, (int)GoblinMercenaryEntity.this.m_20186_(), (int)tz);
                
                // Find valid position
                int maxY = GoblinMercenaryEntity.this.m_9236_().m_151558_();
                // Both searches are capped by the level's height limits so they end even in a
                // column that is solid or open all the way.
                int minY = GoblinMercenaryEntity.this.m_9236_().m_141937_();
                
                // Search upward for space
                while (!GoblinMercenaryEntity.this.m_9236_().m_8055_(target).m_60795_() && target.m_123342_() < maxY) {
                    // The target climbs while its block is not air, then drops while the block
                    // below it is air. The goblin therefore aims at the first open space resting
                    // on ground.
                    target = target.m_7494_();
                }
                
                // Search downward for ground
                while (GoblinMercenaryEntity.this.m_9236_().m_8055_(target.m_7495_()).m_60795_() && target.m_123342_() > minY) {
                    target = target.m_7495_();
                }
                
                // A new path is issued on every update, so the flee point keeps moving as the
                // goblin and attacker move.
                GoblinMercenaryEntity.this.m_21573_().m_26519_(target.m_123341_(), target.m_123342_(), target.m_123343_(), PANIC_SPEED);
            }
            
            fleeTimer--;
        }
        
        @Override
        public void m_8041_() {
            // Panic is cleared only when fleeing really ended. If the goal stopped for another
            // reason with time left, the panic state survives for it to start again.
            if (fleeTimer <= 0 || lastAttacker == null || !lastAttacker.m_6084_()) {
                isPanicking = false;
                lastAttacker = null;
                lastAttackerUUID = null;
                GoblinMercenaryEntity.this.m_21573_().m_26573_();
                updateMovementSpeed();
            }
        }
    }
    
    // Player interaction
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // A panicking goblin ignores interaction entirely, so no menu opens and no player is
        // tracked.
        if (isPanicking) return InteractionResult.PASS;
        
        // On the server, the user becomes the followed player and the menu opens. The entity id is
        // written to the buffer so the client-side menu can locate this goblin.
        if (!m_9236_().m_5776_() && player instanceof ServerPlayer serverPlayer) {
            setInteractingPlayer(player);
            
            // Open GUI
            NetworkHooks.openScreen(serverPlayer, 
                new SimpleMenuProvider((id, inventory, p) -> 
                    new GoblinMercenaryGuiMenu(id, inventory, this), 
                    Component.m_237113_("Goblin Mercenary Trades")),
                buf -> buf.m_130130_(this.m_19879_())
            );
            
            return InteractionResult.SUCCESS;
        }
        
        // On the client, this returns the side-dependent result based on the level's client flag.
        return InteractionResult.m_19078_(m_9236_().m_5776_());
    }
    
    // Player tracking
    public void setInteractingPlayer(Player player) {
        // Following restarts with a fresh timeout each time a player opens the menu; a second
        // player replaces the first.
        this.interactingPlayerId = Optional.of(player.m_20148_());
        this.interactingPlayer = player;
        this.shouldFollowPlayer = true;
        this.followCooldown = 0;
    }
    
    public void clearInteractingPlayer() {
        this.interactingPlayerId = Optional.empty();
        this.interactingPlayer = null;
        this.shouldFollowPlayer = false;
        this.followCooldown = 0;
    }
    
    /**
     * Only the tracked player closing their screen ends the interaction; any other player closing
     * a menu is ignored.
     */
    public void onContainerClosed(Player player) {
        if (interactingPlayerId.isPresent() && interactingPlayerId.get().equals(player.m_20148_())) {
            clearInteractingPlayer();
        }
    }
    
    /**
     * The follow goal consults this for both its start and continue checks, so panic or the
     * player's death stops following at once.
     */
    public boolean shouldFollowPlayer() {
        return !isPanicking && shouldFollowPlayer && interactingPlayer != null && interactingPlayer.m_6084_();
    }
    
    @Nullable
    public Player getPlayerToFollow() {
        return interactingPlayer;
    }
    
    // Recipe processing
    public void checkRecipe() {
        // Runs only on the server and only when no recipe is active. The tick calls it each idle
        // tick, so a match starts as soon as the inputs and an empty output slot allow.
        if (m_9236_().m_5776_() || (isProcessing && currentRecipe != null)) return;
        
        // Only process if output slot is empty
        if (!inventory.getStackInSlot(3).m_41619_()) return;
        
        // The recipe manager returns the first recipe of this type that matches the three input
        // slots; the filter checks the match again against the same container.
        SimpleContainer container = buildInputContainer();
        RecipeManager rm = m_9236_().m_7465_();
        
        rm.m_44015_(GoblinMercenaryTradesRecipe.Type.INSTANCE, container, m_9236_())
            .filter(r -> r.m_5818_(container, m_9236_()))
            .ifPresent(this::startProcessing);
    }
    
    /**
     * startProcessing checks the output slot again, then records the recipe and its process time
     * with progress reset to zero.
     */
    private void startProcessing(GoblinMercenaryTradesRecipe recipe) {
        // Recheck output slot before starting
        if (!inventory.getStackInSlot(3).m_41619_()) return;
        
        currentRecipe = recipe;
        isProcessing = true;
        hasValidRecipeForProcessing = true;
        progressTime = 0;
        totalProcessTime = recipe.getProcessTime();
    }
    
    /**
     * The inputs are rebuilt from the live slots each call, so taking an input out mid-process
     * makes the tick cancel the recipe.
     */
    private boolean validateCurrentInputs() {
        if (currentRecipe == null) return false;
        
        SimpleContainer container = buildInputContainer();
        return currentRecipe.m_5818_(container, m_9236_());
    }
    
    /**
     * finishProcessing checks the flag, the inputs and an empty output slot once more before
     * consuming; any failure just resets without touching the slots.
     */
    private void finishProcessing() {
        // Final validation before consuming
        if (currentRecipe == null || !hasValidRecipeForProcessing || !validateCurrentInputs()) {
            resetProcessing();
            return;
        }
        
        // Double-check output slot is still empty
        if (!inventory.getStackInSlot(3).m_41619_()) {
            resetProcessing();
            return;
        }
        
        // consumeIngredients works on the container built from slots 0–2, and each of those slots
        // is then written back so the handler reflects what was used.
        SimpleContainer container = buildInputContainer();
        currentRecipe.consumeIngredients(container);
        
        // Update input slots
        for (int i = 0; i < 3; i++) {
            inventory.setStackInSlot(i, container.m_8020_(i));
        }
        
        // Set output
        inventory.setStackInSlot(3, currentRecipe.selectResult(this.f_19796_));
        
        // Reset comes before checkRecipe so the active-recipe guard lets a new lookup run. That
        // lookup only proceeds if slot 3 is still empty after the result was placed.
        resetProcessing();
        checkRecipe();
    }
    
    private void resetProcessing() {
        isProcessing = false;
        progressTime = 0;
        totalProcessTime = 0;
        currentRecipe = null;
        hasValidRecipeForProcessing = false;
    }
    
    /**
     * buildInputContainer builds a three-slot container holding slots 0–2 only, so the output slot
     * never takes part in recipe matching.
     */
    private SimpleContainer buildInputContainer() {
        SimpleContainer container = new SimpleContainer(3);
        for (int i = 0; i < 3; i++) {
            container.m_6836_(i, inventory.getStackInSlot(i));
        }
        return container;
    }
    
    // Progress getters
    public boolean isProcessing() {
        return isProcessing;
    }
    
    public int getProgressTime() {
        return progressTime;
    }
    
    public int getTotalProcessTime() {
        return totalProcessTime;
    }
    
    public float getProgress() {
        // The result is a ratio clamped to [0, 1]: for example 30 of 120 ticks gives 0.25. A zero
        // total process time yields 0 instead of dividing by zero.
        return totalProcessTime <= 0 ? 0.0f : Math.min(1.0f, (float)progressTime / totalProcessTime);
    }
    
    // Movement speed management
    private void setSpeed(double value) {
        // This sets the base value of the same movement speed attribute that createAttributes
        // seeds with NORMAL_SPEED; if the attribute is missing, nothing changes.
        AttributeInstance attr = this.m_21051_(Attributes.f_22279_);
        if (attr != null) {
            attr.m_22100_(value);
        }
    }
    
    /**
     * updateMovementSpeed picks the angry speed only while the current target exists and is alive;
     * otherwise it uses the normal speed.
     */
    private void updateMovementSpeed() {
        if (m_9236_().m_5776_()) return;
        
        boolean angry = this.m_5448_() != null && this.m_5448_().m_6084_();
        setSpeed(angry ? ANGRY_SPEED : NORMAL_SPEED);
    }
    
    /**
     * Every target change on the server re-derives the speed, including the null target set when
     * damage or fleeing begins.
     */
    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        super.m_6710_(target);
        if (!m_9236_().m_5776_()) {
            updateMovementSpeed();
        }
    }
    
    // Attacker management
    private void restoreLastAttacker() {
        // restoreLastAttacker acts only on the first tick after a load. A saved panic with time
        // left resumes only if a live entity with the saved UUID is within the search box; in
        // every other case, panic is switched off.
        if (!justLoaded) return;
        justLoaded = false;
        
        if (lastAttackerUUID != null && isPanicking && fleeTimer > 0) {
            for (LivingEntity entity : m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(ATTACKER_SEARCH_RADIUS))) {
                if (entity.m_6084_() && entity.m_20148_().equals(lastAttackerUUID)) {
                    lastAttacker = entity;
                    return;
                }
            }
        }
        isPanicking = false;
    }
    
    // Server tick
    @Override
    public void m_8119_() {
        // The order is restore, panic delay, processing, then follow handling; an early return in
        // the processing branch skips follow handling for that tick.
        super.m_8119_();
        if (m_9236_().m_5776_()) return;
        
        restoreLastAttacker();
        
        // Handle panic delay
        if (panicDelay > 0 && --panicDelay == 0 && isPanicking) {
            // The delay is decremented only while positive. When it reaches zero during a panic,
            // fleeing starts: a hit sets 10, and ten ticks later fleeTimer becomes 100 at panic
            // speed.
            fleeTimer = FLEE_DURATION;
            setSpeed(PANIC_SPEED);
            // An attacker gone before the flee starts leaves nothing to flee from
            if (lastAttacker == null || !lastAttacker.m_6084_()) {
                isPanicking = false;
                updateMovementSpeed();
            }
        }
        
        // Handle processing or check for new recipe
        if (!isPanicking) {
            // Processing is frozen, not reset, during a panic: progressTime keeps its value and
            // resumes afterwards.
            if (isProcessing && currentRecipe != null) {
                // Validate ongoing processing
                if (!validateCurrentInputs()) {
                    resetProcessing();
                    return;
                }
                
                // With a total of 60, progress hits 60 on the 60th counted tick and finishes then;
                // a total of 0 or less finishes on the first tick.
                progressTime++;
                if (progressTime >= totalProcessTime) {
                    finishProcessing();
                }
            } else {
                // Only check for recipes if not currently processing
                checkRecipe();
            }
        }
        
        // Handle player following
        if (interactingPlayerId.isPresent() && (interactingPlayer == null || !interactingPlayer.m_6084_())) {
            // The player is looked up again by UUID, which covers a reload or respawn. If no live
            // player is found, the interaction ends for this tick.
            interactingPlayer = m_9236_().m_46003_(interactingPlayerId.get());
            if (interactingPlayer == null || !interactingPlayer.m_6084_()) {
                clearInteractingPlayer();
                return;
            }
        }
        
        // The distance is compared against 64.0, that is 8 squared, the same way FollowPlayerGoal
        // compares it to a squared stop distance.
        if (!isPanicking && shouldFollowPlayer && interactingPlayer != null) {
            boolean hasGuiOpen = interactingPlayer.f_36096_ instanceof GoblinMercenaryGuiMenu;
            boolean withinRange = this.m_20280_(interactingPlayer) <= 64.0;
            
            if (hasGuiOpen && withinRange) {
                followCooldown = 0;
            } else {
                // The counter only resets while the menu is open and in range, so 101 ticks in a
                // row away from the menu drop the interaction.
                followCooldown++;
                if (followCooldown > 100) {
                    clearInteractingPlayer();
                }
            }
        }
    }
    
    // Damage handling
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // On the server, any living damage source clears the target and starts a panic. A repeat
        // hit from the same attacker during a panic leaves the delay and timer running, while a
        // new attacker restarts the delay. The damage itself is applied either way.
        if (!m_9236_().m_5776_() && source.m_7639_() instanceof LivingEntity attacker) {
            this.m_6710_(null);
            
            boolean newAttacker = lastAttacker == null || !lastAttacker.equals(attacker);
            if (!isPanicking || newAttacker) {
                isPanicking = true;
                panicDelay = PANIC_DELAY_TICKS;
                lastAttacker = attacker;
                lastAttackerUUID = attacker.m_20148_();
            }
        }
        
        return super.m_6469_(source, amount);
    }
    
    /**
     * Each non-empty slot, output included, is dropped and then emptied, so its items leave the
     * entity only once.
     */
    @Override
    public void m_6667_(DamageSource source) {
        // Drop inventory contents
        if (!m_9236_().m_5776_()) {
            for (int i = 0; i < inventory.getSlots(); i++) {
                ItemStack stack = inventory.getStackInSlot(i);
                if (!stack.m_41619_()) {
                    m_19983_(stack);
                    inventory.setStackInSlot(i, ItemStack.f_41583_);
                }
            }
        }
        super.m_6667_(source);
    }
    
    // Inner FollowPlayerGoal class
    private static class FollowPlayerGoal extends Goal {
        /**
         * The goal holds an explicit goblin reference because it is static, and it can only start
         * while the goblin reports a player to follow.
         */
        private final GoblinMercenaryEntity goblin;
        private final double speedModifier;
        /**
         * The stop distance is stored squared to match the squared distance check: 2.0 becomes
         * 4.0.
         */
        private final float stopDistanceSq;
        private int recalcCooldown;
        
        FollowPlayerGoal(GoblinMercenaryEntity goblin, double speed, float stopDist) {
            this.goblin = goblin;
            this.speedModifier = speed;
            this.stopDistanceSq = stopDist * stopDist;
        }
        
        @Override
        public boolean m_8036_() {
            return goblin.shouldFollowPlayer();
        }
        
        @Override
        public boolean m_8045_() {
            return goblin.shouldFollowPlayer();
        }
        
        @Override
        public void m_8056_() {
            this.recalcCooldown = 0;
        }
        
        @Override
        public void m_8041_() {
            goblin.m_21573_().m_26573_();
        }
        
        @Override
        public void m_8037_() {
            Player player = goblin.getPlayerToFollow();
            if (player == null) return;
            
            goblin.m_21563_().m_24960_(player, 10.0F, goblin.m_8132_());
            
            if (goblin.m_20280_(player) <= stopDistanceSq) {
                goblin.m_21573_().m_26573_();
            } else {
                // The cooldown starts at 0, so the first update out of range paths at once; after
                // that, the goal paths again every tenth update while still out of range.
                this.recalcCooldown--;
                if (this.recalcCooldown <= 0) {
                    this.recalcCooldown = 10;
                    goblin.m_21573_().m_5624_(player, this.speedModifier);
                }
            }
        }
    }
    
    // NBT serialization
    @Override
    public void m_7380_(CompoundTag nbt) {
        // The attacker UUID comes from the live reference when present; otherwise the stored UUID
        // is kept, so an attacker not yet found after a load is still saved.
        super.m_7380_(nbt);
        nbt.m_128365_("Inventory", inventory.serializeNBT());
        interactingPlayerId.ifPresent(uuid -> nbt.m_128362_("InteractingPlayer", uuid));
        nbt.m_128379_("IsProcessing", isProcessing);
        nbt.m_128405_("ProgressTime", progressTime);
        nbt.m_128405_("TotalProcess", totalProcessTime);
        nbt.m_128379_("HasValidRecipe", hasValidRecipeForProcessing);
        nbt.m_128379_("IsPanicking", isPanicking);
        nbt.m_128405_("FleeTimer", fleeTimer);
        nbt.m_128405_("PanicDelay", panicDelay);
        
        UUID toSave = lastAttacker != null ? lastAttacker.m_20148_() : lastAttackerUUID;
        if (toSave != null) {
            nbt.m_128362_("LastAttackerUUID", toSave);
        }
    }
    
    /**
     * Missing numeric and boolean keys read as 0 and false. The active recipe is not stored, so
     * after a load the idle branch finds it again and startProcessing restarts progress from zero.
     */
    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        if (nbt.m_128441_("Inventory")) {
            inventory.deserializeNBT(nbt.m_128469_("Inventory"));
        }
        if (nbt.m_128403_("InteractingPlayer")) {
            interactingPlayerId = Optional.of(nbt.m_128342_("InteractingPlayer"));
        }
        isProcessing = nbt.m_128471_("IsProcessing");
        progressTime = nbt.m_128451_("ProgressTime");
        totalProcessTime = nbt.m_128451_("TotalProcess");
        hasValidRecipeForProcessing = nbt.m_128471_("HasValidRecipe");
        isPanicking = nbt.m_128471_("IsPanicking");
        fleeTimer = nbt.m_128451_("FleeTimer");
        panicDelay = nbt.m_128451_("PanicDelay");
        if (nbt.m_128403_("LastAttackerUUID")) {
            lastAttackerUUID = nbt.m_128342_("LastAttackerUUID");
        }
        justLoaded = true;
    }
    
    // Capability handling
    @Override
    public <T> LazyOptional<T> getCapability(
            Capability<T> cap, 
            @Nullable Direction side) {
        // Code asking this entity for the item-handler capability gets all four slots, including
        // the output.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return inventoryOptional.cast();
        }
        return super.getCapability(cap, side);
    }
    
    /**
     * The capability is invalidated after the parent's, so holders of the lazy optional see it
     * become empty when the entity's capabilities are torn down.
     */
    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        inventoryOptional.invalidate();
    }
    
    public ItemStackHandler getInventory() {
        return inventory;
    }
    
    // Mob properties
    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }
    
    @Override
    public boolean m_6785_(double distance) {
        return false;
    }
    
    // Sounds
    @Override
    public SoundEvent m_7515_() {
        // The chosen location is resolved through the sound event registry on each call.
        return ForgeRegistries.SOUND_EVENTS.getValue(
            IDLE_SOUNDS[this.f_19796_.m_188503_(IDLE_SOUNDS.length)]);
    }
    
    @Override
    public SoundEvent m_7975_(DamageSource source) {
        return ForgeRegistries.SOUND_EVENTS.getValue(
            HURT_SOUNDS[this.f_19796_.m_188503_(HURT_SOUNDS.length)]);
    }
    
    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(RL_DEATH);
    }
    
    public static void init() {
    }
    
    // Default attributes
    public static AttributeSupplier.Builder createAttributes() {
        // The speed default matches NORMAL_SPEED, so the first call to updateMovementSpeed on an
        // untargeted goblin does not change its speed.
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22279_, NORMAL_SPEED)
            .m_22268_(Attributes.f_22276_, 20D)
            .m_22268_(Attributes.f_22281_, 3D)
            .m_22268_(Attributes.f_22284_, 5)
            .m_22268_(Attributes.f_22282_, 0.5)
            .m_22268_(Attributes.f_22277_, 16)
            .m_22268_(Attributes.f_22278_, 0D)
            .m_22268_(Attributes.f_22283_, 1);
    }
}
