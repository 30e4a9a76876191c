package b3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

/** Shrinker-renamed ImageVector.vectorResource(id). */
public final class d_2 {
    private d_2() {}

    public static ImageVector a(int id, Composer composer) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, 0);
    }
}
