/*
 * Configures a bottom sheet once its dialog is shown, choosing the sheet by kind: 0 is the vendor
 * filter sheet, 1 is the subgroup dialog, and anything else is the preference fragment. Each
 * branch stores the shown dialog on its fragment, applies the shared sheet setup, turns off
 * cancelling and installs a back-key listener. From then on, back presses go to that listener
 * instead of cancelling the dialog.
 */
package app.consent.ui;

import android.content.DialogInterface;

import consentutil.ConsentEventLogger;
import sheets.SheetUtils;

public final /* synthetic */ class DialogShowListener implements DialogInterface.OnShowListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet;

    public /* synthetic */ DialogShowListener(com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                VendorFilterSheet vendorFilterSheet = (VendorFilterSheet) this.sheet;
                vendorFilterSheet.getClass();
                // The dialog object becomes available only here, so it is cached on the fragment
                // before any setup that reads it.
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = vendorFilterSheet.bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
                vendorFilterSheet.sheetHelper.getClass();
                SheetUtils.setup(vendorFilterSheet.context, bottomSheetDialog);
                // With cancel and outside-touch cancel disabled, DialogKeyListener is the way back
                // closes the sheet, and it also restores the saved selection.
                vendorFilterSheet.bottomSheetDialog.setCancelable(false);
                vendorFilterSheet.bottomSheetDialog.setCanceledOnTouchOutside(false);
                vendorFilterSheet.bottomSheetDialog.setOnKeyListener(new DialogKeyListener(vendorFilterSheet));
                return;
            }
            case 1: {
                SubgroupDialog subgroupDialog = (SubgroupDialog) this.sheet;
                subgroupDialog.getClass();
                subgroupDialog.bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
                subgroupDialog.viewUtils.getClass();
                ConsentEventLogger.setupDialog(subgroupDialog.getActivity(), subgroupDialog.bottomSheetDialog);
                subgroupDialog.bottomSheetDialog.setCancelable(false);
                subgroupDialog.bottomSheetDialog.setCanceledOnTouchOutside(false);
                // The second argument selects the listener's behaviour: 0 is used for the subgroup
                // dialog and 1 for the preference fragment below.
                subgroupDialog.bottomSheetDialog.setOnKeyListener(new BackKeyListener2(subgroupDialog, 0));
                return;
            }
            default: {
                OtPreferenceFragment otPreferenceFragment = (OtPreferenceFragment) this.sheet;
                otPreferenceFragment.getClass();
                otPreferenceFragment.bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
                otPreferenceFragment.viewUtils.getClass();
                ConsentEventLogger.setupDialog(otPreferenceFragment.getActivity(), otPreferenceFragment.bottomSheetDialog);
                otPreferenceFragment.bottomSheetDialog.setCancelable(false);
                // The title is taken from the details' name only when details exist; a missing
                // name key gives an empty title rather than an exception.
                if (otPreferenceFragment.bottomSheetDialog != null && otPreferenceFragment.detailsJson != null) {
                    otPreferenceFragment.bottomSheetDialog.setTitle(otPreferenceFragment.detailsJson.optString("name"));
                }
                otPreferenceFragment.bottomSheetDialog.setOnKeyListener(new BackKeyListener2(otPreferenceFragment, 1));
                return;
            }
        }
    }
}
