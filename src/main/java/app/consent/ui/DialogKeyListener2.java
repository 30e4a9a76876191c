/*
 * Listens for keys on a dialog and, when the back key is released, calls the host list fragment's
 * back handling and consumes the event, so the dialog's own back behaviour does not run.
 */
package app.consent.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener2 implements android.content.DialogInterface.OnKeyListener {
    public final OtListFragment host;

    public DialogKeyListener2(OtListFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onKey(DialogInterface di, int key, KeyEvent event) {
        OtListFragment fragment = host;
        // Back key released
        if (key != 4 || event.getAction() != 1) {
            return false;
        }
        fragment.handleBack();
        return true;
    }
}
