package com.taltator.addapptr.internal;

import androidx.compose.material3.SnackbarDuration;

/** Shrinker outline: the name of a material3 SnackbarDuration held as its 1-based ordinal ("null" for 0). */
public final class a_2 {
    private a_2() {}

    public static String g(int duration) {
        return duration == 0 ? "null" : SnackbarDuration.values()[duration - 1].name();
    }

    /** The HTTP method of network2.HttpClient's int: 1 GET (the ad request, a query URL without payload), 2 POST (sends the payload). */
    public static String f(int method) {
        return new String[] {"GET", "POST"}[method - 1];
    }
}
