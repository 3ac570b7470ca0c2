// Stand-in for Forge's NetworkEvent: the context a message is handled in.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        private final boolean toServer;
        private boolean handled;

        public Context(boolean toServer) { this.toServer = toServer; }

        /**
         * Runs it at once; Forge queues it on the main thread.
         */
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) { this.handled = handled; }
        public boolean handled() { return handled; }
        public Direction getDirection() { return new Direction(toServer); }
    }

    public record Direction(boolean toServer) {
        public Side getReceptionSide() { return new Side(toServer); }
    }

    public record Side(boolean isServer) { }
}
