/*
 * Registers the smoker's block entity type under the mod's namespace; McisgodlessMod attaches
 * REGISTRY to the mod bus.
 */
package net.galdarel.mcisgodless.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.galdarel.mcisgodless.McisgodlessMod;
import net.galdarel.mcisgodless.block.entity.SmokerBlockBlockEntity;

public class McisgodlessModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, McisgodlessMod.MODID);

	/**
	 * The type is valid only on the smoker block. The supplier calls get() on that block during
	 * registration, after blocks have already been registered.
	 */
	public static final RegistryObject<BlockEntityType<SmokerBlockBlockEntity>> SMOKER_BLOCK = REGISTRY.register("smoker_block",
			() -> BlockEntityType.Builder.m_155273_(SmokerBlockBlockEntity::new, McisgodlessModBlocks.SMOKER_BLOCK.get()).m_58966_(null));
}
