/*
 * Selects between list and map presentation as two SourceValue subclasses with lowercase values
 * "list" and "map". Each has an INSTANCE, type-based equality and its own constant hash.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import qs.SourceValue;

public abstract class ViewMode implements SourceValue {
    @NonNull
    public final String value;

    public ViewMode(@NonNull String value) {
        this.value = value;
    }
    public static final class ListMode extends ViewMode {
        public static final ListMode INSTANCE = new ListMode();

        public ListMode() {
            super("list");
        }

        @NonNull
        @Override
        public String toString() {
            // The label drops the Mode suffix of the class name, and the stored value is lowercase
            // "list".
            return "List";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof ListMode;
        }

        @Override
        public int hashCode() {
            return 1912519684;
        }
    }

    public static final class MapMode extends ViewMode {
        public static final MapMode INSTANCE = new MapMode();

        public MapMode() {
            super("map");
        }

        @NonNull
        @Override
        public String toString() {
            return "Map";
        }

        @Override
        public boolean equals(Object o) {
            // Any MapMode object equals any other, so INSTANCE and new MapMode() match.
            return this == o || o instanceof MapMode;
        }

        @Override
        public int hashCode() {
            return 477336886;
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        return value;
    }
}
