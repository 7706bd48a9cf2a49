/*
 * Opens the Mercenary Goblins Backpack screen for a player who wears that backpack as a Curios
 * item. Work happens only when the level reports m_5776_() as false. execute finds the first
 * matching curio and stops if there is none or its stack is empty. Otherwise it plays a sound at
 * the player's block position and opens MercenaryGoblinsBackpackGuiMenu through NetworkHooks. The
 * buffer carries the stack, a -1 marker and the position.
 */
package net.mcreator.all.in.one.procedures;

import java.util.Optional;

import net.mcreator.all.in.one.init.AllInOneModItems;
import net.mcreator.all.in.one.world.inventory.MercenaryGoblinsBackpackGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public class OpenBackpackOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With a null entity there is no player to open the screen for.
		if (entity == null)
			return;
		// Other LevelAccessor types, and levels whose m_5776_() is true, do nothing.
		if (world instanceof Level _level && !_level.m_5776_()) {

			if (entity instanceof Player player) {
				// Only the first curio slot that holds this backpack is used; a second backpack is
				// ignored.
				Optional<SlotResult> result = CuriosApi.getCuriosHelper().findFirstCurio(player, AllInOneModItems.MERCENARY_GOBLINS_BACKPACK.get());
				if (result.isEmpty())
					return;
				ItemStack backpackStack = result.get().stack();
				if (backpackStack.m_41619_())
					return;
				// Opening needs a ServerPlayer, so other Player types pass the lookup but see no
				// screen.
				if (entity instanceof ServerPlayer serverPlayer) {
					BlockPos pos = entity.m_20183_();
					// The sound plays at the player's block position, at volume 0.5 and pitch 1.0,
					// before the screen opens.
					world.m_5594_(null, pos, SoundEvents.f_11678_, SoundSource.PLAYERS, 0.5f, 1.0f);
					NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237115_("container.mercenary_goblins_backpack");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
							// The server menu gets the curio stack itself and -1. The buffer below
							// sends the same stack and -1, followed by the block position.
							return new MercenaryGoblinsBackpackGuiMenu(id, inventory, backpackStack, -1);
						}
					}, buf -> {
						buf.m_130055_(backpackStack);
						buf.writeInt(-1);
						buf.m_130064_(pos);
					});
				}
			}
		}
	}
}
