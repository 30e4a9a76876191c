package k1;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shrinker outline of a layout node's updates: set its measure policy and locals, then report inserting. */
public final class r0_2 {
    private r0_2() {}

    public static <T, P, L> boolean b(Composer composer, P measurePolicy, Function2<T, P, Unit> setMeasurePolicy,
            Composer sameComposer, L locals, Function2<T, L, Unit> setLocals) {
        o3_2.a(composer, measurePolicy, setMeasurePolicy);
        o3_2.a(sameComposer, locals, setLocals);
        return composer.getInserting();
    }
}
