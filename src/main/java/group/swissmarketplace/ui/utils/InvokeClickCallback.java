/*
 * Zero-argument Kotlin function object that calls the wrapped onDismiss and returns Unit. The
 * rationale dialog's dismiss button remembers one for each distinct onDismiss.
 */
package group.swissmarketplace.ui.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InvokeClickCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> onDismiss;

    public InvokeClickCallback(Function0<Unit> onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
