/*
 * Defines four settings in a "godless" section and builds SPEC from them in one static block, so
 * every handle exists before McisgodlessMod registers SPEC; the handles return the file's values
 * through get() once Forge has loaded the config.
 */
package net.galdarel.mcisgodless.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's common config. McisgodlessMod registers SPEC.
 */
public class GodlessConfiggConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.IntValue PREP_TIME_ENABLED;
	public static final ForgeConfigSpec.IntValue PLANK_GRAVITY_ENABLED;
	public static final ForgeConfigSpec.DoubleValue HUNGER_SATIATION_MULTIPLIER;
	public static final ForgeConfigSpec.DoubleValue HUNGER_EXHAUSTION_BLOCK_BREAK;

	static {
		BUILDER.push("godless");
		PREP_TIME_ENABLED = BUILDER.comment("1 = the nightmare countdown runs, 0 = off")
				.defineInRange("prep_time_enabled", 1, 0, 1);
		PLANK_GRAVITY_ENABLED = BUILDER.comment("1 = breaking planks clears their tracked wax, 0 = off")
				.defineInRange("plank_gravity_enabled", 1, 0, 1);
		// At the default 0.5, an addition of 0.1 becomes 0.05 while Satiation is active; a value
		// of 0 cancels harsh exhaustion under Satiation entirely.
		HUNGER_SATIATION_MULTIPLIER = BUILDER.comment("Factor on harsh exhaustion while Satiation is active")
				.defineInRange("hunger_satiation_multiplier", 0.5, 0.0, 1.0);
		HUNGER_EXHAUSTION_BLOCK_BREAK = BUILDER.comment("Harsh exhaustion added by one fire starter strike")
				.defineInRange("hunger_exhaustion_block_break", 0.1, 0.0, 10.0);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
