// Stand-in for Forge's ForgeSoundType: block sounds looked up when played.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.SoundType;

public class ForgeSoundType extends SoundType {
    private final Supplier<SoundEvent> breakSound, placeSound;

    /**
     * The step, hit and fall suppliers are dropped here; Forge's class returns each of those
     * sounds from its supplier.
     */
    public ForgeSoundType(float volume, float pitch, Supplier<SoundEvent> breakSound, Supplier<SoundEvent> stepSound,
            Supplier<SoundEvent> placeSound, Supplier<SoundEvent> hitSound, Supplier<SoundEvent> fallSound) {
        super(volume, pitch);
        this.breakSound = breakSound;
        this.placeSound = placeSound;
    }

    @Override public SoundEvent getBreakSound() { return breakSound.get(); }
    @Override public SoundEvent getPlaceSound() { return placeSound.get(); }
}
