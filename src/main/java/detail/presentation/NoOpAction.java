/*
 * Shared no-argument callback that does nothing and returns Unit, for places that need an action
 * where nothing should happen.
 */
package detail.presentation;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
