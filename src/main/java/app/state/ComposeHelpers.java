/*
 * Static Java entry points into the Compose runtime: set hands off to o3_2.a, updateChangedFlags
 * forwards to the runtime, and both content methods run a layout's materializer before opening a
 * replaceable group under key.
 */
package app.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Shrinker outlines under the names the callers use: Updater.set; run a layout's materializer, then open the content group; updateChangedFlags. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static <T, V> void set(Composer composer, V value, Function2<T, V, Unit> block) {
        o3_2.a(composer, value, block);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Order matters here: the materializer runs first with the raw changed flags, then the group
     * opens, and the caller must end that group afterwards.
     */
    public static <U> void invokeContent(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /**
     * The same steps as invokeContent.
     */
    public static <U> void materialize(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
