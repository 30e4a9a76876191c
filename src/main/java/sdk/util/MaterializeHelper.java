package sdk.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Shrinker outlines under the names the callers use: run a layout's materializer, then open the content group. */
public final class MaterializeHelper {
    private MaterializeHelper() {}

    public static <U> void materialize(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
