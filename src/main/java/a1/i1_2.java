package a1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Shrinker outline: run a layout's modifier materializer, then open the content group. */
public final class i1_2 {
    private i1_2() {}

    public static <U> void c(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
