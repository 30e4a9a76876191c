/*
 * Sets up the vendor list bottom sheet once it is shown. It hands the activity and the dialog to
 * the event logger and makes the sheet non-cancelable by back press or outside touch. It sets the
 * title from the vendor list UI properties when they are present and installs a back key listener
 * for the fragment.
 */
package app.consent.ui;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import model.VendorListData;

import ui.properties.BannerTextProperty;

/**
 * Configures the vendor list bottom sheet dialog once it is shown.
 */
public final class VendorListDialogShowListener implements DialogInterface.OnShowListener {
    public final VendorListFragment owner;

    public VendorListDialogShowListener(VendorListFragment self) {
        owner = self;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        VendorListFragment self = owner;
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;

        self.eventLogger.configure(self.requireActivity(), bottomSheetDialog);
        bottomSheetDialog.setCancelable(false);

        bottomSheetDialog.setCanceledOnTouchOutside(false);

        final VendorListData listData = self.getViewModel().vendorListData.d();
        // Each link in the chain is checked, so a missing list, UI property or title property
        // skips setting the title.
        if (listData != null
                && listData.vendorListUIProperty != null
                && listData.vendorListUIProperty.titleProperty != null) {
            bottomSheetDialog.setTitle(((BannerTextProperty) listData.vendorListUIProperty.titleProperty).text);
        }

        // 创建返回键监听的对象
        bottomSheetDialog.setOnKeyListener(new BackKeyListener(owner));
    }
}
