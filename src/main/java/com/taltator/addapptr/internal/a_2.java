package com.taltator.addapptr.internal;

import androidx.compose.material3.SnackbarDuration;

/** Shrinker outline: the name of a material3 SnackbarDuration held as its 1-based ordinal ("null" for 0). */
public final class a_2 {
    private a_2() {}

    public static String g(int duration) {
        return duration == 0 ? "null" : SnackbarDuration.values()[duration - 1].name();
    }
}
