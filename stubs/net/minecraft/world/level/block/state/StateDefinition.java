// Stand-in for Minecraft's StateDefinition: the properties of a block, each at its first value by default.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final BlockState any;

    private StateDefinition(BlockState any) { this.any = any; }

    @SuppressWarnings("unchecked")
    public S m_61090_() { return (S) any; }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<Property<?>, Comparable<?>> values = new HashMap<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * Minecraft's builder throws on a repeated property name; here a repeat is just stored
         * again.
         */
        public Builder<O, S> m_61104_(Property<?>... properties) {
            for (Property<?> p : properties) values.put(p, p.values().get(0));
            return this;
        }

        public StateDefinition<O, S> build() {
            return new StateDefinition<>(new BlockState((net.minecraft.world.level.block.Block) owner, values));
        }
    }
}
