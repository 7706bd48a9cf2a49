// Stand-in for Minecraft: Player, a living entity with inventory, abilities, food, cooldowns and an open menu.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu f_36096_;

	public Player(Level level, BlockPos pos, float yRot) {
		super(EntityType.f_20532_, level);
		m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yRot, 0.0F);
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).m_22266_(Attributes.f_22283_);
	}

	public Inventory m_150109_() { return inventory; }

	public Abilities m_150110_() { return abilities; }

	public FoodData m_36324_() { return foodData; }

	public ItemCooldowns m_36335_() { return cooldowns; }

	public void m_6885_() {}

	public boolean m_36391_(boolean canAlwaysEat) { return abilities.f_35934_ || canAlwaysEat || foodData.m_38721_(); }

	public void m_36399_(float exhaustion) {
		if (!abilities.f_35934_ && !m_9236_().f_46443_) foodData.m_38703_(exhaustion);
	}

	/** eat: the food goes into the food data first, then the living entity eats it. */
	@Override
	public ItemStack m_5584_(Level level, ItemStack food) {
		foodData.m_38712_(food.m_41720_(), food);
		return super.m_5584_(level, food);
	}

	/** drop: throw a stack out in front of the player as an item entity. */
	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		if (stack.m_41619_()) return null;
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3D, m_20189_(), stack);
		item.m_32010_(40);
		// Minecraft adds random spread to the throw and records the thrower; this stub throws
		// straight along the look vector.
		item.m_20256_(m_20154_().m_82490_(0.3D));
		if (!m_9236_().f_46443_) m_9236_().m_7967_(item);
		return item;
	}

	public abstract boolean m_5833_();

	public abstract boolean m_7500_();

	public boolean m_36298_(BlockState state) {
		return !state.m_60834_() || inventory.m_36056_().m_41735_(state);
	}

	@Override
	public SoundSource m_5720_() { return SoundSource.PLAYERS; }

	/** hurt: an invulnerable (creative or spectator) player takes no damage. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Minecraft still lets damage that bypasses invulnerability through, such as the void;
		// this stub blocks all damage.
		if (abilities.f_35934_) return false;
		return super.m_6469_(source, amount);
	}

	// equipment lives in the inventory

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	/**
	 * attack: hit an entity with the held item; the damage is the attack damage attribute (the held item's modifiers
	 * included). A living target that was hurt is passed to the item's hurtEnemy.
	 */
	public void m_5706_(Entity target) {
		// There is no attack-strength scaling, critical hit, sweep or knockback here, unlike
		// Minecraft.
		float damage = (float) m_21133_(Attributes.f_22281_);
		ItemStack stack = m_21205_();
		if (target.m_6469_(m_269291_().m_269075_(this), damage)) {
			m_21335_(target);
			if (!stack.m_41619_() && target instanceof LivingEntity living) {
				stack.m_41720_().m_7579_(stack, living, this);
				if (stack.m_41619_()) m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			}
		}
		m_6674_(InteractionHand.MAIN_HAND);
	}

	/**
	 * interactOn: right-click an entity. The entity answers first; if it passes, the held item's interactLivingEntity
	 * gets a living target (a creative player's item gets a copy, so it is not used up).
	 */
	public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
		if (m_5833_()) return InteractionResult.PASS;
		ItemStack stack = m_21120_(hand);
		ItemStack copy = stack.m_41777_();
		InteractionResult result = entity.m_6096_(this, hand);
		if (result.m_19077_()) {
			if (m_7500_() && stack == m_21120_(hand) && stack.m_41613_() < copy.m_41613_()) stack.m_41764_(copy.m_41613_());
			return result;
		}
		if (!stack.m_41619_() && entity instanceof LivingEntity living) {
			if (m_7500_()) stack = copy;
			InteractionResult itemResult = stack.m_41720_().m_6880_(stack, this, living, hand);
			if (itemResult.m_19077_()) {
				if (stack.m_41619_() && !m_7500_()) m_21008_(hand, ItemStack.f_41583_);
				return itemResult;
			}
		}
		return InteractionResult.PASS;
	}

	public void m_6915_() {
		if (f_36096_ != null) f_36096_.m_6877_(this);
		f_36096_ = null;
	}

	/** aiStep: besides the living entity's step, pick up the dropped items the player touches. */
	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!m_9236_().f_46443_ && m_6084_() && !m_5833_())
			for (ItemEntity item : m_9236_().m_45976_(ItemEntity.class, m_20191_().m_82377_(1.0D, 0.5D, 1.0D))) item.m_6123_(this);
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.m_41518_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
