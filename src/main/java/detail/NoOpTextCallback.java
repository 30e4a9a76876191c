/*
 * Shared address callback used when the caller passes none; it ignores the text it receives.
 */
package detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpTextCallback extends Lambda implements Function1 {
    public static final NoOpTextCallback instance = new NoOpTextCallback();

    public NoOpTextCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Rejects only a null argument; otherwise it returns Unit without effect.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
