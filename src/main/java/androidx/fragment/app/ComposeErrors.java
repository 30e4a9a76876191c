package androidx.fragment.app;

import androidx.compose.runtime.ComposablesKt;

/** Shrinker outlines under the names the callers use: Compose's invalidApplier (it throws). */
public final class ComposeErrors {
    private ComposeErrors() {}

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
