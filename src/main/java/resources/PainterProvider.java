/*
 * Loads a drawable resource as a Compose Painter under four names, each forwarding the id and
 * composer to painterResource with a zero changed mask, so all four give the same painter for one
 * id.
 */
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** painterResource(id) under the names the callers use. */
public final class PainterProvider {
    private PainterProvider() {}

    /**
     * Callers must pass the current composer, so these work only from inside a composition.
     */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter provide(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter painter(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter resource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
