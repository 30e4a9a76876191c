/*
 * Wraps a no-argument action as a Function0 that runs it and always returns Unit, dropping
 * whatever the action itself returns.
 */
package ui.listingcard.lambdas;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class WrappedAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public WrappedAction(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
