/*
 * Adapts a no-argument accept callback to a function taking one string. The string is ignored,
 * onAccept runs once per invoke, and Unit is returned.
 */
package app.consent;

import cyvotra.ConsentAcceptCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ConsentCallbackLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final Function0<Unit> onAccept;

    public ConsentCallbackLambda(ConsentAcceptCallback consentAcceptCallback) {
        super(1);
        this.onAccept = consentAcceptCallback;
    }

    @Override // cx.Function1
    public final Unit invoke(String str) {
        this.onAccept.invoke();
        return Unit.INSTANCE;
    }
}
