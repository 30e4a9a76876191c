package com.google.android.gms.ads;

/** Shrinker outline of a data-class hashCode step: (hash + value.hashCode()) * factor. */
public final class a_2 {
    private a_2() {}

    public static int a(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** String concatenation outline. */
    public static String b(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }
}
