package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

/** Shrinker-renamed Modifier.testTag. */
public final class o4_2 {
    private o4_2() {}

    public static Modifier a(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
