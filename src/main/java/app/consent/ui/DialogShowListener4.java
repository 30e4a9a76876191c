/*
 * Configures the search-alert bottom sheet once it is shown: stores the dialog on the fragment,
 * applies shared dialog settings, makes it non-cancelable and installs a back-key listener that
 * dismisses it instead.
 */
package app.consent.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import helpers.ConsentEventLogger;

public final class DialogShowListener4 implements DialogInterface.OnShowListener {
    public final SearchAlertResultListViewModel fragment;

    public DialogShowListener4(SearchAlertResultListViewModel searchAlertResultListViewModel) {
        this.fragment = searchAlertResultListViewModel;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = SearchAlertResultListViewModel.requestCode;
        SearchAlertResultListViewModel searchAlertResultListViewModel = this.fragment;
        searchAlertResultListViewModel.getClass();
        // Stored first because the following lines, including the applyDialogSettings call, read
        // the dialog back from this field; the cast requires the shown dialog to be a
        // BottomSheetDialog.
        searchAlertResultListViewModel.dialog = (BottomSheetDialog) dialogInterface;
        ConsentEventLogger consentEventLogger = searchAlertResultListViewModel.eventLogger;
        FragmentActivity activity = searchAlertResultListViewModel.getActivity();
        BottomSheetDialog dialog = searchAlertResultListViewModel.dialog;
        consentEventLogger.getClass();
        ConsentEventLogger.applyDialogSettings(activity, dialog);
        // With cancelling disabled, back no longer closes the sheet by itself; the
        // DialogKeyListener4 installed below dismisses it on back explicitly.
        searchAlertResultListViewModel.dialog.setCancelable(false);
        BottomSheetDialog currentDialog = searchAlertResultListViewModel.dialog;
        if (currentDialog != null) {
            currentDialog.setTitle(searchAlertResultListViewModel.config.title);
            searchAlertResultListViewModel.dialog.setOnKeyListener(new DialogKeyListener4(searchAlertResultListViewModel));
        }
    }
}
