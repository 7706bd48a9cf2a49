package net.mcreator.all.in.one.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

/**
 * Pickaxe that also breaks up to eight neighbours in a 3x3 plane around the mined block. The plane
 * comes from the player's view angle, not from the face actually struck.
 */
public class GoldenHammerItem extends PickaxeItem {

	public GoldenHammerItem() {
		super(new Tier() {
			public int m_6609_() {
				return 32;
			}

			public float m_6624_() {
				return 12f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 22;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42417_));
			}
		}, 1, -3f, new Item.Properties());
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		// super runs first so the centre block keeps its normal handling and return value. The
		// area is added on top of that, which is why the loops skip offset (0, 0).
		boolean retval = super.m_6813_(itemstack, world, blockstate, pos, entity);

		// Adicionar sistema de breakage 3x3
		if (!world.f_46443_ && entity instanceof Player player) {
			// Determinar a face atingida baseada na posição do jogador
			Direction face = getHitFace(player, pos);
			// Runs only for a Player and only when f_46443_ is false, because the checks and loot
			// below all need a player.
			break3x3Area(itemstack, world, pos, player, blockstate, face);
		}

		return retval;
	}

	/**
	 * Pitch above 45 picks UP and below -45 picks DOWN. A pitch of exactly 45 or -45 falls through
	 * to the horizontal branch.
	 */
	private Direction getHitFace(Player player, BlockPos pos) {
		// Método simples para determinar a face baseado na rotação do jogador
		if (player.m_146909_() < -45) {
			return Direction.DOWN; // Jogador olhando para cima = face de baixo
		} else if (player.m_146909_() > 45) {
			return Direction.UP; // Jogador olhando para baixo = face de cima
		} else {
			return player.m_6350_().m_122424_(); // Face oposta à direção do jogador
		}
	}

	/**
	 * The plane is perpendicular to face. UP/DOWN uses X-Z, NORTH/SOUTH uses X-Y, and any other
	 * value uses Y-Z.
	 */
	private void break3x3Area(ItemStack tool, Level level, BlockPos centerPos, Player player, BlockState originalState, Direction face) {
		if (level.f_46443_)
			return;

		// radius 1 gives offsets -1..1 on two axes, which is 9 positions minus the centre, so 8
		// calls. A radius of 2 would give 24.
		int radius = 1; // 1 bloco em cada direção = 3x3

		// Verificar se o jogador pode quebrar o bloco original
		if (!player.m_36298_(originalState)) {
			// If the original block fails this check, the whole area is abandoned, even neighbours
			// that would pass.
			return;
		}

		// Determinar a área 3x3 baseada na face atingida
		if (face == Direction.UP || face == Direction.DOWN) {
			// Área horizontal (X e Z) quando atingindo cima/baixo
			for (int x = -radius; x <= radius; x++) {
				for (int z = -radius; z <= radius; z++) {
					if (x == 0 && z == 0)
						continue; // pula o centro

					BlockPos targetPos = centerPos.m_7918_(x, 0, z);
					breakBlockAtPosition(level, targetPos, player);
				}
			}
		} else if (face == Direction.NORTH || face == Direction.SOUTH) {
			// Área vertical (X e Y) quando atingindo frente/trás
			for (int x = -radius; x <= radius; x++) {
				for (int y = -radius; y <= radius; y++) {
					if (x == 0 && y == 0)
						continue; // pula o centro

					BlockPos targetPos = centerPos.m_7918_(x, y, 0);
					breakBlockAtPosition(level, targetPos, player);
				}
			}
		} else {
			// Área vertical (Y e Z) quando atingindo lados
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					if (y == 0 && z == 0)
						continue; // pula o centro

					BlockPos targetPos = centerPos.m_7918_(0, y, z);
					breakBlockAtPosition(level, targetPos, player);
				}
			}
		}
	}

	private void breakBlockAtPosition(Level level, BlockPos targetPos, Player player) {
		BlockState targetState = level.m_8055_(targetPos);
		// Each neighbour must pass every check below. The Forge BreakEvent is posted last, so
		// listeners only see blocks that passed the rest, and a cancelled event leaves the block
		// in place.
		ItemStack tool = player.m_21205_();

		// Verificar se o bloco pode ser quebrado
		if (!targetState.m_60795_() && player.m_36298_(targetState) && tool.m_41735_(targetState) && level.m_7966_(player, targetPos)
				&& !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, targetPos, targetState, player))) {
			// Quebrar o bloco e simular a quebra normal
			if (!level.f_46443_) {
				// Usar sistema de loot normal do Minecraft
				if (level instanceof ServerLevel serverLevel) {
					// The loot context reads the state and the block entity at targetPos, so it
					// has to be built before the block is removed.
					LootParams.Builder builder = new LootParams.Builder(serverLevel).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(targetPos)).m_287286_(LootContextParams.f_81461_, targetState)
							.m_287286_(LootContextParams.f_81463_, tool).m_287289_(LootContextParams.f_81455_, player).m_287289_(LootContextParams.f_81462_, level.m_7702_(targetPos));

					LootTable loottable = serverLevel.m_7654_().m_278653_().m_278676_(targetState.m_60734_().m_60589_());
					// Every resulting stack is spawned at targetPos before the block is removed.
					loottable.m_287195_(builder.m_287235_(LootContextParamSets.f_81421_)).forEach(stack -> Block.m_49840_(level, targetPos, stack));

					// Quebrar o bloco
					level.m_46961_(targetPos, false);

					// Adicionar efeitos visuais e sonoros
					addBreakEffects(level, targetPos, targetState);
				}
			}
		}
	}

	/**
	 * Receives the state captured before removal, because the position no longer holds it.
	 */
	private void addBreakEffects(LevelAccessor world, BlockPos pos, BlockState state) {
		// Adicionar efeitos de quebra
		world.m_46796_(2001, pos, Block.m_49956_(state));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Se for modo criativo, não danifica a ferramenta
		if (sourceentity instanceof Player player && player.m_7500_()) {
			return true; // Retorna true sem aplicar dano
		}
		return super.m_7579_(itemstack, entity, sourceentity);
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		// Usa a velocidade padrão da picareta
		return super.m_8102_(stack, state);
	}
}
