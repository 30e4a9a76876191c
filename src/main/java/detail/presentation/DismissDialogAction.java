/*
 * Zero-argument action that calls dismiss() on its AlertDialogState, unlike CloseSheetAction and
 * DismissCallAction, which call confirm(); it returns Unit.
 */
package detail.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import material.AlertDialogState;

public final class DismissDialogAction extends Lambda implements Function0<Unit> {
    public final AlertDialogState dialogState;

    public DismissDialogAction(AlertDialogState alertDialogState) {
        super(0);
        this.dialogState = alertDialogState;
    }

    @Override
    public Unit invoke() {
        this.dialogState.dismiss();
        return Unit.INSTANCE;
    }
}
