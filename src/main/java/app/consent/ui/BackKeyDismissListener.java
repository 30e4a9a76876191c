/*
 * Handles key events on a consent purpose dialog: when the back key is released it dismisses the
 * owning fragment and, if a result callback is set, reports result code 4 to it.
 */
package app.consent.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Dismisses the fragment when the back key is released.
 */
public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final ConsentPurposeFragment owner;

    public BackKeyDismissListener(ConsentPurposeFragment self) {
        this.owner = self;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        ConsentPurposeFragment self = owner;

        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            self.dismiss();
            if (self.resultCallback != null) {
                self.resultCallback.onResult(4);
            }
        }
        // Returning false leaves the event unconsumed, so the dialog's own back handling still
        // sees it.
        return false;
    }
}
