/*
 * Lists four listing tiers as SourceValue subclasses, each with an INSTANCE, type-based equality
 * and a constant hash. getValue returns the short string the subclass passed in, not its toString
 * label.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import qs.SourceValue;

public abstract class ListingTier implements SourceValue {
    @NonNull
    public final String value;

    public ListingTier(@NonNull String value) {
        this.value = value;
    }

    public static final class Basic extends ListingTier {
        public static final Basic INSTANCE = new Basic();

        public Basic() {
            // Value and label coincide apart from case: getValue yields "basic" and toString
            // "Basic".
            super("basic");
        }

        @NonNull
        @Override
        public String toString() {
            return "Basic";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Basic;
        }

        @Override
        public int hashCode() {
            return 595099150;
        }
    }

    public static final class Premium extends ListingTier {
        public static final Premium INSTANCE = new Premium();

        public Premium() {
            super("premium");
        }

        @NonNull
        @Override
        public String toString() {
            return "Premium";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Premium;
        }

        @Override
        public int hashCode() {
            return 673677367;
        }
    }

    public static final class Standard extends ListingTier {
        public static final Standard INSTANCE = new Standard();

        public Standard() {
            // The stored value is the abbreviation "std", while toString reports "Standard", so
            // code reading getValue must compare against "std".
            super("std");
        }

        @NonNull
        @Override
        public String toString() {
            return "Standard";
        }

        @Override
        public boolean equals(Object o) {
            // Equality by type means every Standard object matches, so INSTANCE need not be the
            // only one in use.
            return this == o || o instanceof Standard;
        }

        @Override
        public int hashCode() {
            return 2003871965;
        }
    }

    public static final class Top extends ListingTier {
        public static final Top INSTANCE = new Top();

        public Top() {
            // Same word for value and label apart from case: "top" versus "Top".
            super("top");
        }

        @NonNull
        @Override
        public String toString() {
            return "Top";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Top;
        }

        @Override
        public int hashCode() {
            return 1158177589;
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        // Final across all four tiers, so a tier's value is fixed by the string its constructor
        // passed and cannot be overridden.
        return value;
    }
}
