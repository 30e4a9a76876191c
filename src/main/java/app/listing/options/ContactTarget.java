/*
 * Defines a closed set of contact-point markers, each a final nested subclass whose fixed string
 * is what getValue returns through SourceValue. Each subclass keeps a shared INSTANCE and also a
 * public constructor. Equality is by type, so a newly constructed object still equals INSTANCE.
 * hashCode returns a per-class constant, which keeps equal objects hashing alike. toString gives a
 * short readable label that is not the stored value.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import qs.SourceValue;

public abstract class ContactTarget implements SourceValue {
    @NonNull
    public final String value;

    public ContactTarget(@NonNull String value) {
        this.value = value;
    }

    public static final class ListerPhone extends ContactTarget {
        public static final ListerPhone INSTANCE = new ListerPhone();

        public ListerPhone() {
            // The stored value and the toString label differ, so logs show "ListerPhone" while
            // getValue yields this longer string.
            super("listerContactPhone_lister-phone");
        }

        @NonNull
        @Override
        public String toString() {
            return "ListerPhone";
        }

        @Override
        public boolean equals(Object o) {
            // Matching on type rather than identity keeps equals true between INSTANCE and any
            // object made with new ListerPhone().
            return this == o || o instanceof ListerPhone;
        }

        @Override
        public int hashCode() {
            // A fixed constant is enough because every ListerPhone equals every other, so all must
            // share one hash.
            return 2138937823;
        }
    }

    public static final class ListerMobile extends ContactTarget {
        public static final ListerMobile INSTANCE = new ListerMobile();

        public ListerMobile() {
            super("listerContactPhone_lister-mobile");
        }

        @NonNull
        @Override
        public String toString() {
            return "ListerMobile";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof ListerMobile;
        }

        @Override
        public int hashCode() {
            return 1802748497;
        }
    }

    public static final class ViewingPhone extends ContactTarget {
        public static final ViewingPhone INSTANCE = new ViewingPhone();

        public ViewingPhone() {
            super("viewingContactPhone_viewing-phone");
        }

        @NonNull
        @Override
        public String toString() {
            return "ViewingPhone";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof ViewingPhone;
        }

        @Override
        public int hashCode() {
            return 264574037;
        }
    }

    public static final class CtaButton extends ContactTarget {
        public static final CtaButton INSTANCE = new CtaButton();

        public CtaButton() {
            super("ctaButton");
        }

        @NonNull
        @Override
        public String toString() {
            return "CtaButton";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof CtaButton;
        }

        @Override
        public int hashCode() {
            return 971500510;
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        return value;
    }
}
