package app.createalert.ui;

import dx.Lambda;

import kotlin.jvm.functions.Function0;

import n1.SnackbarData;

import ow.Unit;

/**
 * Dismiss handler for a snackbar. It dismisses the snackbar data the handler was created with.
 */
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
