/*
 * Identifies three saved-content sections as SourceValue subclasses, each with an INSTANCE, a
 * fixed lowercase value, type-based equality and a constant hash.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import qs.SourceValue;

public abstract class SavedSection implements SourceValue {
    @NonNull
    public final String value;

    public SavedSection(@NonNull String value) {
        this.value = value;
    }
    public static final class Search extends SavedSection {
        public static final Search INSTANCE = new Search();

        public Search() {
            // Value "search" matches the label apart from case.
            super("search");
        }

        @NonNull
        @Override
        public String toString() {
            return "Search";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Search;
        }

        @Override
        public int hashCode() {
            return 1959827671;
        }
    }

    public static final class Favourites extends SavedSection {
        public static final Favourites INSTANCE = new Favourites();

        public Favourites() {
            // The stored value is the short form "favs" while toString says "Favourites", so
            // lookups on getValue must use "favs".
            super("favs");
        }

        @NonNull
        @Override
        public String toString() {
            return "Favourites";
        }

        @Override
        public boolean equals(Object o) {
            // Compared by type, so INSTANCE and new Favourites() are equal.
            return this == o || o instanceof Favourites;
        }

        @Override
        public int hashCode() {
            return 1141471385;
        }
    }

    public static final class Alert extends SavedSection {
        public static final Alert INSTANCE = new Alert();

        public Alert() {
            // The value is plural, "alerts", while the class name and toString are singular
            // "Alert".
            super("alerts");
        }

        @NonNull
        @Override
        public String toString() {
            return "Alert";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Alert;
        }

        @Override
        public int hashCode() {
            return 1016640589;
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        // Final, so each section's value is the constant its constructor passed.
        return value;
    }
}
