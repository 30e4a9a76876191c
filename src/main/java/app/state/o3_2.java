package app.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Shrinker-merged Compose runtime statics: {@link #a} is Updater.set, {@link #c} is updateChangedFlags. */
public final class o3_2 {
    private o3_2() {}

    /** Updater.set (inline in the library, so its body is spelled out): apply the setter when inserting or changed. */
    public static <T, V> void a(Composer composer, V value, Function2<T, V, Unit> block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int c(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
