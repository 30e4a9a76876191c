package contexts;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Shrinker outline (same as a1.i1_2.c): run a layout's modifier materializer, then open the content group. */
public final class ContentCalls {
    private ContentCalls() {}

    public static <U> void invokeContent(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        a1.i1_2.c(changed, materializer, updater, composer, key);
    }
}
