// Stand-in for Minecraft's SavedData: level data saved under a name.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    public abstract CompoundTag m_7176_(CompoundTag tag);

    /** Every data is written when the level saves, so marking it changed needs nothing here. */
    public void m_77762_() { }
}
