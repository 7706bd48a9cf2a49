// Stand-in for Forge: SimpleChannel, a mod's message channel; messages are encoded, decoded and handled in-process.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import standin.Network;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> byType = new LinkedHashMap<>();

	private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		for (Registration<?> r : byType.values())
			if (r.index() == index)
				throw new IllegalArgumentException("Duplicate message index " + index + " on " + name);
		byType.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer));
	}

	/** Sends a message from the client to the server: it arrives with the client's player as sender. */
	public <MSG> void sendToServer(MSG message) {
		// Forge sends the encoded bytes over the connection and handles them later on a network
		// thread, but this stub encodes the message, decodes it and runs the handler at once,
		// within this call.
		deliver(message, Network.clientPlayerOnServer());
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, ServerPlayer sender) {
		Registration<MSG> r = (Registration<MSG>) byType.get(message.getClass());
		if (r == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		r.encoder().accept(message, buf);
		MSG received = r.decoder().apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		Network.messageSent(name, message, received, sender);
		r.handler().accept(received, () -> context);
	}
}
