package androidx.fragment.app;

import androidx.compose.runtime.ComposablesKt;

/** Compose's invalidApplier (it throws), under the name the callers use. */
public final class ApplierChecks {
    private ApplierChecks() {}

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
