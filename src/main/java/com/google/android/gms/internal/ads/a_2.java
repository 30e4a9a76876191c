package com.google.android.gms.internal.ads;

/** Shrinker outline of a string template: first + second + third + fourth. */
public final class a_2 {
    private a_2() {}

    public static String b(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }
}
