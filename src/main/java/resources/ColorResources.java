/*
 * Resolves a colour resource id in the current composition through colorResource with a zero
 * changed mask and returns the packed colour.
 */
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** colorResource(id) under the name the callers use. */
public final class ColorResources {
    private ColorResources() {}

    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
