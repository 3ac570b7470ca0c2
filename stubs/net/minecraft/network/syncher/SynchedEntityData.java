// Stand-in for Minecraft's SynchedEntityData: an entity's data slots; slot 0 is the shared flags byte.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private final Map<Integer, Object> values = new HashMap<>(Map.of(0, (byte) 0));

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> accessor) { return (T) values.get(accessor.id()); }
    /**
     * Only stores the value, with no dirty mark or entity notice as the game gives.
     */
    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) { values.put(accessor.id(), value); }

    public record DataValue<T>(int id, EntityDataSerializer<T> serializer, T value) {
        public static <T> DataValue<T> m_252847_(EntityDataAccessor<T> accessor, T value) {
            return new DataValue<>(accessor.id(), accessor.serializer(), value);
        }
    }
}
