package compose.nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import app.state.o3_2;

import kotlin.jvm.functions.Function2;

/**
 * Shrinker outline of a layout node's setup: Updater.set of its measure policy and composition
 * locals, then whether the composer is inserting.
 */
public final class NodeUpdates {
    private NodeUpdates() {}

    public static boolean applyAndCheckInserting(Composer composer, MeasurePolicy policy, Function2 setPolicy,
            Composer localsComposer, CompositionLocalMap locals, Function2 setLocals) {
        o3_2.a(composer, policy, setPolicy);
        o3_2.a(localsComposer, locals, setLocals);
        return composer.getInserting();
    }
}
