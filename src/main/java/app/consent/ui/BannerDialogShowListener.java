/*
 * Runs when the banner's bottom sheet dialog appears. It stores the dialog on the BannerFragment
 * and resizes the sheet for the current orientation when the context passes a validity check. It
 * then caches the sheet's container view, makes the dialog non-cancelable and installs a back key
 * listener for the fragment.
 */
package app.consent.ui;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import util.DialogUtils;

/**
 * Configures the banner's bottom sheet dialog once it is shown.
 */
public final class BannerDialogShowListener implements DialogInterface.OnShowListener {
    public final BannerFragment owner;

    public BannerDialogShowListener(BannerFragment self) {
        owner = self;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        BannerFragment self = owner;
        self.bottomSheetDialog = (BottomSheetDialog) dialog;

        if (DialogUtils.isValidContext(self.getContext(), "OT_BANNERonCreateDialog")) {
            self.adjustBottomSheetHeight(self.getResources().getConfiguration().orientation);
        }

        // The container lookup comes after the dialog is stored and stays null when the cast
        // dialog is null.
        self.bottomSheetLayout = self.bottomSheetDialog != null
                ? (FrameLayout) self.bottomSheetDialog.findViewById(tc.f_2.design_bottom_sheet)
                : null;
        if (self.bottomSheetDialog != null) {
            // A non-cancelable sheet is not closed by back presses or outside touches on its own,
            // which leaves back handling to the key listener installed below.
            self.bottomSheetDialog.setCancelable(false);
        }

        // 创建返回键监听的对象
        if (self.bottomSheetDialog != null) {
            self.bottomSheetDialog.setOnKeyListener(new BannerBackKeyListener(owner));
        }
    }
}
