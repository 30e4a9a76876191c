package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Shrinker-renamed AspectRatioKt statics: {@link #a} is Modifier.aspectRatio(ratio) on an empty modifier. */
public final class f_2 {
    private f_2() {}

    public static Modifier a(float ratio) {
        return AspectRatioKt.aspectRatio(Modifier.Companion, ratio, false);
    }
}
