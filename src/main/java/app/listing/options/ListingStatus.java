/*
 * Gives a listing's status as one of two SourceValue subclasses, Active or Removed, each storing a
 * fixed lowercase string. Objects of the same subclass are equal and share a constant hash.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import qs.SourceValue;

public abstract class ListingStatus implements SourceValue {
    @NonNull
    public final String value;

    public ListingStatus(@NonNull String value) {
        this.value = value;
    }

    public static final class Active extends ListingStatus {
        public static final Active INSTANCE = new Active();

        public Active() {
            super("active");
        }

        @NonNull
        @Override
        public String toString() {
            return "Active";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Active;
        }

        @Override
        public int hashCode() {
            return 1717177966;
        }
    }

    public static final class Removed extends ListingStatus {
        public static final Removed INSTANCE = new Removed();

        public Removed() {
            super("removed");
        }

        @NonNull
        @Override
        public String toString() {
            return "Removed";
        }

        @Override
        public boolean equals(Object o) {
            // Compared by type, so any Removed object equals INSTANCE.
            return this == o || o instanceof Removed;
        }

        @Override
        public int hashCode() {
            return -348424712;
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        return value;
    }
}
