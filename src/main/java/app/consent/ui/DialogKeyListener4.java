/*
 * Dismisses the search-alert bottom sheet fragment when the key event passed in is a back press.
 */
package app.consent.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import keys.KeyEventUtils;

public final class DialogKeyListener4 implements DialogInterface.OnKeyListener {
    public final SearchAlertResultListViewModel fragment;

    public DialogKeyListener4(SearchAlertResultListViewModel searchAlertResultListViewModel) {
        this.fragment = searchAlertResultListViewModel;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = SearchAlertResultListViewModel.requestCode;
        BottomSheetDialogFragment dialogFragment = this.fragment;
        dialogFragment.getClass();
        if (KeyEventUtils.isBackPressed(i, keyEvent)) {
            dialogFragment.dismiss();
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still runs
        // after the dismiss.
        return false;
    }
}
