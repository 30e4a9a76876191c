/*
 * Resolves a colour resource id to Compose's packed colour value under three names, each
 * forwarding the id and composer to colorResource with a zero changed mask, so all three agree.
 */
package res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** colorResource(id) under the names the callers use. */
public final class ColorResources {
    private ColorResources() {}

    public static long colorOf(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static long color(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
