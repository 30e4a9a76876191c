package sdk.util;

import androidx.compose.foundation.layout.Arrangement;

/** Shrinker-renamed Arrangement statics: {@link #a} is Arrangement.Start. */
public final class d_2 {
    private d_2() {}

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
}
