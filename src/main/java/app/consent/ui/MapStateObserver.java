/*
 * Observes a map of vendor data and passes each new value to the banner dialog, but only while the
 * IAB vendor list is selected.
 */
package app.consent.ui;

import java.util.Map;

import androidx.lifecycle.Observer;

import app.consent6.VendorListViewModel;

public final class MapStateObserver implements Observer {

    public final /* synthetic */ VendorListViewModel viewModel;
    public final /* synthetic */ BannerDialogFragment presenter;

    public /* synthetic */ MapStateObserver(VendorListViewModel viewModel, BannerDialogFragment presenter) {
        this.viewModel = viewModel;
        this.presenter = presenter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Map it = (Map) obj;
        VendorListViewModel vendorListViewModel = viewModel;
        BannerDialogFragment bannerDialogFragment = presenter;
        // Values that arrive while another list is selected are dropped here, not stored, so the
        // dialog misses them.
        if (vendorListViewModel.isIabSelected()) {
            bannerDialogFragment.updateVendors(it);
        }
    }
}
