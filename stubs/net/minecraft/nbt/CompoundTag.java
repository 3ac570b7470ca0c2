// Stand-in for Minecraft's CompoundTag: named values; numbers read 0 and strings "" when absent.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public void m_128473_(String key) { values.remove(key); }

    public void m_128379_(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
    public void m_128405_(String key, int v) { values.put(key, v); }
    public void m_128356_(String key, long v) { values.put(key, v); }
    public void m_128350_(String key, float v) { values.put(key, v); }
    public void m_128347_(String key, double v) { values.put(key, v); }
    public void m_128359_(String key, String v) { values.put(key, v); }
    public void m_128388_(String key, long[] v) { values.put(key, v.clone()); }
    public Tag m_128365_(String key, Tag v) { values.put(key, v); return v; }

    public boolean m_128471_(String key) { return number(key).byteValue() != 0; }
    public int m_128451_(String key) { return number(key).intValue(); }
    public long m_128454_(String key) { return number(key).longValue(); }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public double m_128459_(String key) { return number(key).doubleValue(); }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public long[] m_128467_(String key) { return values.get(key) instanceof long[] a ? a.clone() : new long[0]; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /** type 10 lists compounds, 8 strings; a list of another type reads as empty. */
    public ListTag m_128437_(String key, int type) {
        // Only compound and string lists are recognised; the game's getList matches any element
        // type id.
        if (values.get(key) instanceof ListTag list && (list.isEmpty()
                || (type == 10 ? list.get(0) instanceof CompoundTag : type == 8 && list.get(0) instanceof StringTag)))
            return list;
        return new ListTag();
    }

    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }

    @Override public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v instanceof long[] a ? a.clone() : v));
        return copy;
    }

    @Override public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.m_6426_().toString().equals(m_6426_().toString());
    }
    @Override public int hashCode() { return toString().hashCode(); }
    /**
     * Prints the Java map, not the game's SNBT text.
     */
    @Override public String toString() { return values.toString(); }
}
