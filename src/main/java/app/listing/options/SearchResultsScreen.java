/*
 * Holds a single screen marker whose value is fixed in the base constructor rather than passed in
 * by the subclass.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import qs.SourceValue;

public abstract class SearchResultsScreen implements SourceValue {
    @NonNull
    public final String value;

    public SearchResultsScreen() {
        // Set here for every subclass, so any SearchResultsScreen reports "search_results" from
        // getValue.
        this.value = "search_results";
    }

    public static final class Results extends SearchResultsScreen {
        public static final Results INSTANCE = new Results();

        public Results() {
            super();
        }

        @NonNull
        @Override
        public String toString() {
            return "Results";
        }

        @Override
        public boolean equals(Object o) {
            // Type-based equality makes all Results objects equal.
            return this == o || o instanceof Results;
        }

        @Override
        public int hashCode() {
            return -254363359;
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        return value;
    }

}
