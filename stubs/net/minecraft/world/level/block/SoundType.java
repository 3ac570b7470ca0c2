// Stand-in for Minecraft's SoundType: the sounds a block makes.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType f_154674_ = new SoundType(1, 1), f_271497_ = new SoundType(1, 1), f_56740_ = new SoundType(1, 1),
            f_56742_ = new SoundType(1, 1), f_56758_ = new SoundType(1, 1);

    public SoundType(float volume, float pitch) { }

    /**
     * Null here; Minecraft returns the sound event.
     */
    public SoundEvent getBreakSound() { return null; }
    public SoundEvent getPlaceSound() { return null; }
}
