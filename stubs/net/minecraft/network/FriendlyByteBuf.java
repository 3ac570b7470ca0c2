// Stand-in for Minecraft's FriendlyByteBuf: values written in order and read back in the same order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final Deque<Object> values = new ArrayDeque<>();

    public FriendlyByteBuf writeDouble(double v) { values.add(v); return this; }
    public double readDouble() { return (Double) values.remove(); }
    public FriendlyByteBuf m_130079_(CompoundTag tag) { values.add(tag == null ? new CompoundTag() : tag.m_6426_()); return this; }
    public CompoundTag m_130260_() { return (CompoundTag) values.remove(); }
}
