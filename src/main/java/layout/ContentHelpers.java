package layout;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Shrinker outlines under the names the callers use: run a layout's materializer, then open the content group. */
public final class ContentHelpers {
    private ContentHelpers() {}

    public static <U> void invokeMaterializer(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
