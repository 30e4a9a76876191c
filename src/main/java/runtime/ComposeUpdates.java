/*
 * The same two forwarders as ComposeRuntimeUtils, with identical bodies. set hands its arguments
 * to o3_2.a, and updateChangedFlags returns RecomposeScopeImplKt.updateChangedFlags for the flags.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state.o3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shrinker outlines under the names the callers use: Updater.set; updateChangedFlags. */
public final class ComposeUpdates {
    private ComposeUpdates() {}

    public static <T, V> void set(Composer composer, V value, Function2<T, V, Unit> block) {
        o3_2.a(composer, value, block);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
