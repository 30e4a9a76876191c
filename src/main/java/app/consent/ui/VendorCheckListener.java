/*
 * Logs a vendor checkbox change and passes the new state, with the vendor data bound at
 * construction, to the fragment.
 */
package app.consent.ui;

import android.widget.CompoundButton;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import model.VendorListData;

public final class VendorCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final BannerDialogFragment fragment;
    private final VendorListData vendorListData;

    public VendorCheckListener(BannerDialogFragment fragment, VendorListData vendorListData) {
        this.fragment = fragment;
        this.vendorListData = vendorListData;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Logs at level 3, then forwards so the fragment applies the change for this row's vendor.
        OTLogger.a(3, "OneTrust", "onCreateViewSetOnCheckedChangeListener " + z);
        this.fragment.onVendorChecked(z, this.vendorListData);
    }
}
