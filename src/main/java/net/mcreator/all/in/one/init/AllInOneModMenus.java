/*
 * Declares the deferred registry for three menu types under the all_in_one namespace. Each type is
 * built through IForgeMenuType.create from its menu's constructor, which lets the client side
 * build the menu from the extra data the server sends when opening it. The RegistryObject fields
 * become usable only after the registry fires.
 */
package net.mcreator.all.in.one.init;

import net.mcreator.all.in.one.world.inventory.GoblinMercenaryGuiMenu;
import net.mcreator.all.in.one.world.inventory.MercenaryGoblinsBackpackGuiMenu;
import net.mcreator.all.in.one.world.inventory.OysterGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AllInOneModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "all_in_one");
	public static final RegistryObject<MenuType<GoblinMercenaryGuiMenu>> GOBLIN_MERCENARY_GUI = REGISTRY.register("goblin_mercenary_gui", () -> IForgeMenuType.create(GoblinMercenaryGuiMenu::new));
	public static final RegistryObject<MenuType<MercenaryGoblinsBackpackGuiMenu>> MERCENARY_GOBLINS_BACKPACK_GUI = REGISTRY.register("mercenary_goblins_backpack_gui", () -> IForgeMenuType.create(MercenaryGoblinsBackpackGuiMenu::new));
	public static final RegistryObject<MenuType<OysterGuiMenu>> OYSTER_GUI = REGISTRY.register("oyster_gui", () -> IForgeMenuType.create(OysterGuiMenu::new));
}
