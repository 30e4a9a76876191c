/*
 * Shared one-argument callback that takes an id string, ignores it and returns Unit.
 */
package app.favourite.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringCallback extends Lambda implements Function1 {
    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback();

    public IgnoreStringCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object id) {
        // Throws when the argument is null or not a String.
        Intrinsics.checkNotNullParameter((String) id, "it");
        return Unit.INSTANCE;
    }
}
