package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Shrinker outline of Modifier.wrapContentHeight() (centred, bounded), under the name the recommendations row uses. */
public final class LayoutWrappers {
    private LayoutWrappers() {}

    public static Modifier wrap(Modifier modifier) {
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }
}
