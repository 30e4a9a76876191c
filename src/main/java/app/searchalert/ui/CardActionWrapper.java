/*
 * Adapts a Function0<Unit> to a Kotlin Lambda of arity 0: invoke runs action once and always
 * returns Unit.INSTANCE.
 */
package app.searchalert.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CardActionWrapper extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public CardActionWrapper(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
