/*
 * Callback holding one snackbar's data; invoking it dismisses that snackbar. SheetComposables
 * remembers one per snackbar as its dismiss handler.
 */
package app.createalert.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SnackbarData;

import kotlin.Unit;

public final class SheetDismissCallback extends Lambda implements Function0 {
    public final SnackbarData state;

    public SheetDismissCallback(SnackbarData snackbarData) {
        super(0);
        this.state = snackbarData;
    }

    @Override
    public final Object invoke() {
        this.state.dismiss();
        return Unit.INSTANCE;
    }
}
