/*
 * Bootstraps the mod. The constructor subscribes the instance to the Forge event bus and attaches
 * every init class's registry to the mod event bus. Static fields set up a single network channel,
 * which other code fills through addNetworkMessage. Message ids come from one shared counter, so
 * the order of addNetworkMessage calls decides the id each message type gets.
 */
package net.mcreator.all.in.one;

import net.mcreator.all.in.one.init.AllInOneModBlockEntities;
import net.mcreator.all.in.one.init.AllInOneModBlocks;
import net.mcreator.all.in.one.init.AllInOneModEnchantments;
import net.mcreator.all.in.one.init.AllInOneModEntities;
import net.mcreator.all.in.one.init.AllInOneModItems;
import net.mcreator.all.in.one.init.AllInOneModMenus;
import net.mcreator.all.in.one.init.AllInOneModPaintings;
import net.mcreator.all.in.one.init.AllInOneModPotions;
import net.mcreator.all.in.one.init.AllInOneModRecipeTypes;
import net.mcreator.all.in.one.init.AllInOneModSounds;
import net.mcreator.all.in.one.init.AllInOneModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

@Mod("all_in_one")
public class AllInOneMod {
	public static final Logger LOGGER = LogManager.getLogger(AllInOneMod.class);
	public static final String MODID = "all_in_one";

	public AllInOneMod() {
		// Registering this instance lets event handler methods on it receive Forge game events;
		// the mod bus fetched next is a separate bus used during loading.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		// Each registry holder is bound to the mod bus so its entries are registered while the mod
		// loads; AllInOneModRecipeTypes contributes two holders, TYPES and SERIALIZERS.
		AllInOneModSounds.REGISTRY.register(bus);
		AllInOneModBlocks.REGISTRY.register(bus);
		AllInOneModBlockEntities.REGISTRY.register(bus);
		AllInOneModItems.REGISTRY.register(bus);
		AllInOneModEntities.REGISTRY.register(bus);
		AllInOneModEnchantments.REGISTRY.register(bus);
		AllInOneModTabs.REGISTRY.register(bus);
		AllInOneModPotions.REGISTRY.register(bus);
		AllInOneModPaintings.REGISTRY.register(bus);
		AllInOneModMenus.REGISTRY.register(bus);
		AllInOneModRecipeTypes.TYPES.register(bus);
		AllInOneModRecipeTypes.SERIALIZERS.register(bus);
	}

	/**
	 * The channel reports "1" and accepts a peer only when its version string equals "1" exactly,
	 * on both the client and the server check.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * MODID is used as both namespace and path, so the channel is named all_in_one:all_in_one.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next message id to hand out; it starts at 0 and grows by one for each registered message.
	 */
	private static int messageID = 0;

	/**
	 * Registers a message type on PACKET_HANDLER under the current messageID and then increments
	 * it, so the first call gets id 0, the second id 1, and so on. Both sides must make these
	 * calls in the same order, or one id would name different message types.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
