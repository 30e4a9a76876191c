/*
 * Both methods emit Compose's Spacer with changed flags 0. A Spacer draws nothing itself, so its
 * size and any background come only from the modifier.
 */
package sdk.util;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Spacer under the names the callers use. */
public final class Spacers {
    private Spacers() {}

    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void emptyContent(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
