/*
 * Shared OnShowListener for four bottom-sheet dialog fragments, selected by kind. When the dialog
 * appears, it stores the BottomSheetDialog on the owner, makes it non-cancelable and installs a
 * key listener. Each branch casts owner without checking, so kind must match the owner's actual
 * type or the cast throws ClassCastException. The TV branch also sizes the sheet using the display
 * height; the other branches pass the dialog to the owner's eventLogger or fragmentUtils.
 */
package app.consent4;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.consent.ui.KeyDismissListener;
import app.consent.ui.OtFilterFragment;
import app.consent.ui.PurposeDetailDialog;
import app.consent.ui.ConsentSettingsFragment;
import app.consent.ui.BackKeyListener;
import app.fragments.FragmentUtils;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialogFragment owner;
    // Selects the owner's type: 0 TvConsentFragment, 1 ConsentSettingsFragment, 2 PurposeDetailDialog, otherwise OtFilterFragment
    public final int kind;

    public DialogShowListener(BottomSheetDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (kind){
            case 0: {
                TvConsentFragment owner = (TvConsentFragment) this.owner;
                owner.bottomSheetDialog = (BottomSheetDialog) dialog;
                owner.setupFullHeight(owner.bottomSheetDialog);
                // Looks up the sheet view by Material's design_bottom_sheet id so that its
                // BottomSheetBehavior can be obtained and configured below.
                owner.bottomSheet = owner.bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (owner.bottomSheet != null) {
                    owner.behavior = BottomSheetBehavior.from(owner.bottomSheet);
                }

                // With cancel and outside-touch dismissal turned off, the back key is the way out,
                // and DialogKeyListener routes it to handleClose.
                owner.bottomSheetDialog.setCancelable(false);
                owner.bottomSheetDialog.setCanceledOnTouchOutside(false);
                owner.behavior.J = true;
                owner.behavior.G(false);
                // getDisplayHeight is read here, after setupFullHeight has already been applied to
                // the same dialog.
                owner.behavior.H(owner.getDisplayHeight());
                owner.bottomSheetDialog.setOnKeyListener(new DialogKeyListener((TvConsentFragment) owner));
                return;
            }
            case 1: {
                ConsentSettingsFragment owner = (ConsentSettingsFragment) this.owner;

                BottomSheetDialog listener = (BottomSheetDialog) dialog;
                // The dialog is stored on the owner before eventLogger.bindDialog reads
                // owner.dialog.
                owner.dialog = listener;
                owner.eventLogger.bindDialog(owner.getActivity(), owner.dialog);
                owner.dialog.setCancelable(false);
                owner.dialog.setOnKeyListener(new BackKeyListener());
                return;
            }
            case 2: {
                PurposeDetailDialog owner = (PurposeDetailDialog) this.owner;

                BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;
                owner.dialog = dialog1;
                // The dialog is bound to eventLogger only while a fragment tagged
                // OT_PConCreateDialog is showing. The cancel settings below apply in both cases.
                if (FragmentUtils.isShowing(owner.getActivity(), "OT_PConCreateDialog")) {
                    owner.eventLogger.bindDialog(owner.requireActivity(), owner.dialog);
                }

                owner.dialog.setCancelable(false);
                owner.dialog.setCanceledOnTouchOutside(false);
                // KeyDismissListener gets mode 0 here and mode 1 in the filter branch, so one
                // class serves both owner types.
                owner.dialog.setOnKeyListener(new KeyDismissListener(owner, 0));
                return;
            }
            default: {
                OtFilterFragment filter = (OtFilterFragment) this.owner;

                BottomSheetDialog dialog2 = (BottomSheetDialog) dialog;
                filter.dialog = dialog2;
                // The theme is applied with the filter's own context after its dialog field has
                // been set.
                filter.fragmentUtils.applyTheme(filter.context, filter.dialog);
                filter.dialog.setCancelable(false);
                filter.dialog.setCanceledOnTouchOutside(false);
                filter.dialog.setOnKeyListener(new KeyDismissListener(filter, 1));
            }
        }
    }
}
