/*
 * One-argument callback that does nothing: a null string fails the Kotlin null check, and any
 * other string just yields Unit. All callers share the single INSTANCE.
 */
package app.favourite.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpStringAction extends Lambda implements Function1 {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    public NoOpStringAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object str) {
        Intrinsics.checkNotNullParameter((String) str, "it");
        return Unit.INSTANCE;
    }
}
