/*
 * Dialog key listener that asks the owning TvConsentFragment to close when the back key is
 * released.
 */
package app.consent4;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final TvConsentFragment owner;

    public DialogKeyListener(TvConsentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only ACTION_UP triggers handleClose, so one press calls it once. Returning false leaves
        // the event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.owner.handleClose();
        }

        return false;
    }
}
