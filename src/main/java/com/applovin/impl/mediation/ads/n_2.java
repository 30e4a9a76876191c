package com.applovin.impl.mediation.ads;

/** Shrinker outline: the null check of an enum parameter held as its 1-based ordinal (0 stands for null). */
public final class n_2 {
    private n_2() {}

    public static void b(int value, String paramName) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method , parameter " + paramName);
        }
    }
}
