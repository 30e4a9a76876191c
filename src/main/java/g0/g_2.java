package g0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Shrinker outline: run a layout's modifier materializer, then open the content group. */
public final class g_2 {
    private g_2() {}

    public static <U> void c(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** toString outline: append the value and the suffix. */
    public static String b(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
