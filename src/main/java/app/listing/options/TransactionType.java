/*
 * Distinguishes buying from renting as two SourceValue subclasses, each storing a lowercase value
 * that getValue returns. Objects of one subclass are equal and share a constant hash.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import qs.SourceValue;

public abstract class TransactionType implements SourceValue {
    @NonNull
    public final String value;

    public TransactionType(@NonNull String value) {
        this.value = value;
    }

    public static final class Buy extends TransactionType {
        public static final Buy INSTANCE = new Buy();

        public Buy() {
            // The value is "buy" and the label "Buy"; only getValue's string is the one stored.
            super("buy");
        }

        @NonNull
        @Override
        public String toString() {
            return "Buy";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Buy;
        }

        @Override
        public int hashCode() {
            return -1797788610;
        }
    }

    public static final class Rent extends TransactionType {
        public static final Rent INSTANCE = new Rent();

        public Rent() {
            super("rent");
        }

        @NonNull
        @Override
        public String toString() {
            return "Rent";
        }

        @Override
        public boolean equals(Object o) {
            // Any Rent object equals INSTANCE, since equality checks only the type.
            return this == o || o instanceof Rent;
        }

        @Override
        public int hashCode() {
            return 103588993;
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        return value;
    }
}
