/*
 * Callback that takes a String, checks only that it is non-null and otherwise ignores it; passing
 * null makes the check throw instead of being accepted.
 */
package detail.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringIgnoreLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public static final StringIgnoreLambda INSTANCE = new StringIgnoreLambda();

    public StringIgnoreLambda() {
        super(1);
    }

    @Override
    public Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return Unit.INSTANCE;
    }
}
