/*
 * Declares each block of the mod on one deferred register. The suppliers run only at block
 * registration, so the constructors and RubberWoodType.RUBBER are used then, not when the class
 * loads. Most blocks have their own class, while the two signs and the oil block are built here
 * from properties. The sign blocks are placed through RubberSignItem, and the block items of the
 * others are declared in McisgodlessModItems; the oil block has none there.
 */
package net.galdarel.mcisgodless.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.galdarel.mcisgodless.McisgodlessMod;
import net.galdarel.mcisgodless.block.RubberPlankSlabBlock;
import net.galdarel.mcisgodless.block.RubberTreeLeavesBlock;
import net.galdarel.mcisgodless.block.RubberTreePlankPressurePlateBlock;
import net.galdarel.mcisgodless.block.RubberTreePlanksBlock;
import net.galdarel.mcisgodless.block.RubberTreeSaplingBlock;
import net.galdarel.mcisgodless.block.RubberWoodType;
import net.galdarel.mcisgodless.block.SlatesteelBlockBlock;
import net.galdarel.mcisgodless.block.SmokerBlockBlock;
import net.galdarel.mcisgodless.block.TaroCropBlock;

public class McisgodlessModBlocks {
	/**
	 * Ids are namespaced by MODID, so "smoker_block" becomes mcisgodless:smoker_block, a string
	 * reused for its item and its block entity type.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, McisgodlessMod.MODID);

	/**
	 * A class with a no-argument constructor is passed directly as the supplier.
	 */
	public static final RegistryObject<Block> RUBBER_PLANK_SLAB = REGISTRY.register("rubber_plank_slab", RubberPlankSlabBlock::new);
	public static final RegistryObject<Block> RUBBER_TREE_LEAVES = REGISTRY.register("rubber_tree_leaves", RubberTreeLeavesBlock::new);
	public static final RegistryObject<Block> RUBBER_TREE_PLANK_PRESSURE_PLATE = REGISTRY.register("rubber_tree_plank_pressure_plate",
			RubberTreePlankPressurePlateBlock::new);
	public static final RegistryObject<Block> RUBBER_TREE_PLANKS = REGISTRY.register("rubber_tree_planks", RubberTreePlanksBlock::new);
	public static final RegistryObject<Block> RUBBER_TREE_SAPLING = REGISTRY.register("rubber_tree_sapling", RubberTreeSaplingBlock::new);
	public static final RegistryObject<Block> SLATESTEEL_BLOCK = REGISTRY.register("slatesteel_block", SlatesteelBlockBlock::new);
	/**
	 * McisgodlessModBlockEntities binds its block entity type to this entry alone.
	 */
	public static final RegistryObject<Block> SMOKER_BLOCK = REGISTRY.register("smoker_block", SmokerBlockBlock::new);
	public static final RegistryObject<Block> TARO_CROP = REGISTRY.register("taro_crop", TaroCropBlock::new);
	// The rubber sign item places these two.
	public static final RegistryObject<Block> RUBBER_SIGN = REGISTRY.register("rubber_sign",
			() -> new StandingSignBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(1.0F), RubberWoodType.RUBBER));
	/**
	 * The wall variant uses the same properties and the same wood type as the standing sign.
	 */
	public static final RegistryObject<Block> RUBBER_WALL_SIGN = REGISTRY.register("rubber_wall_sign",
			() -> new WallSignBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(1.0F), RubberWoodType.RUBBER));
	// What the oil bucket places.
	public static final RegistryObject<LiquidBlock> OIL = REGISTRY.register("oil",
			() -> new LiquidBlock(McisgodlessModFluids.OIL, BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100.0F)));
}
