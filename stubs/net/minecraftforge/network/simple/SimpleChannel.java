// Stand-in for Forge's SimpleChannel: encodes a message and sends it as a packet on the player's
// connection; deliver() plays the client's part, decoding it and running the handler there.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

    private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { }

    public record Payload(SimpleChannel channel, Class<?> type, FriendlyByteBuf buf) implements Packet<Object> { }

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // The id is ignored and messages are keyed by class, where Forge writes the id to tell
        // messages apart.
        codecs.put(type, new Codec<>(encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        codec.encoder.accept(message, buf);
        target.player().f_8906_.m_9829_(new Payload(this, message.getClass(), buf));
    }

    @SuppressWarnings("unchecked")
    public static <M> void deliver(Payload payload) {
        Codec<M> codec = (Codec<M>) payload.channel.codecs.get(payload.type);
        NetworkEvent.Context context = new NetworkEvent.Context(false);
        codec.handler.accept(codec.decoder.apply(payload.buf), () -> context);
    }
}
