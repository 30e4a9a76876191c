/*
 * Runs once the host's bottom sheet is on screen. It stores the dialog on the host, passes it with
 * the activity to the event logger's setup, and makes it non-cancellable by back press or outside
 * touch. It then titles it from the fragment arguments and attaches the back-key listener. The key
 * listener comes last, so back presses reach the host's handler instead of closing the sheet.
 */
package app.consent.ui;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import helper.ConsentEventLogger;

public final class DialogShowListener2 implements android.content.DialogInterface.OnShowListener {
    public final OtListFragment host;

    public DialogShowListener2(OtListFragment host) {
        this.host = host;
    }

    @Override
    public final void onShow(DialogInterface di) {
        OtListFragment fragment = host;
        // The cast assumes the host builds a BottomSheetDialog; every later step reads the dialog
        // back from this host field.
        fragment.dialog = (BottomSheetDialog) di;
        FragmentActivity activity = fragment.getActivity();
        BottomSheetDialog shownDialog = fragment.dialog;
        ConsentEventLogger.setupDialog(activity, shownDialog);
        BottomSheetDialog cancelableDialog = fragment.dialog;
        if (cancelableDialog != null) {
            cancelableDialog.setCancelable(false);
        }
        BottomSheetDialog outsideTouchDialog = fragment.dialog;
        if (outsideTouchDialog != null) {
            outsideTouchDialog.setCanceledOnTouchOutside(false);
        }
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // host needs a bundle even when it carries no title key.
        if (fragment.requireArguments().containsKey("SDK_LIST_VIEW_TITLE")) {
            BottomSheetDialog titledDialog = fragment.dialog;
            if (titledDialog != null) {
                titledDialog.setTitle(fragment.requireArguments().getString("SDK_LIST_VIEW_TITLE"));
            }
        }
        Dialog dialog = fragment.dialog;
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogKeyListener2(fragment));
        }
    }
}
