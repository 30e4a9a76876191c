/*
 * Wraps a no-argument callback as a Kotlin Function0: each invoke runs the stored onDismiss once
 * and returns Unit, passing nothing through.
 */
package app.survey;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DialogDismissAction extends Lambda implements Function0 {
    public final Function0<Unit> onDismiss;

    public DialogDismissAction(Function0<Unit> $onDismiss) {
        super(0);
        this.onDismiss = $onDismiss;
    }

    @Override
    public final Object invoke() {
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
