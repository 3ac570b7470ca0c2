/*
 * Sets the mod up when Forge constructs it. The rubber wood type is registered first. Each
 * deferred register is then attached to the mod event bus, so its entries are created when the
 * registry events fire. After that the common config file is registered, and the one sync message
 * is registered on the network channel. PACKET_HANDLER is a static field, so the channel already
 * exists when the constructor registers the message.
 */
package net.galdarel.mcisgodless;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.galdarel.mcisgodless.block.RubberWoodType;
import net.galdarel.mcisgodless.configuration.GodlessConfiggConfiguration;
import net.galdarel.mcisgodless.init.McisgodlessModBlockEntities;
import net.galdarel.mcisgodless.init.McisgodlessModBlocks;
import net.galdarel.mcisgodless.init.McisgodlessModFluids;
import net.galdarel.mcisgodless.init.McisgodlessModItems;
import net.galdarel.mcisgodless.init.McisgodlessModMobEffects;
import net.galdarel.mcisgodless.init.McisgodlessModSounds;
import net.galdarel.mcisgodless.network.McisgodlessModVariables;

/**
 * The mod's entry point: Forge constructs it once at load.
 */
@Mod("mcisgodless")
public class McisgodlessMod {
	public static final String MODID = "mcisgodless";
	/**
	 * A peer is accepted only when its version string equals this one, on both the client side and
	 * the server side.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The mod's one network channel; McisgodlessModVariables syncs player values through it.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public McisgodlessMod() {
		// Registers the rubber wood type before the sign blocks that use it are built.
		RubberWoodType.init();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		McisgodlessModSounds.REGISTRY.register(bus);
		McisgodlessModBlocks.REGISTRY.register(bus);
		McisgodlessModItems.REGISTRY.register(bus);
		McisgodlessModBlockEntities.REGISTRY.register(bus);
		McisgodlessModMobEffects.REGISTRY.register(bus);
		McisgodlessModFluids.TYPES.register(bus);
		McisgodlessModFluids.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GodlessConfiggConfiguration.SPEC, "godless_configg.toml");
		// Discriminator 0 marks the sync message on this channel; another message type would need
		// a different index.
		PACKET_HANDLER.registerMessage(0, McisgodlessModVariables.PlayerVariablesSyncMessage.class,
				McisgodlessModVariables.PlayerVariablesSyncMessage::encode, McisgodlessModVariables.PlayerVariablesSyncMessage::decode,
				McisgodlessModVariables.PlayerVariablesSyncMessage::handle);
	}
}
