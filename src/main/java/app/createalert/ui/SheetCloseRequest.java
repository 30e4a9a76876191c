/*
 * No-argument callback that calls onCreateClick on the sheet callbacks it was built with each time
 * it is invoked.
 */
package app.createalert.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SheetCloseRequest extends Lambda implements Function0 {
    public final CreateAlertSheetCallbacks callbacks;

    public SheetCloseRequest(CreateAlertSheetCallbacks createAlertSheetCallbacks) {
        super(0);
        this.callbacks = createAlertSheetCallbacks;
    }

    @Override
    public final Object invoke() {
        this.callbacks.onCreateClick();
        return Unit.INSTANCE;
    }
}
