package c3;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Shrinker-renamed semantics property setters. */
public final class y_2 {
    private y_2() {}

    /** SemanticsPropertyReceiver.contentDescription = value. */
    public static void c(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver, value);
    }
}
