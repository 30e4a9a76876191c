/*
 * Describes when a move-in happens as a SourceValue. Immediately and Undefined are fixed
 * singletons compared by type. FromNextMonth carries a month offset that both builds its value and
 * decides equality.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import qs.SourceValue;

public abstract class MoveInTiming implements SourceValue {

    /**
     * Not annotated NonNull as in the sibling classes, but every subclass shown passes a non-null
     * string.
     */
    public final String value;

    public MoveInTiming(String value) {
        this.value = value;
    }


    public static final class FromNextMonth extends MoveInTiming {
        /**
         * The only state FromNextMonth adds; equals, hashCode and toString are all derived from
         * it.
         */
        public final int monthDifference;

        public FromNextMonth(int monthDifference) {
            // A difference of one month leaves the number out of the value
            super("from_next" + (monthDifference == 1 ? "" : String.valueOf(monthDifference)) + "month");
            // Example values: 1 gives "from_nextmonth", 3 gives "from_next3month", and 0 gives
            // "from_next0month", since only 1 drops the number.
            this.monthDifference = monthDifference;
        }

        @NonNull
        @Override
        public String toString() {
            return "FromNextMonth(monthDifferenceFromToday=" + monthDifference + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            if (!(o instanceof FromNextMonth)) return false;
            FromNextMonth that = (FromNextMonth) o;

            // Two objects with the same offset are equal even when created separately, and their
            // values match as well.
            return monthDifference == that.monthDifference;
        }

        @Override
        public int hashCode() {
            // Hashing the int keeps equal offsets hashing alike, consistent with equals.
            return Integer.hashCode(monthDifference);
        }
    }

    public static final class Immediately extends MoveInTiming {
        public static final Immediately INSTANCE = new Immediately();

        public Immediately() {
            super("immediately");
        }

        @NonNull
        @Override
        public String toString() {
            return "Immediately";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Immediately;
        }

        @Override
        public int hashCode() {
            return -910388329;
        }
    }

    public static final class Undefined extends MoveInTiming {
        public static final Undefined INSTANCE = new Undefined();

        public Undefined() {
            super("undefined");
        }

        @NonNull
        @Override
        public String toString() {
            return "Undefined";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Undefined;
        }

        @Override
        public int hashCode() {
            return 1970612777;
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        return value;
    }
}
