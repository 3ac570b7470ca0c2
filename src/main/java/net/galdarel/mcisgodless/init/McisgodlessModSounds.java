/*
 * Declares each mod sound as a registry object, all made through one helper, so a sound's registry
 * path and its location share one name under the mod id. The sound events are built only when the
 * deferred register fires, so a field's get is valid only after registration.
 */
package net.galdarel.mcisgodless.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.galdarel.mcisgodless.McisgodlessMod;

/**
 * Every sound the code reads by field or looks up by name.
 */
public class McisgodlessModSounds {
	/**
	 * Declared before the fields below because their static initialisers call register on it;
	 * placing it after them would leave it null when they run.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, McisgodlessMod.MODID);

	public static final RegistryObject<SoundEvent> PLAYERCRAFTS1 = sound("playercrafts1");
	public static final RegistryObject<SoundEvent> PLAYERCRAFTS2 = sound("playercrafts2");
	public static final RegistryObject<SoundEvent> PLAYERCRAFTS3 = sound("playercrafts3");
	public static final RegistryObject<SoundEvent> PLAYERCRAFTS4 = sound("playercrafts4");
	public static final RegistryObject<SoundEvent> PLAYERCRAFTS5 = sound("playercrafts5");
	public static final RegistryObject<SoundEvent> DARKNESSPROWL = sound("darknessprowl");
	public static final RegistryObject<SoundEvent> STICKSRUB = sound("sticksrub");
	public static final RegistryObject<SoundEvent> FLESHSQUISH = sound("fleshsquish");
	public static final RegistryObject<SoundEvent> HAGGISFILLS = sound("haggisfills");
	public static final RegistryObject<SoundEvent> MECHPOWEROFF = sound("mechpoweroff");
	public static final RegistryObject<SoundEvent> MECHFLARES = sound("mechflares");
	public static final RegistryObject<SoundEvent> MECHHURTBAD = sound("mechhurtbad");
	public static final RegistryObject<SoundEvent> RUBBERPLACEBREAK = sound("rubberplacebreak");
	public static final RegistryObject<SoundEvent> SLATESTEELBREAK = sound("slatesteelbreak");
	public static final RegistryObject<SoundEvent> SLATESTEELPLACE = sound("slatesteelplace");

	/**
	 * The name becomes both the registry path and the location, so "darknessprowl" ends up as
	 * mcisgodless:darknessprowl, which LoadTest looks up.
	 */
	private static RegistryObject<SoundEvent> sound(String name) {
		return REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(McisgodlessMod.MODID, name)));
	}
}
