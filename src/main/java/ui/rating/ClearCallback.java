/*
 * Zero-argument callback that clears a rating: invoking it passes null to the wrapped Float
 * callback, which RatingIconContent remembers and hands on as the clear action.
 */
package ui.rating;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClearCallback extends Lambda implements Function0 {
    public final Function1<Float, Unit> callback;

    public ClearCallback(Function1<? super Float, Unit> function1) {
        super(0);
        this.callback = (Function1<Float, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
