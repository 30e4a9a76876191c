package r9;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Shrinker-renamed Modifier.clip(shape). */
public final class c_2 {
    private c_2() {}

    public static Modifier v(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
