/*
 * Stores at most one mob inside the stack's NBT and later rebuilds it next to a clicked block.
 * Capture runs through m_6880_ or m_7579_, and both need an empty lasso and a target that passes
 * isCapturavel. capturarMob then writes the mob's saved tag, its type key and HasMob=true into the
 * stack, and calls m_146870_ on the mob. m_6225_ reads those tags back, creates the entity from
 * the registry type, applies the tag, places and adds it, then clears the tags. The HasMob flag is
 * the single piece of state that every path checks.
 */
package net.mcreator.all.in.one.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class GoldenLassoItem extends Item {
	/**
	 * The three keys are always written together in capturarMob; a successful release removes two
	 * of them and leaves HasMob present but false.
	 */
	private static final String TAG_ENTITY = "CapturedEntity"; // CompoundTag com dados do mob
	private static final String TAG_HAS_MOB = "HasMob"; // boolean
	private static final String TAG_MOB_TYPE = "EntityType"; // resource location

	public GoldenLassoItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	/* ======================= Regras de captura ======================= */
	private boolean isCapturavel(LivingEntity entity) {
		// Only Mob instances can pass, which is what makes the (Mob) casts in m_6880_ and m_7579_
		// valid.
		if (entity instanceof Mob mob) {
			if (!mob.m_6084_())
				return false; // precisa estar vivo
			if (mob instanceof Monster)
				return false; // não captura hostis (zumbis, esqueletos, etc.)
			if (mob instanceof Slime)
				return false; // não captura slimes
			return true;
		}
		return false;
	}

	/* ======================= Helpers de NBT ======================= */
	private void capturarMob(ItemStack stack, Player player, Mob mob, InteractionHand hand) {
		// Pega o tipo do mob no formato modnamespace:mobname
		String entityTypeKey = EntityType.m_20613_(mob.m_6095_()).toString();

		// Serializa TODO o NBT do mob
		CompoundTag entityTag = new CompoundTag();
		// The tag is filled before m_146870_ runs, so it holds the mob's state as it was at
		// capture time.
		mob.m_20223_(entityTag); // salva posição, vida, estado, loot, etc.

		// Grava no ItemStack
		var nbt = stack.m_41784_();
		// The stack's tag itself is modified, so every later call that reads this stack sees the
		// captured mob.
		nbt.m_128365_(TAG_ENTITY, entityTag);
		nbt.m_128379_(TAG_HAS_MOB, true);
		nbt.m_128359_(TAG_MOB_TYPE, entityTypeKey);

		// Remove o mob do mundo
		mob.m_146870_();

		// Som de captura
		player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11705_, SoundSource.PLAYERS, 0.6f, 1.8f);
		player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11939_, SoundSource.PLAYERS, 0.8f, 0.6f);

		// Em criativo, grava o laço atualizado na mão usada
		if (player.m_7500_()) {
			player.m_21008_(hand, stack);
		}
	}

	/* ======================= Uso em entidade (Interact) ======================= */
	@Override
	public boolean m_5812_(ItemStack stack) {
		// True exactly while the stack reports HasMob, so this follows capture and release with no
		// extra state.
		return hasMob(stack);
	}

	@Override
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		// When m_5776_ holds, this only returns a result and never touches NBT; SUCCESS is given
		// if the target passes isCapturavel or the lasso is already full.
		if (player.m_9236_().m_5776_())
			return isCapturavel(target) || hasMob(stack) ? InteractionResult.SUCCESS : InteractionResult.PASS;
		// A full lasso never overwrites its stored mob; the interaction passes instead.
		if (hasMob(stack))
			return InteractionResult.PASS;
		if (!isCapturavel(target))
			return InteractionResult.PASS;

		// Captura
		capturarMob(stack, player, (Mob) target, hand);
		// SUCCESS is only reached after capturarMob has run and the mob has been stored.
		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// Ataque com o laço em um mob vivo também serve como captura.
		if (attacker instanceof Player player) {
			// Capture by hit needs the same three conditions as m_6880_; every rejection returns
			// false.
			if (player.m_9236_().m_5776_())
				return false;
			if (hasMob(stack))
				return false;
			if (!isCapturavel(target))
				return false;
			// The main hand is always passed here because this override receives no hand argument.
			capturarMob(stack, player, (Mob) target, InteractionHand.MAIN_HAND);
			return true;
		}
		return false;
	}

	/* ======================= Uso em bloco (Use) ======================= */
	@Override
	public InteractionResult m_6225_(UseOnContext ctx) {
		Level level = ctx.m_43725_();
		Player player = ctx.m_43723_();
		ItemStack stack = ctx.m_43722_();

		// When m_5776_ holds, the result depends only on whether a mob is stored; nothing is
		// spawned.
		if (level.m_5776_())
			return hasMob(stack) ? InteractionResult.SUCCESS : InteractionResult.PASS;
		// Without a player there is nothing to release to, so the use passes.
		if (player == null)
			return InteractionResult.PASS;

		// Rebuilding needs a ServerLevel; any other level type falls through to FAIL below.
		if (level instanceof ServerLevel server) {
			CompoundTag nbt = stack.m_41783_();
			// A stack with no tag, or with HasMob false, leads to PASS further down.
			if (nbt != null && nbt.m_128471_(TAG_HAS_MOB)) {
				// Recria a entidade
				String typeKey = nbt.m_128461_(TAG_MOB_TYPE);
				// With no type key nothing can be rebuilt; FAIL returns before any tag is cleared,
				// so the stored data stays.
				if (typeKey.isEmpty())
					return InteractionResult.FAIL;

				CompoundTag entityTag = nbt.m_128469_(TAG_ENTITY);
				// An id that is not in the entity registry maps to null and fails, again leaving
				// the stored tags in place.
				@SuppressWarnings("null")
				EntityType<?> type = BuiltInRegistries.f_256780_.m_6612_(new ResourceLocation(typeKey)).orElse(null);
				if (type == null)
					return InteractionResult.FAIL;

				// m_20615_ may return null; that case also fails and keeps the tags.
				Entity entity = type.m_20615_(server);
				if (entity == null)
					return InteractionResult.FAIL;

				// The saved tag is applied first and the position is set afterwards, so any stored
				// coordinates are replaced by the spot chosen below.
				entity.m_20258_(entityTag); // aplica NBT do mob

				// The target block is m_8083_ offset by m_43719_; the mob is centred on it
				// horizontally, so block x 10 and z -3 give 10.5 and -2.5.
				BlockPos pos = ctx.m_8083_().m_121945_(ctx.m_43719_());
				entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
				server.m_7967_(entity);

				// Som de soltura
				level.m_5594_(null, pos, SoundEvents.f_11941_, SoundSource.PLAYERS, 0.8f, 0.5f);

				// Limpa conteúdo do laço
				nbt.m_128473_(TAG_ENTITY);
				nbt.m_128473_(TAG_MOB_TYPE);
				// HasMob is set to false rather than removed, so hasMob and the tooltip both read
				// the lasso as empty.
				nbt.m_128379_(TAG_HAS_MOB, false);

				return InteractionResult.SUCCESS;
			}
			// No stored mob means there is nothing to release on a ServerLevel.
			return InteractionResult.PASS;
		}
		return InteractionResult.FAIL;
	}

	/* ======================= Tooltips ======================= */
	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		CompoundTag nbt = stack.m_41783_();
		// The tooltip checks the same flag as hasMob, so it always matches the capture state.
		if (nbt != null && nbt.m_128471_(TAG_HAS_MOB)) {
			String typeKey = nbt.m_128461_(TAG_MOB_TYPE);
			// If the key is not a registered type, the raw key text is shown in its place.
			MutableComponent mobName = BuiltInRegistries.f_256780_.m_6612_(new ResourceLocation(typeKey)).map(EntityType::m_20676_).map(Component::m_6881_).orElse(Component.m_237113_(typeKey));

			MutableComponent mobNameColored = mobName.m_130940_(ChatFormatting.AQUA);
			MutableComponent line = Component.m_237110_("item.all_in_one.golden_lasso.contains", mobNameColored);
			line.m_130940_(ChatFormatting.GRAY);
			tooltip.add(line);
		} else {
			tooltip.add(Component.m_237115_("item.all_in_one.golden_lasso.empty").m_130940_(ChatFormatting.GRAY));
		}
		// The parent's tooltip lines are added after the lasso's own line.
		super.m_7373_(stack, level, tooltip, flag);
	}

	/* ======================= Utilidades ======================= */
	private boolean hasMob(ItemStack stack) {
		// A stack with no tag at all counts as empty.
		CompoundTag nbt = stack.m_41783_();
		return nbt != null && nbt.m_128471_(TAG_HAS_MOB);
	}
}
