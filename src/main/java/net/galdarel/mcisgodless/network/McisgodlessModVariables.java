/*
 * Keeps a per-player harsh exhaustion value in a capability. A provider is attached to each player
 * entity and saves the value to a compound tag. The value survives cloning because the field is
 * copied from the old player to the new one. Login, respawn and dimension change each push the
 * server's value to that player's client as a one-double message. The message handler then writes
 * the value into the client player's own capability on the main thread.
 */
package net.galdarel.mcisgodless.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.galdarel.mcisgodless.McisgodlessMod;

/**
 * Per-player values: attached to every player, saved with the player, copied on clone and synced
 * to that player's client.
 */
@Mod.EventBusSubscriber
public class McisgodlessModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the provider, so for any other entity sync finds no capability and
		// sends nothing.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(McisgodlessMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Runs on death and on the return from the End alike, so the values survive both.
	 */
	@SubscribeEvent
	public static void onPlayerClone(PlayerEvent.Clone event) {
		// A dead player's capabilities are already dropped; they are brought back for the copy only.
		event.getOriginal().reviveCaps();
		// If either player lacks the capability, orElse supplies a fresh PlayerVariables, and the
		// copy then lands on an object that is never kept.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// Only this field is copied; a field added to PlayerVariables must be copied here too, or
		// it resets on death.
		clone.harshExhaustion = original.harshExhaustion;
		// Drops the revived capabilities again once the copy is done.
		event.getOriginal().invalidateCaps();
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Cloning does not sync on its own; the respawn handler below sends the copied value to
		// the client.
		sync(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		sync(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		sync(event.getEntity());
	}

	private static void sync(Entity entity) {
		// ifPresent sends nothing for an entity that lacks the capability.
		entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.syncPlayerVariables(entity));
	}

	public static class PlayerVariables {
		public double harshExhaustion = 0;

		/**
		 * Sends the values to the entity's own client; does nothing for anything but a server
		 * player.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				McisgodlessMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(harshExhaustion));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Saved under the same key that readNBT reads; renaming one side alone loses the
			// stored value on load.
			nbt.m_128347_("harshExhaustion", harshExhaustion);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			harshExhaustion = nbt.m_128459_("harshExhaustion");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The optional wraps this same instance, so changes made through getCapability are the
		 * ones serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Returns the instance only when asked for this capability, and an empty optional for
			// any other.
			return PLAYER_VARIABLES_CAPABILITY.orEmpty(cap, instance);
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Server to client: the player's values, which replace the client's copy.
	 */
	public static class PlayerVariablesSyncMessage {
		public final double harshExhaustion;

		public PlayerVariablesSyncMessage(double harshExhaustion) {
			this.harshExhaustion = harshExhaustion;
		}

		public static void encode(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// One double is written and read; encode and decode must stay in the same order and
			// width.
			buffer.writeDouble(message.harshExhaustion);
		}

		public static PlayerVariablesSyncMessage decode(FriendlyByteBuf buffer) {
			return new PlayerVariablesSyncMessage(buffer.readDouble());
		}

		public static void handle(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the write on the main thread rather than on the network thread.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					Player player = Minecraft.m_91087_().f_91074_;
					// No client player yet (not in a world): nothing to update.
					if (player != null)
						player.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(variables -> variables.harshExhaustion = message.harshExhaustion);
				}
			});
			// The packet is marked handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
