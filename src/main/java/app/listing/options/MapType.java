/*
 * Enumerates five map display types as SourceValue subclasses. Each holds a lowercase string that
 * getValue returns, while toString gives the name in upper case, for example Hybrid stores
 * "hybrid" and prints "HYBRID". Each class has an INSTANCE, equality by type and its own constant
 * hash.
 */
package app.listing.options;

import androidx.annotation.NonNull;
import qs.SourceValue;

public abstract class MapType implements SourceValue {
    @NonNull
    public final String value;

    public MapType(@NonNull String value) {
        this.value = value;
    }

    /**
     * None is a real option whose value is the string "none", not a null or missing map type.
     */
    public static final class None extends MapType {
        public static final None INSTANCE = new None();

        public None() {
            super("none");
        }

        @NonNull
        @Override
        public String toString() {
            // Printed in upper case while getValue returns lowercase, so matching against toString
            // output instead of getValue would fail.
            return "NONE";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof None;
        }

        @Override
        public int hashCode() {
            return 692784480;
        }
    }

    public static final class Normal extends MapType {
        public static final Normal INSTANCE = new Normal();

        public Normal() {
            super("normal");
        }

        @NonNull
        @Override
        public String toString() {
            return "NORMAL";
        }

        @Override
        public boolean equals(Object o) {
            // Any Normal object equals any other, so a fresh new Normal() matches INSTANCE.
            return this == o || o instanceof Normal;
        }

        @Override
        public int hashCode() {
            return 46083343;
        }
    }

    public static final class Hybrid extends MapType {
        public static final Hybrid INSTANCE = new Hybrid();

        public Hybrid() {
            super("hybrid");
        }

        @NonNull
        @Override
        public String toString() {
            return "HYBRID";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Hybrid;
        }

        @Override
        public int hashCode() {
            return -116927964;
        }
    }

    public static final class Satellite extends MapType {
        public static final Satellite INSTANCE = new Satellite();

        public Satellite() {
            super("satellite");
        }

        @NonNull
        @Override
        public String toString() {
            return "SATELLITE";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Satellite;
        }

        @Override
        public int hashCode() {
            return 958663667;
        }
    }

    public static final class Roadmap extends MapType {
        public static final Roadmap INSTANCE = new Roadmap();

        public Roadmap() {
            // Like the others, this passes a lowercase string to super, and that string is the one
            // getValue returns.
            super("roadmap");
        }

        @NonNull
        @Override
        public String toString() {
            return "ROADMAP";
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof Roadmap;
        }

        @Override
        public int hashCode() {
            return -2122471443;
        }
    }

    @NonNull
    @Override
    public final String getValue() {
        // Final here, so none of the five subclasses can alter the string handed to the
        // constructor.
        return value;
    }
}
