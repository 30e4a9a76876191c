package r9;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Shrinker-merged statics: Modifier.clip(shape) and string template outlines. */
public final class c_2 {
    private c_2() {}

    public static Modifier v(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    public static String j(String first, String second) {
        return first + second;
    }
}
