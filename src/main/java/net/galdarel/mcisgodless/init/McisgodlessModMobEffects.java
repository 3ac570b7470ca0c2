/*
 * Registers the mod's single mob effect, satiation, through a deferred register keyed to the mod
 * id; the effect is a bare subclass carrying only a category and colour, and the Kalo procedure in
 * this code applies it.
 */
package net.galdarel.mcisgodless.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.galdarel.mcisgodless.McisgodlessMod;

public class McisgodlessModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, McisgodlessMod.MODID);

	/**
	 * No behaviour of its own: HungerSystem scales harsh exhaustion while it is active.
	 */
	public static final RegistryObject<MobEffect> SATIATION = REGISTRY.register("satiation",
			() -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xD9A441) {
			});
}
