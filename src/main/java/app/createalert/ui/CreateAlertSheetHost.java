/*
 * Composable body that draws the sheet's close button. It is an IconButton whose click runs a
 * SheetDismissRequest, which calls onDismissRequest, and whose content is SheetComposables' close
 * icon.
 */
package app.createalert.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CreateAlertSheetHost extends Lambda implements Function2 {
    public final CreateAlertSheetCallbacks callbacks;

    public CreateAlertSheetHost(CreateAlertSheetCallbacks createAlertSheetCallbacks) {
        super(2);
        this.callbacks = createAlertSheetCallbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The change flags masked by 11 and XORed with 2 give zero only when nothing changed; if
        // the composer is also skipping, the group is skipped. For example, flags 0 give 0 ^ 2 =
        // 2, so the button is drawn.
        if (((((Number) changedArg).intValue() & 11) ^ 2) != 0 || !composer.getSkipping()) {
            IconButtonKt.IconButton(new SheetDismissRequest(this.callbacks), null, false, null, null, (Function2) SheetComposables.closeIconComposable, composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
