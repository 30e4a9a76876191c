package layout;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Shrinker outlines under the names the callers use: run a layout's materializer, then open the content group; run a layout's materializer, then open the content group and the first inner group. */
public final class ContentInvoker {
    private ContentInvoker() {}

    public static <U> void invokeContent(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static <U> void invokeContent(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key,
            int innerKey) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(innerKey);
    }

    public static <U> void invoke(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
