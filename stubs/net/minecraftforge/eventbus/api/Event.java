// Stand-in for Forge's Event: the base of every event, cancelable where a subclass says so.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCancelable() { return false; }
    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Event is not cancelable: " + getClass());
        canceled = cancel;
    }

    /** The type argument of a generic event, or null. */
    public java.lang.reflect.Type getGenericType() { return null; }
}
