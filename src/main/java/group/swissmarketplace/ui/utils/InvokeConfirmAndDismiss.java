/*
 * Zero-argument Kotlin function object that runs onConfirm and then onDismiss, always in that
 * order. The rationale dialog's confirm button uses it to run the settings action and close the
 * dialog.
 */
package group.swissmarketplace.ui.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InvokeConfirmAndDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onDismiss;

    public InvokeConfirmAndDismiss(Function0<Unit> onConfirm, Function0<Unit> onDismiss) {
        super(0);
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.onConfirm.invoke();
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
