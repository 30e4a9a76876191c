package app.createalert.ui;

import dx.Lambda;

import kotlin.jvm.functions.Function0;

import n1.SnackbarData;

import ow.Unit;

/**
 * Action handler for a snackbar. It calls b() on the snackbar data the handler was created with.
 */
public final class SheetHideCallback extends Lambda implements Function0 {
    public final SnackbarData state;

    public SheetHideCallback(SnackbarData snackbarData) {
        super(0);
        this.state = snackbarData;
    }

    @Override
    public final Object invoke() {
        this.state.b();
        return Unit.INSTANCE;
    }
}
