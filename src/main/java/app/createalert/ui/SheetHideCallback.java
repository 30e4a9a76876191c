/*
 * Callback holding one snackbar's data; invoking it performs that snackbar's action.
 * SheetComposables remembers one per snackbar as its action handler.
 */
package app.createalert.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SnackbarData;

import kotlin.Unit;

public final class SheetHideCallback extends Lambda implements Function0 {
    public final SnackbarData state;

    public SheetHideCallback(SnackbarData snackbarData) {
        super(0);
        this.state = snackbarData;
    }

    @Override
    public final Object invoke() {
        this.state.performAction();
        return Unit.INSTANCE;
    }
}
