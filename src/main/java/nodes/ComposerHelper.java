package nodes;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shrinker outline of a layout node's setup: Updater.set of its measure policy and of its composition locals. */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    /** Sets the policy and the locals on the node being built; true while the composer inserts, when the key hash is set too. */
    public static <T, P, L> boolean shouldUpdateNode(Composer composer, P policy, Function2<T, P, Unit> setPolicy,
            Composer localsComposer, L locals, Function2<T, L, Unit> setLocals) {
        o3_2.a(composer, policy, setPolicy);
        o3_2.a(localsComposer, locals, setLocals);
        return composer.getInserting();
    }
}
