/*
 * Gives Java callers static entry points to Kotlin's lazy and to Compose's collectAsState, filling
 * in the arguments those Kotlin functions otherwise default.
 */
package h1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/** Shrinker-merged statics: {@link #b}/{@link #a} are kotlin.lazy, {@link #d} is StateFlow.collectAsState. */
public final class m0_2 {
    private m0_2() {}

    /**
     * Uses the default lazy mode, which is synchronized, so the initializer runs at most once
     * across threads.
     */
    public static <T> Lazy<T> b(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> a(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * The flow's current value is the first state; collection runs in the composition's own
     * context, and the zero flag words leave argument comparison to Compose.
     */
    public static <T> State<T> d(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
