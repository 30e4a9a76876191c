package sdk.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Shrinker outlines under the names the callers use: run a layout's materializer, then open the content group and the first inner group. */
public final class y1_2 {
    private y1_2() {}

    public static <U> void c(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key,
            int innerKey) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(innerKey);
    }
}
