package listing;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Shrinker outline of Modifier.clip(shape), under the name the skeleton uses. */
public final class ListingFormatter {
    private ListingFormatter() {}

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
