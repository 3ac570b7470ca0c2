/*
 * TYPES and REGISTRY are separate registers, and McisgodlessMod attaches both. Each fluid supplier
 * calls properties() afresh, so the still and the flowing fluid each get their own Properties
 * object holding the same links.
 */
package net.galdarel.mcisgodless.init;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.galdarel.mcisgodless.McisgodlessMod;

/**
 * Oil: its fluid type, still and flowing forms, tied to the oil bucket and the oil liquid block.
 */
public class McisgodlessModFluids {
	public static final DeferredRegister<FluidType> TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, McisgodlessMod.MODID);
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, McisgodlessMod.MODID);

	public static final RegistryObject<FluidType> OIL_TYPE = TYPES.register("oil", () -> new FluidType(FluidType.Properties.create()));
	public static final RegistryObject<FlowingFluid> OIL = REGISTRY.register("oil", () -> new ForgeFlowingFluid.Source(properties()));
	public static final RegistryObject<FlowingFluid> FLOWING_OIL = REGISTRY.register("flowing_oil", () -> new ForgeFlowingFluid.Flowing(properties()));

	/**
	 * Passes RegistryObjects rather than their values, which lets the OIL supplier name OIL and
	 * FLOWING_OIL while they are still being registered.
	 */
	private static ForgeFlowingFluid.Properties properties() {
		return new ForgeFlowingFluid.Properties(OIL_TYPE, OIL, FLOWING_OIL).bucket(McisgodlessModItems.OIL).block(McisgodlessModBlocks.OIL);
	}
}
