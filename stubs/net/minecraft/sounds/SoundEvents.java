// Stand-in for Minecraft's SoundEvents: the vanilla sounds this mod plays, named after their fields.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11778_ = e("f_11778_"), f_11781_ = e("f_11781_"), f_11874_ = e("f_11874_"),
            f_11907_ = e("f_11907_"), f_11911_ = e("f_11911_"), f_11913_ = e("f_11913_"), f_11936_ = e("f_11936_"),
            f_11937_ = e("f_11937_"), f_11942_ = e("f_11942_"), f_12018_ = e("f_12018_"), f_12019_ = e("f_12019_"),
            f_271174_ = e("f_271174_"), f_271452_ = e("f_271452_"), f_276508_ = e("f_276508_"), f_276592_ = e("f_276592_");

    /**
     * The ids are the field names in the minecraft namespace, not Minecraft's own sound ids.
     */
    private static SoundEvent e(String name) { return SoundEvent.m_262824_(new ResourceLocation(name)); }
}
