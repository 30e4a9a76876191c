/*
 * Returns the StringBuilder that androidx.appcompat.widget.f0_2.c builds from the given text.
 */
package com.zalnenor.android.min;

public final class TextBuilders {
    public static StringBuilder newBuilder(String text) {
        return androidx.appcompat.widget.f0_2.c(text);
    }
}
