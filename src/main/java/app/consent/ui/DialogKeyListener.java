/*
 * Back-key listener for the vendor filter sheet that discards unsaved filter choices and closes
 * the sheet.
 */
package app.consent.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import sheets.SheetUtils;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final /* synthetic */ VendorFilterSheet dialog;

    public /* synthetic */ DialogKeyListener(VendorFilterSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        VendorFilterSheet vendorFilterSheet = this.dialog;
        vendorFilterSheet.getClass();
        if (SheetUtils.isBackKeyUp(keyCode, keyEvent)) {
            // Copying savedSelection back before dismissing drops any selection made since the
            // sheet opened. Returning false leaves the key event unconsumed.
            vendorFilterSheet.currentSelection = vendorFilterSheet.savedSelection;
            vendorFilterSheet.dismiss();
        }
        return false;
    }
}
