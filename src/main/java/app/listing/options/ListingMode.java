/*
 * Names which listing screen mode is in use, as three SourceValue subclasses that each pass a
 * fixed lowercase string to the base constructor. Each has an INSTANCE, equality by type and a
 * constant hash. getValue returns the string the subclass passed in.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import qs.SourceValue;

public abstract class ListingMode implements SourceValue {
    @NonNull
    public final String value;

    public ListingMode(@NonNull String value) {
        this.value = value;
    }

    public static final class Simple extends ListingMode {
        public static final Simple INSTANCE = new Simple();

        public Simple() {
            super("simple");
        }

        @NonNull
        @Override
        public String toString() {
            return "Simple";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Simple;
        }

        @Override
        public int hashCode() {
            return 358374149;
        }
    }

    /**
     * The class name carries a trailing 2, but the stored value is "location" and toString reports
     * "Location".
     */
    public static final class Location2 extends ListingMode {
        public static final Location2 INSTANCE = new Location2();

        public Location2() {
            super("location");
        }

        @NonNull
        @Override
        public String toString() {
            return "Location";
        }

        @Override
        public boolean equals(Object o) {
            // Type-based equality makes INSTANCE and any new Location2() interchangeable in
            // comparisons and hashed collections.
            return this == o || o instanceof Location2;
        }

        @Override
        public int hashCode() {
            return -2079408056;
        }
    }

    public static final class Manage extends ListingMode {
        public static final Manage INSTANCE = new Manage();

        public Manage() {
            super("manage");
        }

        @NonNull
        @Override
        public String toString() {
            return "Manage";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Manage;
        }

        @Override
        public int hashCode() {
            // Each mode class has a distinct constant, and every member of a class shares it, as
            // its type-based equals requires.
            return 179226296;
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        return value;
    }
}
