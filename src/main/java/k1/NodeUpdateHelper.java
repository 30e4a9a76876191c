package k1;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shrinker outline of a layout node's updates: Updater.set of the measure policy and of the composition locals
 * (app.state.o3_2.a), then whether the node is being inserted (so the caller also writes the key hash).
 */
public final class NodeUpdateHelper {
    private NodeUpdateHelper() {}

    public static <T, V, W> boolean changedOrInserting(Composer composer, V measurePolicy, Function2<T, V, Unit> setMeasurePolicy,
            Composer composer2, W locals, Function2<T, W, Unit> setLocals) {
        app.state.o3_2.a(composer, measurePolicy, setMeasurePolicy);
        app.state.o3_2.a(composer2, locals, setLocals);
        return composer.getInserting();
    }
}
