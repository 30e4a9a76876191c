package contexts;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Shrinker outline: run a layout's modifier materializer, then open the content group. */
public final class ContentCalls {
    private ContentCalls() {}

    public static <U> void invokeContent(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
