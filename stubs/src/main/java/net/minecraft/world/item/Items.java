// Stand-in for Minecraft: Items, the vanilla items the mod names, registered under their vanilla ids.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;
import standin.VanillaRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new AirItem(new Item.Properties()));
	public static final Item f_42329_ = register("dirt", new BlockItem(Blocks.f_50493_, new Item.Properties()));
	public static final Item f_42388_ = register("diamond_sword", new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
	/**
	 * Several items here are plain Item where Minecraft uses their own classes: bow (BowItem),
	 * potion (PotionItem), honey_bottle (a food), spider_eye (a food), glass_bottle (BottleItem),
	 * ender_eye (EnderEyeItem), fire_charge (FireChargeItem) and wither_skeleton_skull, which
	 * places a block. Using these items does nothing special in this stub.
	 */
	public static final Item f_42411_ = register("bow", new Item(new Item.Properties().m_41503_(384)));
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
	public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties().m_41486_()));
	public static final Item f_42480_ = register("netherite_helmet", new ArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final Item f_42481_ = register("netherite_chestplate", new ArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final Item f_42482_ = register("netherite_leggings", new ArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final Item f_42483_ = register("netherite_boots", new ArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	public static final Item f_42405_ = register("wheat", new Item(new Item.Properties()));
	public static final Item f_42516_ = register("paper", new Item(new Item.Properties()));
	public static final Item f_42525_ = register("glowstone_dust", new Item(new Item.Properties()));
	public static final Item f_42545_ = register("ender_eye", new Item(new Item.Properties()));
	public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
	public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42591_ = register("spider_eye", new Item(new Item.Properties()));
	public static final Item f_42521_ = register("egg", new EggItem(new Item.Properties().m_41487_(16)));
	public static final Item f_42593_ = register("blaze_powder", new Item(new Item.Properties()));
	public static final Item f_42613_ = register("fire_charge", new Item(new Item.Properties()));
	public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
	public static final Item f_42648_ = register("rabbit_foot", new Item(new Item.Properties()));
	public static final Item f_42679_ = register("wither_skeleton_skull", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
	public static final Item f_42735_ = register("dragon_breath", new Item(new Item.Properties().m_41495_(f_42590_).m_41497_(Rarity.UNCOMMON)));
	public static final Item f_42747_ = register("totem_of_undying", new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));
	public static final Item f_42787_ = register("honey_bottle", new Item(new Item.Properties().m_41495_(f_42590_).m_41487_(16)));
	public static final Item f_151056_ = register("glow_ink_sac", new Item(new Item.Properties()));

	private static Item register(String id, Item item) {
		return VanillaRegistries.ITEMS.register(id, item);
	}
}
