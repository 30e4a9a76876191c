package androidx.fragment.app;

import androidx.compose.runtime.ComposablesKt;

/** Shrinker-merged statics: {@link #C} is Compose's invalidApplier (it throws). */
public final class r0_2 {
    private r0_2() {}

    public static void C() {
        ComposablesKt.invalidApplier();
    }
}
