// Stand-in for Forge's ForgeConfigSpec: typed, ranged entries kept in a TOML file through night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Reads every entry from the file; a missing file is first written with each default and comment. */
    public void load(Path file) throws IOException {
        boolean exists = Files.exists(file);
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build()) {
            // An existing file is only read, never corrected or rewritten with missing entries,
            // unlike Forge, which fixes and saves it.
            if (exists) {
                config.load();
            }
            for (ConfigValue<?> value : values) {
                if (!exists) {
                    config.set(value.path, value.defaultValue);
                    config.setComment(value.path, value.comment);
                }
                value.read(config.get(value.path));
            }
            if (!exists) {
                config.save();
            }
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(), path, defaultValue, min, max);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(), path, defaultValue, min, max);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, defaultValue, null, null);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }

        private <T extends Comparable<T>, V extends ConfigValue<T>> V add(V value, String path, T defaultValue, T min, T max) {
            value.path = path;
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.min = min;
            value.max = max;
            values.add(value);
            comment = null;
            return value;
        }
    }

    /** A missing entry or one of the wrong type takes its default; a number out of range is clamped. */
    public static class ConfigValue<T extends Comparable<T>> {
        String path;
        String comment;
        T defaultValue;
        T min;
        T max;
        private T value;

        @SuppressWarnings("unchecked")
        private void read(Object raw) {
            value = defaultValue.getClass().isInstance(raw) ? (T) raw : defaultValue;
            if (min != null && value.compareTo(min) < 0) {
                value = min;
            }
            if (max != null && value.compareTo(max) > 0) {
                value = max;
            }
        }

        /**
         * Gives null before the first load; Forge's value throws instead.
         */
        public T get() {
            return value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
