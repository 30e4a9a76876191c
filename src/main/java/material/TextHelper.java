/*
 * Four static methods with identical parameters each forward unchanged to x2_2.b, which draws a
 * material3 Icon from a painter, so the choice of name changes nothing. The tint is a packed Color
 * value that x2_2.b unpacks with Color(tint.toULong()), and a null modifier becomes the empty
 * Modifier there; the composer and both masks pass through exactly as given.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** material3 Icon(painter, contentDescription, modifier, tint) under the names the callers use (see n1.x2_2). */
public final class TextHelper {
    private TextHelper() {}

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        n1.x2_2.b(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * Despite the name this draws an icon, not an image, through the same call as icon.
     */
    public static void Image(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        n1.x2_2.b(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void painterIcon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        n1.x2_2.b(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void providedIcon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        n1.x2_2.b(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
