package com.applovin.exoplayer2.e;

/** Shrinker outline of a data-class hashCode step for a float field: (hash + Float.hashCode(value)) * factor. */
public final class b0_2 {
    private b0_2() {}

    public static int c(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
