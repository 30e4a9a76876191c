/*
 * Both methods read a string resource through Compose's stringResource, using the caller's
 * Composer.
 */
package strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource(id) under the names the callers use. */
public final class StringResources {
    private StringResources() {}

    /**
     * The trailing 0 is the changed-bits argument, so the id is treated as not yet known to be
     * stable or unchanged.
     */
    public static String getStringFromContext(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
