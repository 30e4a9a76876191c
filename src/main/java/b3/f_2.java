package b3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Shrinker-renamed painterResource(id). */
public final class f_2 {
    private f_2() {}

    public static Painter b(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
