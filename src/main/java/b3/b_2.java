/*
 * Looks up a color resource during composition and returns it packed as a long.
 */
package b3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Shrinker-renamed colorResource(id). */
public final class b_2 {
    private b_2() {}

    public static long a(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
