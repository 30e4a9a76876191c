/*
 * Models whether a listing sits on the ground floor, as two singleton-style subclasses of a
 * SourceValue whose getValue returns a fixed string. Equality is by type, and each class hashes to
 * its own constant.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import qs.SourceValue;

public abstract class FloorLevel implements SourceValue {
    @NonNull
    public final String value;

    public FloorLevel(@NonNull String value) {
        this.value = value;
    }

    public static final class Ground extends FloorLevel {
        public static final Ground INSTANCE = new Ground();

        public Ground() {
            super("ground_floor");
        }

        @NonNull
        @Override
        public String toString() {
            return "Ground";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Ground;
        }

        @Override
        public int hashCode() {
            return -1971980001;
        }
    }

    public static final class NotGroundFloor extends FloorLevel {
        public static final NotGroundFloor INSTANCE = new NotGroundFloor();

        public NotGroundFloor() {
            super("not_ground_floor");
        }

        @NonNull
        @Override
        public String toString() {
            // The label is "Other" even though the class is NotGroundFloor and the value is
            // "not_ground_floor", so logs and getValue use different words.
            return "Other";
        }

        @Override
        public boolean equals(Object o) {
            // Any NotGroundFloor instance counts as equal, whether it is INSTANCE or made with
            // new.
            return this == o || o instanceof NotGroundFloor;
        }

        @Override
        public int hashCode() {
            return -1857287048;
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        return value;
    }
}
