// Stand-in for Forge's Event: the base of every event; nothing here cancels one.
package net.minecraftforge.eventbus.api;

public class Event {
    /** The type argument of a generic event, or null. */
    public java.lang.reflect.Type getGenericType() { return null; }
}
