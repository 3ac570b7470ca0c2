// Stand-in for Forge's ForgeConfigSpec: values with defaults and ranges; no file is read here.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Back to every default, as a fresh config file would read. */
    public void reset() { values.forEach(ConfigValue::reset); }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> path = new ArrayList<>();

        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        /**
         * Comments are dropped here; Forge writes them into the config file.
         */
        public Builder comment(String... comment) { return this; }

        /**
         * The name and pushed path are ignored here, so values are told apart only by their place
         * in the list; Forge stores each one under its path.
         */
        public IntValue defineInRange(String name, int def, int min, int max) { return add(new IntValue(def, min, max)); }
        public DoubleValue defineInRange(String name, double def, double min, double max) { return add(new DoubleValue(def, min, max)); }

        private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T extends Comparable<T>> {
        private final T def, min, max;
        private T value;

        ConfigValue(T def, T min, T max) {
            this.def = def;
            this.min = min;
            this.max = max;
            this.value = def;
        }

        public T get() { return value; }

        /** A value outside the range reads as the default, as Forge corrects it. */
        public void set(T value) { this.value = value.compareTo(min) < 0 || value.compareTo(max) > 0 ? def : value; }

        void reset() { value = def; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int def, int min, int max) { super(def, min, max); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double def, double min, double max) { super(def, min, max); }
    }
}
