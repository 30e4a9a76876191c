/*
 * Click handler for the sheet's close button. Invoking it calls onDismissRequest on the stored
 * callbacks. CreateAlertSheetHost passes it to its IconButton.
 */
package app.createalert.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SheetDismissRequest extends Lambda implements Function0 {
    public final CreateAlertSheetCallbacks callbacks;

    public SheetDismissRequest(CreateAlertSheetCallbacks createAlertSheetCallbacks) {
        super(0);
        this.callbacks = createAlertSheetCallbacks;
    }

    @Override
    public final Object invoke() {
        this.callbacks.onDismissRequest();
        return Unit.INSTANCE;
    }
}
