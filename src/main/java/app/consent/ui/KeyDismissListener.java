/*
 * Handles the back key for two bottom sheet dialogs, chosen by kind. For kind 0, a
 * PurposeDetailDialog logs consent event 6 and closes itself when the back key is released. Any
 * other kind treats the target as a PrivacyDialog, restores its original selection and dismisses
 * it.
 */
package app.consent.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import event.ConsentEvent;

import util.DialogUtils;

/**
 * Back key handling shared by several dialogs; {@code kind} selects the dialog type.
 */
public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final BottomSheetDialogFragment target;
    public final int kind;

    public KeyDismissListener(BottomSheetDialogFragment self, int kind) {
        this.target = self;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0: {
                PurposeDetailDialog self = (PurposeDetailDialog) target;
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    ConsentEvent evt = new ConsentEvent(6);
                    self.eventLogger.log(evt, self.eventSource);
                    self.closeDialog(2, true);
                    // Returning true consumes the release, so the dialog's default back handling
                    // does not also run after closeDialog.
                    return true;
                }
                return false;
            }
            default: {
                PrivacyDialog self = (PrivacyDialog) target;
                if (DialogUtils.isBackKeyUp(keyCode, event)) {
                    // Restoring the saved selection before dismissing discards any choice the user
                    // made that was not saved.
                    self.currentSelection = self.originalSelection;
                    self.dismiss();
                }
                return false;
            }
        }
    }
}
