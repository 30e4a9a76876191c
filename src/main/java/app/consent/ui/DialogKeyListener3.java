/*
 * Closes the consent bottom sheet when a dismiss key arrives, then refreshes the vendor list held
 * by the fragment that opened it.
 */
package app.consent.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import input.KeyEventHelper;

public final class DialogKeyListener3 implements DialogInterface.OnKeyListener {

    private final ConsentBottomSheet owner;

    public DialogKeyListener3(ConsentBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (KeyEventHelper.isDismissKey(i, keyEvent)) {
            owner.dismiss();
            // Refresh the vendor list that opened this sheet
            BannerDialogFragment fragment = (BannerDialogFragment) owner.dismissListener.target;
            fragment.getViewModel().refreshVendorList();
        }
        // Always false, so the key is not consumed and default dialog handling still runs.
        return false;
    }
}
